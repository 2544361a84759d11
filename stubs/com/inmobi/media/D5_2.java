// Stand-in for InMobi SDK (not served): only the members the app's merged lambdas call.
package com.inmobi.media;

public class D5_2 {
    public static void a(com.inmobi.media.D5_2 a0, int a1) {}
}
