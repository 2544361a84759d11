// Stand-in for AppLovin MAX SDK (not served): only the members the app's merged lambdas call.
package com.applovin.mediation.nativeAds.adPlacer;

public class MaxAdPlacer {
    public static void a(com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer a0, int a1) {}
    public static void b(com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer a0, int a1, java.util.Collection a2) {}
    public static void c(com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer a0) {}
}
