// Stand-in for third-party SDK internals (not served): only the members the app's merged lambdas call.
package inject;

public class ValueProvider {
    public Object get() { return null; }
}
