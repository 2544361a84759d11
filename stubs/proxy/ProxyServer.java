// Stand-in for AndroidVideoCache (not served): only the members the app's merged lambdas call.
package proxy;

public class ProxyServer {
    public storage.HeaderDatabase headerDatabase;
    public Object options;
    public int port;
    public java.net.ServerSocket serverSocket;
    public java.util.concurrent.atomic.AtomicInteger state;
    public static String getHost() { return null; }
    public Object shutdown() { return null; }
}
