// Stand-in for InMobi SDK (not served): only the members the app's merged lambdas call.
package com.inmobi.media;

public class w5_2 {
    public static void a(com.inmobi.media.w5_2 a0, com.inmobi.media.ya a1, android.content.Context a2) {}
    public static void a(com.inmobi.media.w5_2 a0, int a1) {}
}
