// Stand-in for the Firebase copy (not served): where an event is sent (the backend name).
package app.transport;

public class TransportContext {
    public String backendName;
    public byte[] extras;
    public app.priority.Priority priority;

    public TransportContext() {
    }

    public TransportContext(String backendName, byte[] extras, app.priority.Priority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }
}
