// Stand-in for AppLovin MAX SDK (not served): only the members the app's merged lambdas call.
package com.applovin.impl.mediation.ads;

public class MaxAdViewImpl {
    public static void b(com.applovin.impl.mediation.ads.MaxAdViewImpl a0, com.applovin.impl.mediation.ads.a_2.a_3 a1, com.applovin.impl.mediation.d.b_2 a2) {}
    public static void i(com.applovin.impl.mediation.ads.MaxAdViewImpl a0) {}
}
