/*
 * Base set of eight ad lifecycle callbacks: load success or failure, start, impression, click,
 * leaving the app, end and play failure.
 */
package app.ads4;

public interface AdListener2 {
    void onAdClicked(VungleAd vungleAd);

    void onAdEnd(VungleAd vungleAd);

    void onAdFailedToLoad(VungleAd vungleAd, VungleException vungleException);

    void onAdFailedToPlay(VungleAd vungleAd, VungleException vungleException);

    void onAdImpression(VungleAd vungleAd);

    void onAdLeftApplication(VungleAd vungleAd);

    void onAdLoaded(VungleAd vungleAd);

    void onAdStart(VungleAd vungleAd);
}
