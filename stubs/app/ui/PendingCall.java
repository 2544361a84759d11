// Stand-in for third-party SDK internals (not served): only the members the app's merged lambdas call.
package app.ui;

public class PendingCall {
    public app.ui.PendingCall.Handler handler;
    public static class Handler {
        public void dispatch(app.ui.PendingCall a0) {}
    }
}
