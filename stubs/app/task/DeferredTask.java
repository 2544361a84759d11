// Stand-in for third-party SDK internals (not served): only the members the app's merged lambdas call.
package app.task;

public class DeferredTask {
    public static void runDeferred(app.task.DeferredTask a0) {}
}
