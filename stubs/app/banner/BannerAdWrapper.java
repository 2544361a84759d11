// Stand-in for Google Mobile Ads (not served): only the members the app's merged lambdas call.
package app.banner;

public class BannerAdWrapper {
    public BannerAdWrapper(com.google.android.gms.ads.AdView a0) {
    }
    public BannerAdWrapper() {
    }
}
