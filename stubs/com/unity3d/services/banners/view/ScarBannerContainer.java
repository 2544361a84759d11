// Stand-in for Unity Ads (not served): only the members the app's merged lambdas call.
package com.unity3d.services.banners.view;

public class ScarBannerContainer {
    public static void a(com.unity3d.services.banners.view.ScarBannerContainer a0) {}
}
