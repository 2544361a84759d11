// Stand-in for AppLovin MAX SDK (not served): only the members the app's merged lambdas call.
package com.applovin.impl.mediation;

public class MediationServiceImpl {
    public static void b(com.applovin.impl.mediation.MediationServiceImpl a0, com.applovin.impl.w2 a1, java.lang.Long a2, com.applovin.mediation.MaxAdListener a3) {}
    public static void c(com.applovin.impl.mediation.MediationServiceImpl a0, com.applovin.impl.w2 a1, com.applovin.impl.mediation.g_2 a2, android.app.Activity a3, com.applovin.impl.mediation.ads.a_2.a_3 a4) {}
}
