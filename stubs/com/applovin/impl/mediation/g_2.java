// Stand-in for AppLovin MAX SDK (not served): only the members the app's merged lambdas call.
package com.applovin.impl.mediation;

public class g_2 {
    public static void b(com.applovin.impl.mediation.g_2 a0, com.applovin.mediation.adapter.MaxAdapter.OnCompletionListener a1, com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters a2, android.app.Activity a3) {}
    public static void c(com.applovin.impl.mediation.g_2 a0, java.lang.String a1, java.lang.Runnable a2) {}
    public static void d(com.applovin.impl.mediation.g_2 a0, com.applovin.impl.u2_2 a1, java.lang.Runnable a2) {}
    public static void k(com.applovin.impl.mediation.g_2 a0) {}
    public static void o(com.applovin.impl.mediation.g_2 a0, com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters a1, com.applovin.mediation.MaxAdFormat a2, android.app.Activity a3) {}
    public static void v(com.applovin.impl.mediation.g_2 a0, com.applovin.impl.u2_2 a1, android.app.Activity a2) {}
}
