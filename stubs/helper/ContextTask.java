// Stand-in for third-party SDK internals (not served): only the members the app's merged lambdas call.
package helper;

public class ContextTask {
    public static void runWith(android.content.Context a0, helper.ContextTask a1) {}
}
