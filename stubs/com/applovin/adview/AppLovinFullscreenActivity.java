// Stand-in for AppLovin MAX SDK (not served): only the members the app's merged lambdas call.
package com.applovin.adview;

public class AppLovinFullscreenActivity extends android.app.Activity {
    public static void a(com.applovin.adview.AppLovinFullscreenActivity a0) {}
}
