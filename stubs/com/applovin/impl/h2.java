// Stand-in for AppLovin MAX SDK (not served): only the members the app's merged lambdas call.
package com.applovin.impl;

public class h2 {
    public static void c(com.applovin.impl.h2 a0, android.content.Context a1, com.applovin.adview.AppLovinFullscreenAdViewObserver a2, android.view.ViewGroup a3) {}
    public static void f(com.applovin.impl.h2 a0, int a1) {}
}
