// Stand-in for Unity Ads (not served): only the members the app's merged lambdas call (h2).
package com.unity3d.ads;

public interface IUnityAdsTokenListener {
    void onUnityAdsTokenReady(String a0);
}
