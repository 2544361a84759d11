// Stand-in for AppLovin MAX SDK (not served): only the members the app's merged lambdas call.
package com.applovin.impl.sdk;

public class AppLovinAdServiceImpl {
    public static void b(com.applovin.impl.sdk.AppLovinAdServiceImpl a0, com.applovin.impl.sdk.AppLovinError a1, com.applovin.sdk.AppLovinAdLoadListener a2) {}
    public static void g(com.applovin.impl.sdk.AppLovinAdServiceImpl a0, com.applovin.sdk.AppLovinAd a1, com.applovin.sdk.AppLovinAdLoadListener a2) {}
    public static void h(com.applovin.impl.sdk.AppLovinAdServiceImpl a0, com.applovin.sdk.AppLovinAdLoadListener a1, org.json.JSONObject a2, com.applovin.impl.q a3, com.applovin.impl.sdk.ad.b_2 a4) {}
}
