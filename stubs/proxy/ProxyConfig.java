// Stand-in for AndroidVideoCache (not served): only the members the app's merged lambdas call.
package proxy;

public class ProxyConfig {
    public static boolean debug;
    public static logging.ProxyLogger logger;
}
