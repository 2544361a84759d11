package math;

/**
 * Small numeric and text helpers used by drawing code and start-up paths.
 */
public final class MathUtils {

    private MathUtils() {
    }

    /** Linear interpolation: start + fraction * (end - from), e.g. (10, 0, 0.5, 0) gives 5. */
    public static float interpolate(float end, float from, float fraction, float start) {
        return (end - from) * fraction + start;
    }

    /** Appends the three parts to builder and returns the whole text. */
    public static String concat(StringBuilder builder, String a, String b, String c) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        return builder.toString();
    }
}
