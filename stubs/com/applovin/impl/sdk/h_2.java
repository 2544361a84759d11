// Stand-in for AppLovin MAX SDK (not served): only the members the app's merged lambdas call.
package com.applovin.impl.sdk;

public class h_2 {
    public static void b(com.applovin.impl.sdk.h_2.a_2 a0, int a1) {}
    public static class a_2 {
    }
}
