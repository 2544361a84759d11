// Stand-in for AppLovin MAX SDK (not served): only the members the app's merged lambdas call.
package com.applovin.impl;

public class f_2 {
    public static void a(com.applovin.impl.f_2 a0, com.applovin.impl.f_2.b_2 a1, java.lang.String a2, java.lang.String a3) {}
    public static class b_2 {
    }
}
