// Stand-in for Play Billing library internals (not served): only the members the app's merged lambdas call.
package billing;

public class ServiceConnector {
    public billing.ServiceConnector.Client client;
    public void deliverResult(billing.BillingOutcome a0) {}
    public static class Client {
        public int connectionState;
        public Object service;
        public void logEvent(Object a0) {}
    }
}
