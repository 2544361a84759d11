// Stand-in for AppLovin MAX SDK (not served): only the members the app's merged lambdas call.
package com.applovin.mediation.nativeAds;

public class MaxNativeAdView {
    public static void b(com.applovin.mediation.nativeAds.MaxNativeAd a0, android.view.View a1) {}
    public static void c(com.applovin.mediation.nativeAds.MaxNativeAdView a0) {}
}
