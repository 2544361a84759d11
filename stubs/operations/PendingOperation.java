// Stand-in for third-party SDK internals (not served): only the members the app's merged lambdas call.
package operations;

public class PendingOperation {
    public void complete(Object a0) {}
}
