// Stand-in for the Firebase copy (not served): the config cipher (left out on purpose).
package app.security;

public final class StringCipher {
    public static final String key = "";

    /** The cipher is not part of this tree, so nothing is decoded: callers treat it as a failed read. */
    public static String process(String text, String key) {
        throw new UnsupportedOperationException("cipher not available");
    }
}
