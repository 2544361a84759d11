// Stand-in for Google Mobile Ads (not served): only the members the app's merged lambdas call (h2).
package app.banner;

public class BannerAdManager {
    public Object getCallback(java.lang.String a0) { return null; }
    public void showBanner(android.view.ViewGroup a0, com.google.android.gms.ads.AdView a1) {}
}
