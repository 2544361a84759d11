// Stand-in for third-party SDK internals (not served): only the members the app's merged lambdas call.
package provider;

public class DeferredValue {
    public static Object EMPTY;
    public Object delegate;
    public app.tasks.TaskDispatcher handler;
}
