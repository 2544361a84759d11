// Stand-in for third-party SDK internals (not served): only the members the app's merged lambdas call.
package provider;

public class LazyValueSet {
    public java.util.Set pending;
    public java.util.Set values;
}
