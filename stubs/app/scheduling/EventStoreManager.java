// Stand-in for Firebase datatransport (not served): only the members the app's merged lambdas call.
package app.scheduling;

public class EventStoreManager {
    public Object delegate;
    public Object store;
}
