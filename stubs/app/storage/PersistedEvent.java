// Stand-in for Firebase datatransport (not served): only the members the app's merged lambdas call.
package app.storage;

public class PersistedEvent {
    public app.transport.Event event;
    public long id;
    public app.transport.TransportContext transportContext;
    public PersistedEvent(long a0, java.lang.Object a1, app.transport.Event a2) {
    }
    public PersistedEvent() {
    }
}
