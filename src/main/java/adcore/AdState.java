package adcore;

import java.util.ArrayList;

import adunits.AdUnitTable;
import analytics.BaseApplication;

/**
 * The ad layer's state as the splash sees it: the app it was set up with ({@code keys}) and the
 * configured placements. Ready once the loader has started the ads SDK (AdLoader.proceed).
 */
public class AdState {

    /** One placement: its units by level. */
    public static class Placement {
        public AdUnitTable units;
    }

    /** A list of listener holders (ads.wrapper.ListenerHolder). */
    public static class Holders {
        public final ArrayList items = new ArrayList();
    }

    public static class Config {
        public final Placement launchAd = new Placement();
        public final Placement appOpenAd = new Placement();
        public final Placement extraAd = new Placement();
        public final Placement spareAd = new Placement();
        public final Holders holders = new Holders();
        public final Holders extraHolders = new Holders();
        /** How long the splash waits for the launch ad, in seconds. */
        public int timeout;
    }

    public BaseApplication keys;
    public boolean ready;
    private final Config config = new Config();

    public boolean isReady() {
        return ready;
    }

    public Config getConfig() {
        return config;
    }
}
