// Stand-in for Unity Ads (not served): the Unity Ads entry point and its error kinds.
package com.unity3d.ads;

public final class UnityAds {
    public enum UnityAdsLoadError { INITIALIZE_FAILED, INTERNAL_ERROR, INVALID_ARGUMENT, NO_FILL, TIMEOUT }

    public enum UnityAdsInitializationError { INTERNAL_ERROR, INVALID_ARGUMENT, AD_BLOCKER_DETECTED }
}
