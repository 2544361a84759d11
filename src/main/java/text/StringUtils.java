package text;

/**
 * Small string helpers.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** True when s holds at least one non-whitespace character. */
    public static boolean hasText(String s) {
        return s != null && s.trim().length() > 0;
    }

    /** Replaces every occurrence of target in s with replacement. */
    public static String replace(String s, String target, String replacement) {
        return s.replace(target, replacement);
    }
}
