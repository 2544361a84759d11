// Stand-in for Firebase datatransport (not served): only the members the app's merged lambdas call.
package app.transport;

public class Event {
    public app.transport.EventBuilder toBuilder() { return null; }
}
