package advert;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.rewarded.RewardItem;

import app.ads2.AdLoader;
import app.util2.AppUtils;

/**
 * Splash (launch) ad of the launch screen: the unit AppStartupLambda configures in the loader's
 * retry policy. load asks the ads SDK once it is started; show shows the loaded ad over the
 * activity (each ad once) and ends with onFinished, shown or not. No ad for a VIP user.
 */
public final class CastStopCallback {
    private static final CastStopCallback INSTANCE = new CastStopCallback();
    private volatile MobileAds.FullScreenAd ad;

    private CastStopCallback() {
    }

    public static CastStopCallback getInstance() {
        return INSTANCE;
    }

    public boolean isLoaded() {
        return ad != null;
    }

    public void load(Context context) {
        AdLoader loader = AdLoader.defaultInstance;
        if (ad == null && !AppUtils.isVipAvailable() && loader.isLoaded()) {
            ad = MobileAds.load("app_open", loader.getConfig().retryPolicy.adUnit.unitId);
        }
    }

    /** Shows the loaded ad over activity; without one the callback finishes at once. */
    public void show(Activity activity, SplashAdCallback callback) {
        MobileAds.FullScreenAd loaded = ad;
        ad = null;
        if (loaded == null || AppUtils.isVipAvailable()) {
            callback.onFinished(false);
            return;
        }
        loaded.show(activity, new MobileAds.FullScreenListener() {
            @Override
            public void onAdShowed() {
                callback.onAdShowed();
            }

            @Override
            public void onUserEarnedReward(RewardItem reward) {
            }

            @Override
            public void onAdClosed() {
                callback.onAdClosed();
                callback.onFinished(true);
            }
        });
    }
}
