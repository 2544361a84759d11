/*
 * Bridges a load callback back to the ad that started the load. It keeps that ad and its markup
 * string so either result is reported on the same ad object.
 */
package app.ads4;

import app.adload.AdLoadCallback;
import app.model2.Advertisement;
import kotlin.jvm.internal.Intrinsics;

public final class AdLoadObserver implements AdLoadCallback {
    final String adMarkup;
    final VungleAd vungleAd;

    public AdLoadObserver(VungleAd vungleAd, String adMarkup) {
        this.vungleAd = vungleAd;
        this.adMarkup = adMarkup;
    }

    @Override
    public void onFailure(VungleException error) {
        Intrinsics.checkNotNullParameter(error, "error");
        VungleAd vungleAdInternal = vungleAd;
        // The ad is passed as the first argument to its own failure handler, so the failure is
        // attributed to this same ad.
        vungleAdInternal.onLoadFailure$vungle_ads_release(vungleAdInternal, error);
    }

    @Override
    public void onSuccess(Advertisement advertisement) {
        Intrinsics.checkNotNullParameter(advertisement, "advertisement");
        // The loaded advertisement reaches the ad before success is reported, and the success
        // report carries the markup given at construction.
        vungleAd.onAdLoaded$vungle_ads_release(advertisement);
        VungleAd vungleAdInternal = vungleAd;
        vungleAdInternal.onLoadSuccess$vungle_ads_release(vungleAdInternal, adMarkup);
    }
}
