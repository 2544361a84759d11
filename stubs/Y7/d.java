// Stand-in for an ad SDK (not served): a default value.
package Y7;

public final class d {
    /** The default holder object: the banner manager (ads.wrapper.AdWrapper's presenter). */
    public static final Object t = app.banner.BannerAdManager.INSTANCE;
}
