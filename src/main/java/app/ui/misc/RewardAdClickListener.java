/*
 * Handles the three tappable parts of the reward-ad dialog, chosen by type. Type 0 closes the
 * dialog, type 1 closes it and calls the listener's onGetPremium, and any other type switches the
 * dialog into its ad-loading state. Each tap logs a reward_ad_popup event. The close and premium
 * taps are ignored when isNotFastClick reports a fast repeat.
 */
package app.ui.misc;

import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import analytics.EventTracker;
import app.dispatch3.MultiTaskRunnable;
import app.util2.AppUtils;

import com.zalralin.tv.remote.control.R;

public final class RewardAdClickListener implements View.OnClickListener {
    public RewardAdClickListener(RewardAdDialog rewardAdDialog, int type) {
        this.type = type;
        this.dialog = rewardAdDialog;
    }

    public final int type;
    public final RewardAdDialog dialog;

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        switch (this.type) {
            case 0:
                if (AppUtils.isNotFastClick()) {
                    this.dialog.dismiss();
                    EventTracker.logEvent("reward_ad_popup", "close");
                    return;
                }
                return;
            case 1:
                if (AppUtils.isNotFastClick()) {
                    // The dialog is dismissed before the callback, so onGetPremium runs with the
                    // dialog already closed.
                    this.dialog.dismiss();
                    this.dialog.listener.onGetPremium();
                    EventTracker.logEvent("reward_ad_popup", "get_premium");
                    return;
                }
                return;
            default:
                // The tapped view and the label are disabled while loading. resetLoadingState
                // re-enables the layout.
                it.setEnabled(false);
                EventTracker.logEvent("reward_ad_popup", "watch_ads");
                TextView textView = this.dialog.getBinding().txDialogWatch;
                textView.setText(R.string.ad_loading);
                textView.setEnabled(false);
                this.dialog.getBinding().imgAdLoading.setVisibility(View.VISIBLE);
                ImageView imageView = this.dialog.getBinding().imgAdLoading;
                // clearAnimation stops any earlier run, so the spinner restarts cleanly on each
                // tap.
                imageView.clearAnimation();
                imageView.startAnimation((Animation) this.dialog.rotateAnimation.getValue());
                // After 500 ms, a MultiTaskRunnable with type 3 runs for the dialog. It is posted
                // through the watch layout's handler.
                this.dialog.getBinding().layoutWatchOrLoading.postDelayed(new MultiTaskRunnable(this.dialog, 3), 500L);
                return;
        }
    }
}
