// Stand-in for AppLovin MAX SDK (not served): only the members the app's merged lambdas call.
package com.applovin.impl;

public class v6_2 {
    public static void a(com.applovin.impl.v6_2 a0, com.applovin.impl.sdk.j_2 a1, com.applovin.impl.d2_2 a2, com.applovin.impl.j2_2 a3) {}
}
