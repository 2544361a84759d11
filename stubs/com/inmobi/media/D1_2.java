// Stand-in for InMobi SDK (not served): only the members the app's merged lambdas call.
package com.inmobi.media;

public class D1_2 {
    public static void x(com.inmobi.media.D1_2 a0, int a1) {}
}
