// Stand-in for AndroidVideoCache (not served): only the members the app's merged lambdas call.
package proxy;

public class ProxySession {
    public ProxySession(net.RequestBuilder a0) {
    }
    public ProxySession() {
    }
}
