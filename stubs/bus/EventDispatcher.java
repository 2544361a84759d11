// Stand-in for third-party SDK internals (not served): only the members the app's merged lambdas call.
package bus;

public class EventDispatcher {
    public static bus.EventDispatcher getInstance() { return new EventDispatcher(); }
    public void post(event.RefreshEvent a0) {}
}
