package wrappers;

import adflow.AdFlowCallback;
import ads.unit.ConfirmCallback;
import app.ads3.AdRewardListener;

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
        ConfirmCallback callback = (ConfirmCallback) this.target;
        if (callback != null) {
            callback.onResult();
        }
    }
}
