/*
 * Listener type for full-screen ads. It adds no methods of its own and only redeclares the eight
 * inherited lifecycle callbacks, so implementing it means implementing exactly those callbacks.
 */
package app.ads4;

public interface FullScreenAdListener extends AdEventListener {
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
