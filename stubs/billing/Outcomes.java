// Stand-in for Play Billing library internals (not served): only the members the app's merged lambdas call.
package billing;

public class Outcomes {
    public static billing.BillingOutcome SERVICE_TIMEOUT;
}
