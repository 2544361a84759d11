// Stand-in for AppLovin MAX SDK (not served): only the members the app's merged lambdas call.
package com.applovin.impl.sdk.nativeAd;

public class AppLovinNativeAdImpl {
    public static void b(com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl a0) {}
    public static Object c(F1.a_2 a0, com.applovin.impl.y4_2 a1) { return null; }
    public static Object u(com.applovin.impl.y4_2 a0) { return null; }
}
