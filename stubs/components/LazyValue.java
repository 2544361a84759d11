// Stand-in for Firebase (not served): only the members the app's merged lambdas call.
package components;

public class LazyValue {
    public Object get() { return null; }
}
