// Stand-in for Firebase datatransport (not served): only the members the app's merged lambdas call.
package app.storage;

public interface Transaction {
    Object apply(Object a0);
}
