// Stand-in for Unity Ads (not served): only the members the app's merged lambdas call.
package com.unity3d.ads.core.domain;

public class CommonInitAwaitingGetHeaderBiddingToken {
    public static void b(com.unity3d.ads.core.domain.CommonInitAwaitingGetHeaderBiddingToken a0) {}
}
