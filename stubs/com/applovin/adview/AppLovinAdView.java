// Stand-in for AppLovin MAX SDK (not served): only the members the app's merged lambdas call.
package com.applovin.adview;

public class AppLovinAdView {
    public AppLovinAdView() {
    }
    public AppLovinAdView(com.applovin.sdk.AppLovinSdk a0, com.applovin.sdk.AppLovinAdSize a1, android.content.Context a2) {
    }
}
