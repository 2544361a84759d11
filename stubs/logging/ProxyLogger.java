// Stand-in for AndroidVideoCache (not served): only the members the app's merged lambdas call.
package logging;

public class ProxyLogger {
}
