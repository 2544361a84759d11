// Stand-in for InMobi SDK (not served): only the members the app's merged lambdas call.
package com.inmobi.media;

public class y1_2 {
    public static void a(com.inmobi.media.y1_2 a0, com.inmobi.media.ya a1, int a2) {}
}
