package preload;

import adunits.AdUnitTable;
import analytics.AnalyticsKeys;
import request.LoadRequest;

/** Preloads launch ads ahead of the splash. Off while no ad SDK is set up. */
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

    /** Without an ad SDK there is nothing to fill the request: no fill. */
    public void load(AnalyticsKeys app, LoadRequest request) {
    }
}
