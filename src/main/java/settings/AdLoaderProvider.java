package settings;

import advert.FullScreenAds;
import roku.remote.ads.AdDisplayer;

/** The rewarded-ad loader and displayer (Dispatcher2's target). */
public final class AdLoaderProvider {
    public static AdDisplayer defaultLoader = FullScreenAds.INSTANCE;
}
