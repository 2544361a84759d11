// Stand-in for InMobi SDK (not served): only the members the app's merged lambdas call.
package com.inmobi.sdk;

public class InMobiSdk {
    public static void a(android.content.Context a0, com.inmobi.sdk.SdkInitializationListener a1, java.lang.String a2, org.json.JSONObject a3) {}
}
