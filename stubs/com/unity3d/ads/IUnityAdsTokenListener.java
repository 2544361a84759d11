// Stand-in for Unity Ads (not served): only the members the app's merged lambdas call.
package com.unity3d.ads;

public interface IUnityAdsTokenListener {
    void onUnityAdsTokenReady(String a0);
}
