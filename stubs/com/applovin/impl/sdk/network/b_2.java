// Stand-in for AppLovin MAX SDK (not served): only the members the app's merged lambdas call.
package com.applovin.impl.sdk.network;

public class b_2 {
    public static void d(com.applovin.impl.sdk.network.b_2 a0) {}
    public static void e(com.applovin.impl.sdk.network.b_2 a0, com.applovin.impl.sdk.network.d a1, com.applovin.sdk.AppLovinPostbackListener a2) {}
}
