// Stand-in for third-party SDK internals (not served): only the members the app's merged lambdas call.
package helper;

public class CallbackRunner {
    public static void runWithAction(java.lang.String a0, functions.BuilderAction a1) {}
    public static void runWithCallback(java.lang.String a0, functions.BiCallback a1) {}
}
