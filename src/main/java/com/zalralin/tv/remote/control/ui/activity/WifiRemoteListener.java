/*
 * Turns touches on the Wi-Fi remote's cross pad and OK key into visuals and commands. A press
 * shows the pad image for the direction or selects the OK key. The release restores the pad, logs
 * the button, vibrates if enabled and sends a RemoteKeyTask through runAfterRewardAd. Connection
 * results also arrive here: status 200 records a first-connect count and reports the device, and
 * any other status marks the remote as disconnected.
 */
package com.zalralin.tv.remote.control.ui.activity;

import android.app.Application;
import android.view.View;

import com.zalralin.tv.remote.control.R;
import com.zalralin.tv.remote.control.RokuApp;

import analytics.BaseApplication;
import tv.remote.net.RokuApi;
import org.greenrobot.eventbus.EventBus;
import event.ConnectStatusEvent;
import app.activity.helper.RemoteKeyTask;
import callback.OkTouchListener;
import app.util.MessagingUtils;
import analytics.EventTracker;
import app.util2.AppUtils;

public final class WifiRemoteListener implements OkTouchListener {

    public final WifiRemoteActivity activity;

    public WifiRemoteListener(WifiRemoteActivity wifiRemoteActivity) {
        this.activity = wifiRemoteActivity;
    }

    @Override
    public void onKeyEvent(int key, boolean pressed) {
        WifiRemoteActivity wifiRemoteActivity = this.activity;
        if (pressed) {
            if (key == 1) {
                wifiRemoteActivity.mCrossKeyBg.setImageResource(R.drawable.ic_wifi_btn_cross_key_bg_up);
                return;
            } else if (key == 2) {
                wifiRemoteActivity.mCrossKeyBg.setImageResource(R.drawable.ic_wifi_btn_cross_key_bg_right);
                return;
            } else if (key == 3) {
                wifiRemoteActivity.mCrossKeyBg.setImageResource(R.drawable.ic_wifi_btn_cross_key_bg_down);
                return;
            } else if (key == 4) {
                wifiRemoteActivity.mCrossKeyBg.setImageResource(R.drawable.ic_wifi_btn_cross_key_bg_left);
                return;
            } else if (key == 5) {
                wifiRemoteActivity.mKeyOk.setSelected(true);
                return;
            } else {
                String ip = WifiRemoteActivity.remoteIp;
                wifiRemoteActivity.getClass();
                return;
            }
        }
        // Every release resets the pad image, even for OK or an unknown key.
        wifiRemoteActivity.mCrossKeyBg.setImageResource(R.drawable.ic_wifi_btn_cross_key_bg);
        if (key != 1) {
            if (key != 2) {
                if (key != 3) {
                    if (key != 4) {
                        if (key == 5) {
                            // OK clears its own selected state before the command is sent.
                            wifiRemoteActivity.mKeyOk.setSelected(false);
                            MessagingUtils.logWifiRemoteButton("SELECT");
                            AppUtils.vibrateIfEnabled(BaseApplication.appContext);
                            wifiRemoteActivity.runAfterRewardAd(new RemoteKeyTask(wifiRemoteActivity, 17));
                            return;
                        }
                        return;
                    }
                    MessagingUtils.logWifiRemoteButton("left");
                    AppUtils.vibrateIfEnabled(BaseApplication.appContext);
                    wifiRemoteActivity.runAfterRewardAd(new RemoteKeyTask(wifiRemoteActivity, 16));
                    return;
                }
                MessagingUtils.logWifiRemoteButton("down");
                AppUtils.vibrateIfEnabled(BaseApplication.appContext);
                wifiRemoteActivity.runAfterRewardAd(new RemoteKeyTask(wifiRemoteActivity, 15));
                return;
            }
            MessagingUtils.logWifiRemoteButton("right");
            AppUtils.vibrateIfEnabled(BaseApplication.appContext);
            wifiRemoteActivity.runAfterRewardAd(new RemoteKeyTask(wifiRemoteActivity, 14));
            return;
        }
        MessagingUtils.logWifiRemoteButton("up");
        AppUtils.vibrateIfEnabled(BaseApplication.appContext);
        wifiRemoteActivity.runAfterRewardAd(new RemoteKeyTask(wifiRemoteActivity, 13));
    }

    /**
     * Any status other than 200 is handled as a disconnect.
     */
    public void onConnectStatus(int status) {
        String ip = WifiRemoteActivity.remoteIp;
        WifiRemoteActivity wifiRemoteActivity = this.activity;
        if (wifiRemoteActivity.isFinishing()) {
            return;
        }
        if (status == 200) {
            Application application = RokuApp.application;
            // -1 marks the preference as unset, so RokuApp.activeCount is stored only on the first
            // successful connection; later connects keep that value.
            if (MessagingUtils.getPrefInt(BaseApplication.getContext(), "first_connected_cold_start_count", -1) == -1) {
                MessagingUtils.putPrefInt(BaseApplication.getContext(), "first_connected_cold_start_count", RokuApp.activeCount);
            }
            // The finishing state is checked again after the preference write.
            if (wifiRemoteActivity.isFinishing()) {
                return;
            }
            // The device type becomes tv when RokuApi.hasDeviceInfo is set, otherwise box; a
            // disconnect resets it to box.
            WifiRemoteActivity.defaultDeviceType = RokuApi.hasDeviceInfo ? "tv" : "box";
            wifiRemoteActivity.onDeviceConnected();
            return;
        }
        if (wifiRemoteActivity.isFinishing()) {
            return;
        }
        WifiRemoteActivity.defaultDeviceType = "box";
        EventTracker.logEvent("wifi_remote_connect_status", "disconnected");
        // Other subscribers learn of the disconnect through an EventBus ConnectStatusEvent
        // carrying false.
        EventBus.getDefault().post(new ConnectStatusEvent(false));
        // When disconnected, find-remote is removed and the disconnect text is shown.
        wifiRemoteActivity.mIvFindRemote.setVisibility(View.GONE);
        wifiRemoteActivity.mTxDisconnect.setVisibility(View.VISIBLE);
    }
}
