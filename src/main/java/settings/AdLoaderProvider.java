package settings;

import roku.remote.ads.AdDisplayer;

/**
 * The rewarded-ad loader the ads SDK adapter registers. No ads SDK is carried, so there is none
 * and reward ads report "no fill".
 */
public final class AdLoaderProvider {
    public static AdDisplayer defaultLoader;
}
