// Stand-in for InMobi SDK (not served): only the members the app's merged lambdas call.
package com.inmobi.ads;

public class InMobiAudio {
    public static void a(com.inmobi.ads.InMobiAudio a0) {}
}
