// Stand-in for AppLovin MAX SDK (not served): only the members the app's merged lambdas call.
package com.applovin.impl.sdk;

public class d {
    public static void a(com.applovin.impl.sdk.d a0, com.applovin.impl.sdk.d.a_2 a1, com.applovin.impl.sdk.c.a_2 a2, com.applovin.impl.q a3, com.applovin.impl.sdk.ad.b_2 a4, java.lang.String a5) {}
    public static void b(com.applovin.impl.sdk.d a0, com.applovin.impl.sdk.c.a_2 a1) {}
    public static interface a_2 {
        void a(com.applovin.impl.sdk.ad.b_2 a0);
    }
}
