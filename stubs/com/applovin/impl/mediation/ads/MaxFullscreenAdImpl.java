// Stand-in for AppLovin MAX SDK (not served): only the members the app's merged lambdas call.
package com.applovin.impl.mediation.ads;

public class MaxFullscreenAdImpl {
    public static void c(com.applovin.impl.mediation.ads.MaxFullscreenAdImpl a0, java.lang.String a1, java.lang.String a2, android.app.Activity a3) {}
    public static void i(com.applovin.impl.mediation.ads.MaxFullscreenAdImpl a0) {}
    public static void j(com.applovin.impl.mediation.ads.MaxFullscreenAdImpl a0, android.app.Activity a1, android.content.Context a2, com.applovin.impl.mediation.d.b_2 a3) {}
    public static class b_2 {
        public static void a(com.applovin.impl.mediation.ads.MaxFullscreenAdImpl.b_2 a0, java.lang.String a1, com.applovin.mediation.MaxError a2) {}
        public static void e(com.applovin.impl.mediation.ads.MaxFullscreenAdImpl.b_2 a0) {}
    }
}
