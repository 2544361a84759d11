// Stand-in for AppLovin MAX SDK (not served): only the members the app's merged lambdas call.
package com.applovin.impl;

public class z1_2 {
    public static void a(com.applovin.impl.z1_2 a0, java.lang.String a1, com.applovin.impl.y1_2 a2, org.json.JSONObject a3) {}
    public static void b(com.applovin.impl.z1_2 a0, com.applovin.impl.y1_2 a1, java.util.List a2) {}
}
