// Stand-in for AppLovin MAX SDK (not served): only the members the app's merged lambdas call.
package com.applovin.impl.sdk;

public class c {
    public static void a(com.applovin.impl.sdk.c a0, com.applovin.impl.sdk.ad.b_2 a1, com.applovin.impl.sdk.c.b_2 a2) {}
    public static void b(com.applovin.impl.sdk.c a0, java.io.File a1, com.applovin.impl.sdk.c.c_2 a2, com.applovin.impl.sdk.c.a_2 a3) {}
    public static interface b_2 {
        void a(com.applovin.impl.sdk.c.a_2 a0);
    }
    public static class a_2 {
    }
    public static interface c_2 {
        void a(com.applovin.impl.sdk.ad.b_2 a0, String a1);
    }
}
