/*
 * Shows the screen-mirroring entry page: Wi-Fi connection state, the network name, a VIP badge and
 * a start button that goes through a feature gate. The enabled state of mStartBg serves as the
 * Wi-Fi flag. It is set from NetworkUtils in initViews and from wifi_state RefreshEvents, and it
 * is read by updateWifiStatus and the start click. onCreate records whether more than one display
 * exists, and onRestart compares that with the current count to log one of four outcomes. A reward
 * dialog is shown after a matching activity result and is dismissed when replaced or destroyed.
 */
package com.zalralin.tv.remote.control.ui.activity;

import app.ui.misc.RewardAdDialog;
import app.cast.remote.DiscountTimer;
import app.cast.remote.PlanChecker;
import network.NetworkUtils;
import app.util2.AppUtils;
import event.RefreshEvent;
import org.greenrobot.eventbus.Subscribe;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.hardware.display.DisplayManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalralin.tv.remote.control.R;
import roku.remote.ads.Dispatcher2;
import com.zalralin.tv.remote.control.common.BaseActivity;

import org.greenrobot.eventbus.ThreadMode;

import analytics.EventTracker;

@SuppressLint("NonConstantResourceId")
public class ScreenActivity extends BaseActivity {

    @BindView(R.id.iv_screen_start)
    ImageView mStartBg;

    @BindView(R.id.iv_header_action)
    ImageView mHelp;

    @BindView(R.id.tv_screen_wifi_start)
    TextView mStart;

    @BindView(R.id.tv_name)
    TextView mWifiName;

    @BindView(R.id.tv_connect_status)
    TextView mTvConnectStatus;

    @BindView(R.id.iv_screen_start_vip)
    ImageView mScreenVip;
    /**
     * Captured once in onCreate and never updated afterwards, so onRestart always compares against
     * the state at creation.
     */
    public boolean displayConnectedOnCreate = false;

    @Override
    public void init() {

    }

    @Override
    public void initViews() {
        mHelp.setImageResource(R.drawable.ic_wifi_connect_help);
        mHelp.setVisibility(View.VISIBLE);
        updateVipVisibility();
        // This enabled flag is the only Wi-Fi state kept; updateWifiStatus reads it instead of
        // querying the network again.
        mStartBg.setEnabled(NetworkUtils.isWifiConnected(this));
        updateWifiStatus();
    }

