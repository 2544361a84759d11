package app.util;

/** String joining as Kotlin string templates compile it. */
public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    /** prefix followed by String.valueOf(value). */
    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    /** a, b and c joined. */
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
