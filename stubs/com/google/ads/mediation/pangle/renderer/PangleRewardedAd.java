// Stand-in for AdMob mediation adapters (not served): a Pangle rewarded ad and its mediation callback.
package com.google.ads.mediation.pangle.renderer;

import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;

public class PangleRewardedAd {
    public MediationRewardedAdCallback g;
}
