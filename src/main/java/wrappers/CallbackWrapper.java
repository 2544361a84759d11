package wrappers;

import adflow.AdFlowCallback;
import ads.unit.ConfirmCallback;
import app.ads3.AdRewardListener;
import app.ui.AppUiUtils;

/**
 * Wraps a callback for an ad show; kind 17 (interstitial before a remote action) goes on with the
 * ConfirmCallback whether or not the ad was shown.
 */
public final class CallbackWrapper implements AdRewardListener, AdFlowCallback {
    public final Object target;
    public final int kind;

    public CallbackWrapper(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onShowResult(boolean shown) {
        // A shown interstitial moves the key count on; without one the next key tries again.
        if (shown) {
            AppUiUtils.adCounter++;
        }
        ConfirmCallback callback = (ConfirmCallback) this.target;
        if (callback != null) {
            callback.onResult();
        }
    }
}
