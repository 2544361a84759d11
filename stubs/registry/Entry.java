// Stand-in for Firebase components (not served): only the members the app's merged lambdas call.
package registry;

public class Entry {
}
