// Stand-in for Unity Ads (not served): initialisation callbacks.
package com.unity3d.ads;

public interface IUnityAdsInitializationListener {
}
