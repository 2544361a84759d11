package app.platform2;

import java.util.HashSet;

public abstract class SeenMessages {

    public static final MeasurementListener listener = new MeasurementListener();

    public static void sync() {
    }

    /**
     * Records the message unless it has been recorded before.
     */
    public static void recordOnce(String str) {
        // The set is owned by MeasurementListener; a repeated message leaves it unchanged.
        HashSet seen = MeasurementListener.seen;
        if (!seen.contains(str)) {
            seen.add(str);
        }
    }
}
