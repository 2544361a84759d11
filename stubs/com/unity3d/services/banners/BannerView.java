// Stand-in for Unity Ads (not served): only the members the app's merged lambdas call.
package com.unity3d.services.banners;

public class BannerView {
    public static void a(com.unity3d.services.banners.BannerView a0) {}
}
