package app.ui.misc;

import app.ad.LoadedAd;
import app.ad.RewardAdListener;
import app.error.AdError;

/**
 * Only onAdFinished acts. The show, close, click, impression and failure callbacks do nothing.
 */
public final class RewardAdCallbacks implements RewardAdListener {
    public final RewardAdDialog dialog;
    public final R8.t_2 rewardState;

    public RewardAdCallbacks(RewardAdDialog dialog, R8.t_2 rewardState) {
        this.dialog = dialog;
        this.rewardState = rewardState;
    }

    @Override
    public final void onAdShowed() {
    }

    @Override
    public final void onAdClosed() {
    }

    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onAdReady(LoadedAd ad) {
        throw null;
    }

    @Override
    public final void onAdShowFailed(AdError adError) {
    }

    @Override
    public final void onAdFinished(boolean rewarded) {
        RewardAdDialog dialog = this.dialog;
        // Ignored once the dialog is closed.
        if (!dialog.isShowing()) {
            return;
        }
        // The reward goes through only when rewardState.a is set. The dialog is dismissed before
        // onRewardEarned is called.
        if (this.rewardState.a) {
            dialog.dismiss();
            dialog.listener.onRewardEarned();
        }
    }
}
