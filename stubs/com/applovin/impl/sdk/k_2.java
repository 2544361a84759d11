// Stand-in for AppLovin MAX SDK (not served): only the members the app's merged lambdas call.
package com.applovin.impl.sdk;

public class k_2 {
    public static void b(com.applovin.impl.sdk.k_2 a0) {}
}
