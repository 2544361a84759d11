// Stand-in for AppLovin MAX SDK (not served): only the members the app's merged lambdas call.
package com.applovin.impl;

public class b1_2 {
    public static void a(com.applovin.impl.b1_2 a0, com.applovin.impl.sdk.ad.b_2 a1, androidx.browser.customtabs.CustomTabsSession a2) {}
    public static void b(com.applovin.impl.b1_2 a0, java.util.List a1, androidx.browser.customtabs.CustomTabsSession a2) {}
    public static void c(com.applovin.impl.b1_2 a0, com.applovin.impl.adview.a_2 a1, android.app.Activity a2, java.lang.String a3) {}
}
