package text;

/**
 * Appends several strings in one call, as the generated toString of data classes does.
 */
public final class BuilderAppender {
    private BuilderAppender() {
    }

    /** Appends value, label, value2 and label2 in that order. */
    public static void appendPairs(StringBuilder sb, String value, String label, String value2, String label2) {
        sb.append(value);
        sb.append(label);
        sb.append(value2);
        sb.append(label2);
    }
}
