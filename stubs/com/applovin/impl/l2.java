// Stand-in for AppLovin MAX SDK (not served): only the members the app's merged lambdas call.
package com.applovin.impl;

public class l2 {
    public static void B(com.applovin.mediation.MaxAdReviewListener a0, java.lang.String a1, com.applovin.mediation.MaxAd a2) {}
    public static void G(com.applovin.sdk.AppLovinAdRewardListener a0, com.applovin.sdk.AppLovinAd a1, int a2) {}
    public static void r(com.applovin.adview.AppLovinAdViewEventListener a0, com.applovin.sdk.AppLovinAd a1, com.applovin.adview.AppLovinAdView a2, com.applovin.adview.AppLovinAdViewDisplayErrorCode a3) {}
    public static void s(com.applovin.sdk.AppLovinPostbackListener a0, java.lang.String a1, int a2) {}
}
