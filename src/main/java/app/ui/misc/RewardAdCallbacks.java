package app.ui.misc;

import adunits.LoadedAd;
import app.ad.RewardAdListener;
import kotlin.jvm.internal.Ref;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * The reward sets rewardState; onAdFinished then acts. The show, close, click, impression and
 * failure callbacks do nothing.
 */
public final class RewardAdCallbacks implements RewardAdListener, OnUserEarnedRewardListener {
    public final RewardAdDialog dialog;
    public final Ref.BooleanRef rewardState;

    public RewardAdCallbacks(RewardAdDialog dialog, Ref.BooleanRef rewardState) {
        this.dialog = dialog;
        this.rewardState = rewardState;
    }

    /** The ad reports the reward: onAdFinished then lets it through. */
    @Override
    public final void onUserEarnedReward(RewardItem reward) {
        this.rewardState.element = true;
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
        // The reward goes through only when rewardState.element is set. The dialog is dismissed before
        // onRewardEarned is called.
        if (this.rewardState.element) {
            dialog.dismiss();
            dialog.listener.onRewardEarned();
        }
    }
}
