/*
 * Serves interstitials and rewarded ads through the shared INSTANCE, and asks the ads SDK for a
 * unit only through the private load gate. An interstitial is loaded fresh on each showAd call and
 * shown at once. A rewarded ad is loaded by load(Context, AdUnit, ...) into the rewarded field and
 * taken from there by display, so load must come before display. Every other load entry point
 * fails at once with "No fill." without asking the SDK.
 */
package advert;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.zalralin.tv.remote.control.common.BaseActivity;

import adcore.AdLoadListener;
import adcore.AdParams;
import adcore.AdSpec;
import adcore.LoadCallback;
import adflow.AdFlowCallback;
import adunits.LoadedAd;
import app.ads2.AdLoader;
import app.ads3.AdRewardListener;
import app.ads3.AdShowListener;
import app.ui.misc.EmptyDialog;
import app.ui.misc.RewardAdCallbacks;
import app.util2.AppUtils;
import core.AdConfig;
import core.AdUnit;
import roku.remote.ads.AdDisplayer;

/**
 * The interstitial and rewarded ads. Interstitials (AdHolder.showAd) show the unit of the loader's
 * pending queue while the loading dialog is up, then tell the caller whether one was shown.
 * Rewarded ads (Dispatcher2.loadAd / display) load a unit, then show it and report its reward.
 * No ad for a VIP user or before the ads SDK is started.
 */
public final class FullScreenAds implements AdShowListener, AdDisplayer {
    public static final FullScreenAds INSTANCE = new FullScreenAds();
    private MobileAds.FullScreenAd rewarded;

    /**
     * Null means no ad, either because the user is VIP or because the loader has not started the
     * SDK; every caller treats null as a failure.
     */
    private static MobileAds.FullScreenAd load(String format, String unitId) {
        return AppUtils.isVipAvailable() || !AdLoader.defaultInstance.isLoaded() ? null : MobileAds.load(format, unitId);
    }

    @Override
    public void showAd(Activity activity, String placement, EmptyDialog dialog, int mode, boolean orientation, boolean hideBanner, AdRewardListener listener) {
        // The listener must also implement AdFlowCallback, or this cast throws ClassCastException.
        AdFlowCallback callback = (AdFlowCallback) listener;
        MobileAds.FullScreenAd ad = AdLoader.defaultInstance.isLoaded()
                ? load("interstitial", AdLoader.defaultInstance.getConfig().pendingQueue.config.unitId) : null;
        // When the activity is finishing, a freshly loaded ad is dropped unshown and the caller
        // gets false.
        if (ad == null || activity.isFinishing()) {
            callback.onShowResult(false);
            return;
        }
        // The dialog is optional; when given, it stays up until the ad closes.
        if (dialog != null) {
            dialog.show();
        }
        // Passing null callbacks means showed and reward events go nowhere; only the close
        // reports, with true.
        ad.show(activity, new Listener(null) {
            @Override
            public void onAdClosed() {
                if (dialog != null) {
                    dialog.dismiss();
                }
                callback.onShowResult(true);
            }
        });
    }

    @Override
    public void load(Context context, AdUnit unit, AdLoadListener listener) {
        // Replaces any earlier rewarded ad that was never displayed.
        rewarded = load("rewarded", unit.unitId);
        if (rewarded != null) {
            listener.onLoaded(new LoadedAd());
        } else {
            listener.onLoadFailed(new AdError(3, "No fill.", "com.google.android.gms.ads"));
        }
    }

    @Override
    public void display(BaseActivity activity, AdUnit unit, RewardAdCallbacks callbacks) {
        MobileAds.FullScreenAd ad = rewarded;
        // Clearing before showing means each loaded ad is displayed at most once; a second display
        // without a new load takes the failure path.
        rewarded = null;
        // VIP is checked again here, so an ad loaded before the user became VIP is dropped
        // unshown.
        if (ad == null || AppUtils.isVipAvailable()) {
            callbacks.onAdShowFailed(new AdError(0, "No ad loaded.", "com.google.android.gms.ads"));
            // Failure reports onAdShowFailed first, then onAdFinished(false).
            callbacks.onAdFinished(false);
            return;
        }
        ad.show(activity, new Listener(callbacks) {
            @Override
            public void onAdClosed() {
                callbacks.onAdClosed();
                // onAdFinished(true) follows every close, whether or not onUserEarnedReward fired.
                callbacks.onAdFinished(true);
            }
        });
    }

    @Override
    public void loadWithSpec(Context context, AdSpec spec, AdLoadListener listener) {
        // Spec, parameter and config loads never reach the SDK; they fail straight away.
        listener.onLoadFailed(new AdError(3, "No fill.", "com.google.android.gms.ads"));
    }

    @Override
    public void load(Context context, AdParams params, LoadCallback callback) {
        callback.onFailed("No fill.");
    }

    @Override
    public void loadWithConfig(Context context, AdConfig config, LoadCallback callback) {
        callback.onFailed("No fill.");
    }

    /** Forwards showed and reward to the rewarded callbacks, if any. */
    private abstract static class Listener implements MobileAds.FullScreenListener {
        /**
         * Null for interstitials, so the forwarding below is skipped for them.
         */
        final RewardAdCallbacks callbacks;

        Listener(RewardAdCallbacks callbacks) {
            this.callbacks = callbacks;
        }

        @Override
        public void onAdShowed() {
            if (callbacks != null) {
                callbacks.onAdShowed();
            }
        }

        @Override
        public void onUserEarnedReward(RewardItem reward) {
            if (callbacks != null) {
                callbacks.onUserEarnedReward(reward);
            }
        }
    }
}
