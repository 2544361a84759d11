package dispatch;

import adunits.AdUnitTable;
import advert.CastStopCallback;
import analytics.BaseApplication;

/** Hands the splash's load requests to the splash ad. */
public class AdDispatcher {

    private static final AdDispatcher INSTANCE = new AdDispatcher();

    /** Held while a load is dispatched. */
    public final Object lock = new Object();

    public static AdDispatcher getInstance() {
        return INSTANCE;
    }

    public void loadUnits(BaseApplication app, AdUnitTable units, Object listener) {
        load(app, listener);
    }

    public void load(BaseApplication app, Object listener) {
        CastStopCallback.getInstance().load(app);
    }
}
