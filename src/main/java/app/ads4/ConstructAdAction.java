/*
 * Zero-argument function that asks the ad to construct its session for the ad's own context. It
 * then copies the ad's log entry onto that session before returning it.
 */
package app.ads4;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.adinternal.AdSession;

public final class ConstructAdAction extends Lambda implements Function0 {
    final VungleAd vungleAd;

    public ConstructAdAction(VungleAd vungleAd) {
        super(0);
        this.vungleAd = vungleAd;
    }

    @Override
    public AdSession invoke() {
        AdSession session = vungleAd.constructAdInternal$vungle_ads_release(vungleAd.getContext());
        session.setLogEntry$vungle_ads_release(vungleAd.getLogEntry$vungle_ads_release());
        return session;
    }
}
