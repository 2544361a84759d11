// Stand-in for InMobi SDK (not served): only the members the app's merged lambdas call.
package com.inmobi.media;

public class a2_2 {
    public static void a(com.inmobi.media.a2_2 a0, com.inmobi.media.V1_2 a1, android.os.Handler a2, com.inmobi.media.b2_2 a3, android.webkit.WebView a4) {}
}
