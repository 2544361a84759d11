package app.platform2;

/**
 * A mutable int holder.
 */
public final class IntHolder {
    /**
     * Starts at zero and is not synchronized.
     */
    public int value;
}
