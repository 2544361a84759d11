/*
 * Callback contract for ad lifecycle events. It redeclares each of the eight AdListener2 methods
 * unchanged, so one set of overrides satisfies both types.
 */
package app.ads4;

public interface AdEventListener extends AdListener2 {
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

    @Override
    void onAdStart(VungleAd vungleAd);
}
