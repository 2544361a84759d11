// Stand-in for AppLovin MAX SDK (not served): only the members the app's merged lambdas call.
package com.applovin.impl;

public class h_2 {
    public static void b(com.applovin.impl.j2_2 a0, com.applovin.impl.j_2 a1, com.applovin.impl.k_2 a2, com.applovin.impl.sdk.j_2 a3, com.applovin.mediation.MaxDebuggerAdUnitDetailActivity a4) {}
    public static void c(com.applovin.impl.h_2 a0, com.applovin.impl.sdk.j_2 a1, com.applovin.impl.j_2 a2, com.applovin.impl.k_2 a3, com.applovin.impl.d2_2 a4, com.applovin.impl.j2_2 a5) {}
}
