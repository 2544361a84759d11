package app.remote2;

import java.util.HashMap;

/** Makes the (empty) table of defaults a configuration starts from. */
public final class DefaultFactory {
    private DefaultFactory() {
    }

    public static HashMap create() {
        return new HashMap();
    }
}
