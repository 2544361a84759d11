// Stand-in for Unity Ads (not served): only the members the app's merged lambdas call.
package com.unity3d.services.ads;

public class UnityAdsImplementation {
    public static void b(com.unity3d.ads.IUnityAdsTokenListener a0) {}
}
