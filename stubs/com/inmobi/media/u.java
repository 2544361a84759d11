// Stand-in for InMobi SDK (not served): only the members the app's merged lambdas call.
package com.inmobi.media;

public class u {
    public static void b(int a0, com.inmobi.media.s1_2 a1) {}
}
