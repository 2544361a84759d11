package listeners;

import android.content.Intent;
import android.view.View;

import app.cast.remote.DiscountTimer;
import app.cast.remote.PlanChecker;
import app.ui.misc.RewardAdCallback;
import app.util.MessagingUtils;

import com.zalralin.tv.remote.control.ui.activity.PayPageActivity;
import com.zalralin.tv.remote.control.ui.activity.WifiRemoteActivity;

/**
 * Reward-ad dialog callbacks of the Wi-Fi remote: a reward unlocks the remote (its keys pass the
 * gate, the touchpad's VIP badge goes), "get premium" opens the paywall.
 */
public final class RewardDialogCallback implements RewardAdCallback {

    public final Object target;

    public RewardDialogCallback(Object target) {
        this.target = target;
    }

    @Override
    public void onRewardEarned() {
        WifiRemoteActivity activity = (WifiRemoteActivity) target;
        // The remote's gate lets the keys through from now on (DiscountTimer.gateFeature).
        DiscountTimer.isUnlocked = true;
        if (!activity.isFinishing()) {
            activity.mTouchpadVip.setVisibility(View.GONE);
        }
    }

    @Override
    public void onGetPremium() {
        WifiRemoteActivity activity = (WifiRemoteActivity) target;
        if (PlanChecker.isAllRemoteLimited()) {
            MessagingUtils.logPremiumOrigin("premium_test_b_reward_popup_click");
        }
        Intent intent = new Intent(activity, PayPageActivity.class);
        intent.putExtra("show_discount_after_sub", true);
        activity.startActivity(intent);
    }
}
