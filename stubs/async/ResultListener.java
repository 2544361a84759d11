// Stand-in for third-party SDK internals (not served): only the members the app's merged lambdas call.
package async;

public class ResultListener {
    public void onResult(java.lang.Object a0) {}
}
