/*
 * A singleton switch for preloading the splash ad. enabled starts false, and one Settings object
 * with a fresh unit table is created and handed out for callers to fill. load starts the preload
 * through the CastStopCallback singleton.
 */
package preload;

import adunits.AdUnitTable;
import advert.CastStopCallback;
import analytics.BaseApplication;
import request.LoadRequest;

/** Preloads launch ads ahead of the splash; off unless enabled. */
public class AdPreloader {

    public static class Settings {
        public AdUnitTable units = new AdUnitTable();
    }

    private static final AdPreloader INSTANCE = new AdPreloader();

    public boolean enabled;
    private final Settings settings = new Settings();

    public static AdPreloader getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public Settings getSettings() {
        return settings;
    }

    /** Preloads the splash ad. */
    public void load(BaseApplication app, LoadRequest request) {
        CastStopCallback.getInstance().load(app);
    }
}
