package analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import tracking.TrackerOptions;

/**
 * Logs analytics events to Firebase. The short names (track, log, trackEvent ...) are the same
 * call under the names the screens use; a value goes into the event bundle under the event name.
 */
public final class EventTracker {
    /** Set by the app start before analytics begins. */
    public static Context context;

    public final TrackerOptions options;

    public EventTracker(TrackerOptions options) {
        this.options = options;
    }

    public static void logEvent(String name) {
        logEvent(name, null);
    }

    public static void logEvent(String name, String value) {
        Context ctx = context != null ? context : BaseApplication.appContext;
        if (ctx == null) {
            return;
        }
        Bundle bundle = null;
        if (value != null) {
            bundle = new Bundle();
            bundle.putString(name, value);
        }
        FirebaseAnalytics.getInstance(ctx).logEvent(name, bundle);
    }

    public static void logEventWithValue(String name, String value) {
        logEvent(name, value);
    }

    public static void logEventValue(String name, String value) {
        logEvent(name, value);
    }

    public static void logEventParam(String name, String value) {
        logEvent(name, value);
    }

    public static void trackEvent(String name, String value) {
        logEvent(name, value);
    }

    public static void trackEventValue(String name, String value) {
        logEvent(name, value);
    }

    public static void trackWithValue(String name, String value) {
        logEvent(name, value);
    }

    public static void trackEvent(String name) {
        logEvent(name, null);
    }

    public static void track(String name) {
        logEvent(name, null);
    }

    public static void trackDisplay(String name) {
        logEvent(name, null);
    }

    public static void log(String name) {
        logEvent(name, null);
    }

    public static void tv_log(String name) {
        logEvent(name, null);
    }
}
