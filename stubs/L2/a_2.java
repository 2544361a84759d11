// Stand-in for the Pangle SDK video cache (not served): the cache key of a url.
package L2;

public final class a_2 {
    public static String a(String text) {
        return text;
    }
}
