// Stand-in for Firebase datatransport (not served): only the members the app's merged lambdas call.
package app.storage;

public class EventMetadata {
    public Object key;
    public Object value;
    public EventMetadata(java.lang.String a0, java.lang.String a1) {
    }
    public EventMetadata() {
    }
}
