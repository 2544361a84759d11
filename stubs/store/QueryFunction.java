// Stand-in for Firebase (not served): only the members the app's merged lambdas call.
package store;

public interface QueryFunction {
}
