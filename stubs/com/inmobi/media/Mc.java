// Stand-in for InMobi SDK (not served): only the members the app's merged lambdas call.
package com.inmobi.media;

public class Mc {
    public static void b(com.inmobi.media.h_2 a0, com.inmobi.commons.core.configs.AdConfig a1, com.inmobi.media.Nc a2, com.inmobi.media.N4_2 a3) {}
}
