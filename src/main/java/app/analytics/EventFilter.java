package app.analytics;

import android.os.Bundle;

import java.util.Collections;
import java.util.Set;

/** Decides which events from other Firebase parts may be logged. */
public final class EventFilter {
    /** Origins whose events are never logged. */
    public static final Set<String> excludedOrigins = Collections.emptySet();

    private EventFilter() {
    }

    public static boolean areParamsAllowed(Bundle params, String name) {
        return true;
    }

    public static boolean isEventAllowed(String origin, String name, Bundle params) {
        return origin != null && name != null;
    }
}
