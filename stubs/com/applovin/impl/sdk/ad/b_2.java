// Stand-in for AppLovin MAX SDK (not served): only the members the app's merged lambdas call.
package com.applovin.impl.sdk.ad;

public class b_2 {
    public static Object B(com.applovin.impl.y4_2 a0) { return null; }
    public static Object I(com.applovin.impl.y4_2 a0) { return null; }
    public static Object J(com.applovin.impl.y4_2 a0) { return null; }
    public static Object O(com.applovin.impl.y4_2 a0) { return null; }
    public static Object P(com.applovin.impl.y4_2 a0) { return null; }
    public static com.mbridge.msdk.MBridgeSDK a(E1.b_2 a0, com.applovin.impl.y4_2 a1) { return null; }
    public static Object u(com.applovin.impl.y4_2 a0) { return null; }
    public static Object z(com.applovin.impl.y4_2 a0) { return null; }
}
