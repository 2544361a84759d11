package helpers;

/**
 * Steps of the generated hashCode of data classes.
 */
public final class ObjectHelpers {
    private ObjectHelpers() {
    }

    /** Adds the hash of value (0 for null) to hash and multiplies the sum by multiplier. */
    public static int hashStep(int hash, int multiplier, String value) {
        return (hash + (value != null ? value.hashCode() : 0)) * multiplier;
    }

    /** Appends value and suffix and returns the built string. */
    public static String appendAndBuild(StringBuilder sb, String value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
