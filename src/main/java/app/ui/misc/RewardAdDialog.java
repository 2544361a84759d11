/*
 * Dialog that offers either watching a reward ad or getting premium. Its binding and spinner
 * animation are built lazily through RewardAdBindingProvider. The constructor installs the layout,
 * sizes and styles the window, and wires three RewardAdClickListener instances. The ad-load code
 * calls resetLoadingState to undo the loading UI. The listener receives onGetPremium or
 * onRewardEarned, and each show is logged.
 */
package app.ui.misc;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import analytics.EventTracker;
import kotlin.Lazy;
import app.ui.MediaUtils;

import com.zalralin.tv.remote.control.R;
import com.zalralin.tv.remote.control.common.BaseActivity;
import com.zalralin.tv.remote.control.databinding.DialogRewardAdBinding;

public final class RewardAdDialog extends Dialog {
    public final BaseActivity activity;
    public final String placement;
    public final RewardAdCallback listener;
    /**
     * Field initializers run before the constructor body, so getBinding is already usable in the
     * constructor.
     */
    public final Lazy binding = MediaUtils.createUnsafeLazy(new RewardAdBindingProvider(this, 0));
    public final Lazy rotateAnimation = MediaUtils.createUnsafeLazy(new RewardAdBindingProvider(this, 1));

    public RewardAdDialog(BaseActivity activity, String placement, RewardAdCallback listener) {
        super(activity);
        this.activity = activity;
        this.placement = placement;
        this.listener = listener;
        // The first getBinding call inflates the layout, after super(activity) has set up the
        // dialog.
        setContentView(getBinding().getRoot());
        Window window = getWindow();
        // getWindow may return null, so each window step checks it. With no window, params stays
        // null and no width is set.
        WindowManager.LayoutParams params = window != null ? window.getAttributes() : null;
        if (params != null) {
            // The width is a share of the display width: a 720 px wide display gives about 600 px.
            params.width = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.8333333f);
        }
        Window window2 = getWindow();
        if (window2 != null) {
            window2.setAttributes(params);
        }
        Window window3 = getWindow();
        if (window3 != null) {
            window3.setBackgroundDrawableResource(android.R.color.transparent);
        }
        // Back presses and outside touches do not dismiss the dialog; closing is left to its taps
        // or to code.
        setCancelable(false);
        // The initial watch label, the same text resetLoadingState restores after loading.
        getBinding().txDialogWatch.setText(R.string.watch_ad_video);
        getBinding().imgDialogClose.setOnClickListener(new RewardAdClickListener(this, 0));
        getBinding().txDialogSub.setOnClickListener(new RewardAdClickListener(this, 1));
        getBinding().layoutWatchOrLoading.setOnClickListener(new RewardAdClickListener(this, 2));
    }

    /**
     * Undoes the loading UI set by the watch tap: stops and hides the spinner,
     * restores the label and re-enables the watch layout.
     */
    public static final void resetLoadingState(RewardAdDialog rewardAdDialog) {
        ImageView imgAdLoading = rewardAdDialog.getBinding().imgAdLoading;
        imgAdLoading.clearAnimation();
        imgAdLoading.setVisibility(View.GONE);
        rewardAdDialog.getBinding().txDialogWatch.setText(R.string.watch_ad_video);
        rewardAdDialog.getBinding().layoutWatchOrLoading.setEnabled(true);
    }

    public final DialogRewardAdBinding getBinding() {
        return (DialogRewardAdBinding) this.binding.getValue();
    }

    @Override // android.app.Dialog
    public final void show() {
        // The event is logged only after super.show returns; if show throws, nothing is logged.
        super.show();
        EventTracker.logEvent("reward_ad_popup", "show");
    }
}
