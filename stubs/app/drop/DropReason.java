// Stand-in for Firebase datatransport (not served): only the members the app's merged lambdas call.
package app.drop;

public class DropReason {
    public static app.drop.DropReason INVALID_PAYLOD;
}
