package app.ad;

import adunits.LoadedAd;

import com.google.android.gms.ads.AdError;

/** Events of a shown rewarded ad; onAdFinished tells whether the reward was earned. */
public interface RewardAdListener {
    void onAdShowed();

    void onAdClosed();

    void onAdClicked();

    void onAdImpression();

    void onAdReady(LoadedAd ad);

    void onAdShowFailed(AdError adError);

    void onAdFinished(boolean rewarded);
}
