// Stand-in for AdMob mediation adapters (not served): a Pangle interstitial and its mediation callback.
package com.google.ads.mediation.pangle.renderer;

import com.google.android.gms.ads.mediation.MediationAdCallback;

public class PangleInterstitialAd {
    public MediationAdCallback g;
}
