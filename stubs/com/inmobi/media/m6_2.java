// Stand-in for InMobi SDK (not served): only the members the app's merged lambdas call.
package com.inmobi.media;

public class m6_2 {
    public static void a(com.inmobi.media.m6_2 a0, android.content.Context a1, java.lang.String a2, com.inmobi.media.f6 a3) {}
}
