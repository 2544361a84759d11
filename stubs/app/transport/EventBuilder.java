// Stand-in for Firebase datatransport (not served): only the members the app's merged lambdas call.
package app.transport;

public class EventBuilder {
    public void addMetadata(java.lang.Object a0, java.lang.Object a1) {}
    public app.transport.Event build() { return new app.transport.Event(); }
}
