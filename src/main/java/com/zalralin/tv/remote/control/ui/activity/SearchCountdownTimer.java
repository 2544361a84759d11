/*
 * Limits a Wi-Fi device search on ChooseWifiRemoteActivity to 6 seconds, checked every 500 ms. A
 * tick that sees any found device ends the wait early. onFinish then shows either the device list
 * or the no-device state, plus the tips, refresh and other-option controls. If the phone is
 * offline it shows the no-internet state instead and changes none of those views.
 */
package com.zalralin.tv.remote.control.ui.activity;

import android.content.Context;
import android.hardware.ConsumerIrManager;
import android.os.CountDownTimer;
import android.view.View;

import network.NetworkUtils;
import com.zalralin.tv.remote.control.R;
import analytics.EventTracker;

public final class SearchCountdownTimer extends CountDownTimer {

    public final ChooseWifiRemoteActivity activity;

    public SearchCountdownTimer(ChooseWifiRemoteActivity activity) {
        // 6000 ms total with a 500 ms tick, so there are about twelve chances to end early.
        super(6000L, 500L);
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        ChooseWifiRemoteActivity activity = this.activity;
        if (activity.isFinishing()) return;
        if (!NetworkUtils.isOnline(activity)) {
            activity.showNoInternet();
            return;
        }
        activity.mGroupTips.setVisibility(View.VISIBLE);
        activity.mLottieAnimationView.cancelAnimation();
        activity.mGroupSearching.setVisibility(View.GONE);
        activity.mRefresh.setVisibility(View.VISIBLE);
        activity.mChooseWifiOther.setVisibility(View.VISIBLE);

        // An empty result hides the list, shows the no-device message and logs the no-device
        // event.
        if (activity.foundDevices.isEmpty()) {
            activity.mRlvDevice.setVisibility(View.GONE);
            activity.mNoDeviceTip.setText(activity.getString(R.string.no_device_found));
            activity.mGroupNoDevice.setVisibility(View.VISIBLE);
            // Offer IR mode only when the phone has an IR emitter
            if (!activity.mGroupIrMode.isShown() && activity.refreshRequested) {
                ConsumerIrManager irManager = (ConsumerIrManager) activity.getSystemService(Context.CONSUMER_IR_SERVICE);
                boolean hasIr = irManager != null && irManager.hasIrEmitter();
                if (hasIr) {
                    activity.mGroupIrMode.setVisibility(View.VISIBLE);
                }
            }
            EventTracker.tv_log("wifi_select_device_search_no_device_display");
        } else {
            EventTracker.tv_log("wifi_select_device_search_device_list_display");
            activity.mGroupNoDevice.setVisibility(View.GONE);
            activity.mRlvDevice.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        ChooseWifiRemoteActivity activity = this.activity;
        // A closing activity stops the timer without running onFinish.
        if (activity.isFinishing()) {
            activity.countDownTimer.cancel();
        } else if (!activity.foundDevices.isEmpty()) {
            activity.countDownTimer.cancel();
            activity.countDownTimer.onFinish();
        }
    }
}
