// Stand-in for AppLovin MAX SDK (not served): only the members the app's merged lambdas call.
package com.applovin.impl.sdk.nativeAd;

public class b_2 {
    public static void e(com.applovin.impl.sdk.nativeAd.b_2 a0, com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl a1) {}
}
