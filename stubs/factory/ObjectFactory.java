// Stand-in for an ad SDK (not served): makes the default holder object, the interstitial shower
// (app.ads3.AdHolder's AdShowListener).
package factory;

public final class ObjectFactory {
    public static Object create() {
        return advert.FullScreenAds.INSTANCE;
    }
}
