// Stand-in for an ad SDK (not served): the hex character table.
package helpers;

public final class MainLooperHelper {
    public static final char[] charTable = "0123456789abcdef".toCharArray();
}
