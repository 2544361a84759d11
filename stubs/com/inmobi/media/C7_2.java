// Stand-in for InMobi SDK (not served): only the members the app's merged lambdas call.
package com.inmobi.media;

public class C7_2 {
    public static void a(java.lang.String a0, com.inmobi.media.C7_2 a1, org.json.JSONObject a2, java.lang.String a3) {}
}
