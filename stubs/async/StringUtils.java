// Stand-in for third-party SDK internals (not served): only the members the app's merged lambdas call.
package async;

public class StringUtils {
    public java.util.ArrayList listeners;
    public async.TaskResult result;
    public static void notifyFailure(async.StringUtils a0, java.lang.Object a1) {}
}
