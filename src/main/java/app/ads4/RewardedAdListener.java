/*
 * Listener for rewarded ads. Beyond the eight inherited lifecycle callbacks it adds onAdRewarded,
 * the only callback here that AdListener2 does not have.
 */
package app.ads4;

public interface RewardedAdListener extends AdEventListener {
    @Override
    void onAdClicked(VungleAd vungleAd);

    @Override
    void onAdEnd(VungleAd vungleAd);

    @Override
    void onAdFailedToLoad(VungleAd vungleAd, VungleException vungleException);

    @Override
    void onAdFailedToPlay(VungleAd vungleAd, VungleException vungleException);

    @Override
    void onAdImpression(VungleAd vungleAd);

    @Override
    void onAdLeftApplication(VungleAd vungleAd);

    @Override
    void onAdLoaded(VungleAd vungleAd);

    void onAdRewarded(VungleAd vungleAd);

    @Override
    void onAdStart(VungleAd vungleAd);
}
