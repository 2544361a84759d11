package app.ads4;

import R8.f_2;
import R8.k_2;
import app.adinternal.AdViewContainer;
import android.content.Context;

public final class InterstitialAd extends BaseAd {
    /**
     * When bit 2 of i (value 4) is set, a default AdConfig2 replaces adConfig.
     */
    public InterstitialAd(Context c, String placementId, AdConfig2 adConfig, int i, f_2 defaultConstructorMarker) {
        this(c, placementId, (i & 4) != 0 ? new AdConfig2() : adConfig);
    }

    public InterstitialAd(Context context, String placementId, AdConfig2 adConfig) {
        super(context, placementId, adConfig);
        k_2.f(context, "context");
        k_2.f(placementId, "placementId");
        k_2.f(adConfig, "adConfig");
    }

    @Override
    public AdViewContainer constructAdInternal$vungle_ads_release(Context context) {
        k_2.f(context, "context");
        return new AdViewContainer(context);
    }
}
