/*
 * Interstitial ad type whose session is an AdViewContainer built for the given context. All other
 * behaviour is inherited from BaseAd.
 */
package app.ads4;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.adinternal.AdViewContainer;
import android.content.Context;

public final class InterstitialAd extends BaseAd {
    public InterstitialAd(Context c, String placementId, AdConfig2 adConfig, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 4 of the mask marks the config as omitted and substitutes a fresh default AdConfig2.
        // For example, mask 4 with a null config still passes the non-null check that follows.
        this(c, placementId, (i & 4) != 0 ? new AdConfig2() : adConfig);
    }

    public InterstitialAd(Context context, String placementId, AdConfig2 adConfig) {
        super(context, placementId, adConfig);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(placementId, "placementId");
        Intrinsics.checkNotNullParameter(adConfig, "adConfig");
    }

    @Override
    public AdViewContainer constructAdInternal$vungle_ads_release(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // A new container is created on every call, so each session gets its own view.
        return new AdViewContainer(context);
    }
}
