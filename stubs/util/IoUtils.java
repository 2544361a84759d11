// Stand-in for AndroidVideoCache (not served): only the members the app's merged lambdas call.
package util;

public class IoUtils {
    public static java.nio.charset.Charset CHARSET;
    public static void closeQuietly(java.net.Socket a0) {}
}
