// Stand-in for Play Billing library internals (not served): only the members the app's merged lambdas call.
package billing;

public class EventLogs {
    public static Object failure(int a0, int a1, billing.BillingOutcome a2) { return null; }
}