    /**
     * The badge shows only when isVipAvailable is false.
     */
    public final void updateVipVisibility() {
        if (AppUtils.isVipAvailable()) {
            mScreenVip.setVisibility(View.GONE);
        } else {
            mScreenVip.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Delivered on the main thread, so views can be changed here. Only the wifi_state type is
     * handled, and any value other than exactly "connected" counts as disconnected.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void msgEvent(RefreshEvent event) {
        if (event.type.equals("wifi_state")) {
            String wifiValue = event.value;
            if (wifiValue.equals("connected")) {
                EventTracker.trackWithValue("screen_mirroring_network_status", "network connected");
                if (mStart != null) {
                    mStart.setTextColor(Color.parseColor("#FFFFFFFF"));
                }
            } else {
                EventTracker.trackWithValue("screen_mirroring_network_status", "network no connected");
                if (mStart != null) {
                    // The disconnected color differs from the connected one only in its alpha,
                    // which dims the start text.
                    mStart.setTextColor(Color.parseColor("#80FFFFFF"));
                }
            }
            // The flag must be set before updateWifiStatus, which reads it to pick the connected
            // or disconnected layout.
            mStartBg.setEnabled(wifiValue.equals("connected"));
            updateWifiStatus();
        }
    }

    public final void updateWifiStatus() {
        String ssid = null;
        if (mStartBg.isEnabled()) {
            // Only API 27 reads the name from the active network's extra info, and the inner check
            // matches the outer range. All other levels use WifiManager. Quotes are stripped in
            // both paths, so "\"HomeNet\"" becomes HomeNet.
            if (Build.VERSION.SDK_INT > 26 && Build.VERSION.SDK_INT < 28) {
                if (Build.VERSION.SDK_INT == 27) {
                    ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                    if (cm != null) {
                        NetworkInfo info = cm.getActiveNetworkInfo();
                        if (info != null && info.isConnected() && info.getExtraInfo() != null) {
                            ssid = info.getExtraInfo().replace("\"", "");
                        }
                    }
                }
            } else {
                WifiManager mWiFiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                if (mWiFiManager != null) {
                    WifiInfo mWiFiInfo = mWiFiManager.getConnectionInfo();
                    if (mWiFiInfo != null) {
                        ssid = mWiFiInfo.getSSID().replace("\"", "");
                    }
                }
            }
            // A missing name falls back to a placeholder containing "unknown", which the check
            // below hides instead of displaying.
            if (ssid == null) {
                ssid = "<unknown ssid>";
            }
            mWifiName.setText(ssid);
            mTvConnectStatus.setSelected(true);
            mTvConnectStatus.setText(getString(R.string.wifi_connected));
            // An empty name leaves the name view's visibility as it was.
            if (!ssid.isEmpty()) {
                if (!ssid.contains("unknown")) {
                    mWifiName.setVisibility(View.VISIBLE);
                } else {
                    mWifiName.setVisibility(View.GONE);
                }
            }
            updateVipVisibility();
        } else {
            // When disconnected the badge is hidden whatever the VIP state.
            mScreenVip.setVisibility(View.GONE);
            mTvConnectStatus.setSelected(false);
            mTvConnectStatus.setText(getString(R.string.wifi_disconnected));
            mWifiName.setVisibility(View.GONE);
        }
    }

    @OnClick(value = {R.id.iv_screen_start, R.id.iv_header_back, R.id.iv_header_action})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_screen_start:
                EventTracker.track("screen_mirroring_start_click");
                // The click is logged every time, but the gate runs only while Wi-Fi is marked
                // connected.
                if (mStartBg.isEnabled()) {
                    DiscountTimer.gateFeature("rewarded_for_mirror", new Dispatcher2(this, 0));
                }
                break;
            case R.id.iv_header_back:
                onBackPressed();
                break;
            case R.id.iv_header_action:
                EventTracker.track("screen_mirroring_help_click");
                openActivity(ScreenHelpActivity.class, null, false);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_screen;
    }

    public RewardAdDialog rewardDialog;

    /**
     * Counts every display the system reports, so more than one means another display is present
     * besides the built-in one.
     */
    public final boolean hasExternalDisplay() {
        DisplayManager displayManager = (DisplayManager) getSystemService(DISPLAY_SERVICE);
        return displayManager.getDisplays().length > 1;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK for request 1111 opens the reward dialog; other results are ignored
        // here.
        if (resultCode == RESULT_OK && requestCode == 1111) {
            showRewardDialog();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EventTracker.track("screen_mirroring_display");

        this.displayConnectedOnCreate = hasExternalDisplay();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing first keeps the dialog from outliving the activity; the field is cleared in
        // both cases.
        if (this.rewardDialog != null) {
            this.rewardDialog.dismiss();
        }
        this.rewardDialog = null;
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // The four labels combine the display state at creation with the state on return:
        // connected then connected, connected then gone, absent then connected, and absent then
        // absent.
        if (displayConnectedOnCreate) {
            if (hasExternalDisplay()) {
                EventTracker.trackWithValue("screen_mirroring_success_status", "success3_mirror页连上且设置页返回时连上");
            } else {
                EventTracker.trackWithValue("screen_mirroring_success_status", "success2_mirror页连上且设置页返回时断开");
            }
        } else {
            if (hasExternalDisplay()) {
                EventTracker.trackWithValue("screen_mirroring_success_status", "success1_mirror页断开且设置页返回连上");
            } else {
                EventTracker.trackWithValue("screen_mirroring_success_status", "failed_mirror页断开且设置页返回时断开");

            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The badge follows the VIP check only on the original plan or while mirroring is locked;
        // otherwise it is hidden.
        if (PlanChecker.isOriginalPlan() || !DiscountTimer.isMirrorUnlocked) {
            updateVipVisibility();
        } else {
            mScreenVip.setVisibility(View.GONE);
        }

    }

    /**
     * Does nothing while finishing, and dismisses any previous dialog so only one is shown at a
     * time.
     */
    public final void showRewardDialog() {
        if (isFinishing()) {
            return;
        }
        if (this.rewardDialog != null) {
            this.rewardDialog.dismiss();
        }
        this.rewardDialog = new RewardAdDialog(this, "rewarded_for_mirror", new ActivityCallbacks(this, 1));
        this.rewardDialog.show();
    }

    public final void openCastSettings() {
        Intent intent = new Intent("android.settings.CAST_SETTINGS");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        try {
            // The activity is started only if something resolves the cast settings intent, and a
            // failed start is caught and printed instead of crashing.
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivity(intent);
            }
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
