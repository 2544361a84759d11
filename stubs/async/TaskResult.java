// Stand-in for third-party SDK internals (not served): only the members the app's merged lambdas call.
package async;

public class TaskResult {
    public Object error;
    public Object value;
}
