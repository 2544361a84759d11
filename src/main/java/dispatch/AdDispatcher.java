package dispatch;

import adunits.AdUnitTable;
import analytics.AnalyticsKeys;

/** Hands load requests to the ad SDK. Without an ad SDK every load ends with no fill. */
public class AdDispatcher {

    private static final AdDispatcher INSTANCE = new AdDispatcher();

    /** Held while a load is dispatched. */
    public final Object lock = new Object();

    public static AdDispatcher getInstance() {
        return INSTANCE;
    }

    public void loadUnits(AnalyticsKeys app, AdUnitTable units, Object listener) {
    }

    public void load(AnalyticsKeys app, Object listener) {
    }
}
