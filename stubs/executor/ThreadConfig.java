// Stand-in for third-party SDK internals (not served): only the members the app's merged lambdas call.
package executor;

public class ThreadConfig {
    public int priority;
    public android.os.StrictMode.ThreadPolicy threadPolicy;
}
