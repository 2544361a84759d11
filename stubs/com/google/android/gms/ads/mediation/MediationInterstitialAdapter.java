// Stand-in for play-services-ads (not served): an interstitial mediation adapter.
package com.google.android.gms.ads.mediation;

public interface MediationInterstitialAdapter {
}
