// Stand-in for AndroidVideoCache (not served): only the members the app's merged lambdas call.
package proxy;

public class LocalProxySelector extends java.net.ProxySelector {
    public LocalProxySelector(java.lang.String a0, int a1) {
    }
    public LocalProxySelector() {
    }
    public void connectFailed(java.net.URI a0, java.net.SocketAddress a1, java.io.IOException a2) {}
    public java.util.List select(java.net.URI a0) { return null; }
}
