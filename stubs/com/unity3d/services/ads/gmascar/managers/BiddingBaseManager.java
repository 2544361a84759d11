// Stand-in for Unity Ads (not served): only the members the app's merged lambdas call.
package com.unity3d.services.ads.gmascar.managers;

public class BiddingBaseManager {
    public static void c(com.unity3d.services.ads.gmascar.managers.BiddingBaseManager a0) {}
}
