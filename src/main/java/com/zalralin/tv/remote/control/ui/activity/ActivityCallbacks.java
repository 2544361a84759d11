/*
 * Handles reward-ad results, "get premium" taps and photo-pager page changes for several
 * activities. One instance stands in for either ScreenActivity (type 1) or WebSiteActivity (any
 * other type) in the ad callbacks. Earning a reward flips a static unlock flag in DiscountTimer
 * and hides that screen's VIP badge. Asking for premium opens PayPageActivity with the
 * "show_discount_after_sub" extra. Page changes ignore the type and drive a PhotoDetailActivity.
 */
package com.zalralin.tv.remote.control.ui.activity;

import android.content.Intent;
import android.view.View;

import app.ui.misc.RewardAdCallback;
import app.cast.remote.CastMediaHelper;
import app.cast.remote.DiscountTimer;
import app.cast.remote.PlanChecker;
import app.util.MessagingUtils;
import app.util2.AppUtils;
import com.zalralin.tv.remote.control.common.BaseActivity;
import com.zalralin.tv.remote.control.util.RecyclerViewPageChangeListenerHelper;
import analytics.BaseApplication;

/**
 * The type must match the activity class passed in, because each callback casts the activity
 * according to it.
 */
public final class ActivityCallbacks implements RewardAdCallback,
        RecyclerViewPageChangeListenerHelper.OnPageChangeListener {


    public final int type;
    public final BaseActivity activity;

    public ActivityCallbacks(BaseActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onRewardEarned() {
        switch (type) {
            case 1:
                ScreenActivity mActivity1 = (ScreenActivity) activity;
                // Mirroring's gate lets Start through from now on (DiscountTimer.gateFeature).
                DiscountTimer.isMirrorUnlocked = true;
                // The flag is set before this check, so the unlock sticks even when the activity
                // is already closing; only the view update is skipped.
                if (!mActivity1.isFinishing()) {
                    mActivity1.mScreenVip.setVisibility(View.GONE);
                }
                break;
            default:
                WebSiteActivity mActivity0 = (WebSiteActivity) activity;
                // Web casting gets its own static unlock flag, separate from mirroring's.
                DiscountTimer.isCastUnlocked = true;
                if (!mActivity0.isFinishing()) {
                    mActivity0.mVipLogo.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    public void onGetPremium() {
        switch (type) {
            case 1:
                ScreenActivity screen = (ScreenActivity) activity;
                // The click is logged only while PlanChecker reports the all-remote-limited plan;
                // the pay page opens either way.
                if (PlanChecker.isAllRemoteLimited()) {
                    MessagingUtils.logPremiumOrigin("premium_test_b_reward_popup_click");
                }
                Intent intent1 = new Intent(screen, PayPageActivity.class);
                intent1.putExtra("show_discount_after_sub", true);
                screen.startActivity(intent1);
                break;
            default:
                WebSiteActivity website = (WebSiteActivity) activity;
                if (PlanChecker.isAllRemoteLimited()) {
                    MessagingUtils.logPremiumOrigin("premium_test_b_reward_popup_click");
                }
                Intent intent0 = new Intent(website, PayPageActivity.class);
                intent0.putExtra("show_discount_after_sub", true);
                website.startActivity(intent0);
                break;
        }
    }

    /**
     * Does the same as a thumbnail tap in ItemClickHandler type 2: it stores the index under
     * "choose_photo", refreshes the thumbnails, scrolls the large pager and sends the photo to the
     * TV.
     */
    @Override
    public void onPageSelected(int position) {
        final PhotoDetailActivity activity0 = (PhotoDetailActivity) activity;
        activity0.currentPosition = position;
        AppUtils.putSetting(BaseApplication.appContext, "choose_photo", position);
        activity0.smallPhotoAdapter.notifyDataSetChanged();
        activity0.rvBigPhoto.scrollToPosition(position);
        CastMediaHelper.showPhotoAt(activity0.photos, activity0.currentPosition);
    }
}
