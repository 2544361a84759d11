// Stand-in for play-services-ads (not served): interstitial mediation callbacks.
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.AdError;

public interface MediationInterstitialListener {
    void onAdLoaded(MediationInterstitialAdapter adapter);

    void onAdOpened(MediationInterstitialAdapter adapter);

    void onAdClosed(MediationInterstitialAdapter adapter);

    void onAdClicked(MediationInterstitialAdapter adapter);

    void onAdLeftApplication(MediationInterstitialAdapter adapter);

    /**
     * Lacks the library's onAdFailedToLoad overload that takes an int error code.
     */
    void onAdFailedToLoad(MediationInterstitialAdapter adapter, AdError error);
}
