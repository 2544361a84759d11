/*
 * Passes analytics events to an AppMeasurementSdk only after three EventFilter checks pass, adding
 * one parameter to a single origin and event pair before sending. The volatile static field can
 * hold an instance for other threads to read.
 */
package analytics;

import android.os.Bundle;

import app.analytics.EventFilter;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.api.AppMeasurementSdk;

import java.util.concurrent.ConcurrentHashMap;

public final class EventLogger implements AnalyticsBridge {
    public static volatile EventLogger instance;
    public final AppMeasurementSdk sdk;

    public EventLogger(AppMeasurementSdk sdk) {
        Preconditions.checkNotNull(sdk);
        this.sdk = sdk;
        new ConcurrentHashMap<>();
    }

    public final void logEvent(String origin, String name, Bundle bundle) {
        // The checks run in order, and the first failure drops the event silently.
        if (EventFilter.excludedOrigins.contains(origin)) return;
        if (!EventFilter.areParamsAllowed(bundle, name)) return;
        if (EventFilter.isEventAllowed(origin, name, bundle)) {
            if ("clx".equals(origin) && "_ae".equals(name)) {
                // This writes into the caller's bundle, so the added "_r" value of 1 stays visible
                // to whoever passed it.
                bundle.putLong("_r", 1);
            }
            sdk.logEvent(origin, name, bundle);
        }
    }
}
