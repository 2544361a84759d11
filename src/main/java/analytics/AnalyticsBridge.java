package analytics;

import android.os.Bundle;

/** Where other Firebase parts (messaging) send their analytics events. */
public interface AnalyticsBridge {
    void logEvent(String origin, String name, Bundle params);
}
