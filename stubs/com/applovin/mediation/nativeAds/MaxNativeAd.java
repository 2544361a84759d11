// Stand-in for AppLovin SDK (not served): a native MAX ad.
package com.applovin.mediation.nativeAds;

public class MaxNativeAd {
}
