// Stand-in for Vungle SDK (not served): Vungle ad callbacks.
package adsdk;

import app.ads4.VungleAd;

public interface VungleAdListener {
    void onAdClicked(VungleAd ad);

    void onAdEnd(VungleAd ad);

    void onAdImpression(VungleAd ad);

    void onAdLeftApplication(VungleAd ad);

    void onAdLoaded(VungleAd ad);

    void onAdStart(VungleAd ad);

    void onAdFailedToLoad(VungleAd ad, VungleAdError error);

    void onAdFailedToPlay(VungleAd ad, VungleAdError error);
}
