// Stand-in for AppLovin MAX SDK (not served): only the members the app's merged lambdas call.
package com.applovin.impl.sdk;

public class f_2 {
    public static void a(com.applovin.impl.sdk.f_2 a0) {}
}
