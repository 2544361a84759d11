// Stand-in for AppLovin MAX SDK (not served): only the members the app's merged lambdas call.
package com.applovin.impl;

public class q0_2 {
    public static void c(com.applovin.impl.q0_2 a0, com.applovin.impl.q0_2.b_2 a1, com.applovin.impl.q0_2.a_2 a2) {}
    public static interface b_2 {
        void a(com.applovin.impl.q0_2.a_2 a0);
    }
    public static class a_2 {
    }
}
