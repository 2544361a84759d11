/*
 * Runs the remote's settings screen: it binds three views, restores two on/off switches from
 * stored settings in init, and handles taps in click. Each switch tap flips the view's selected
 * state and saves the new state under that switch's settings key, so after a tap the stored value
 * matches the view. The audio-delay entry opens a second screen for a result, and onActivityResult
 * closes this screen when that one returns OK.
 */
package com.zalralin.tv.remote.control.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalralin.tv.remote.control.R;
import com.zalralin.tv.remote.control.audio.ui.delay.AudioDelayAdjustActivity;
import com.zalralin.tv.remote.control.common.BaseActivity;

import app.util.MessagingUtils;
import app.util2.AppUtils;
import analytics.EventTracker;
import org.greenrobot.eventbus.EventBus;
import event.RefreshEvent;

@SuppressLint("NonConstantResourceId")
public class WifiSettingActivity extends BaseActivity {

    @BindView(R.id.group_premium)
    Group mPremiumPage;
    @BindView(R.id.iv_switch_channel_display)
    ImageView mChannelSwitch;
    @BindView(R.id.iv_switch_haptic_feedback)
    ImageView mShockSwitch;

    @OnClick({R.id.img_premium_bg, R.id.iv_header_setting_back, R.id.iv_switch_channel_display, R.id.iv_switch_haptic_feedback, R.id.v_setting_power_teach, R.id.layout_audio_delay})
    public void click(final View view) {
        switch (view.getId()) {
            case R.id.img_premium_bg:
                EventTracker.logEventWithValue("wifi_remote_setting_btn_click", "premium_upgrade");
                MessagingUtils.logPremiumOrigin("remote_settings");
                openActivity(PayPageActivity.class, null, false);
                break;
            case R.id.iv_header_setting_back:
                onBackPressed();
                break;
            case R.id.iv_switch_channel_display:
                EventTracker.logEventWithValue("wifi_remote_setting_btn_click", "channel_list");
                // Example: a selected switch becomes unselected, false is saved, and then the
                // refresh event is posted; the event is posted whether the switch turns on or off.
                mChannelSwitch.setSelected(!mChannelSwitch.isSelected());
                AppUtils.putSetting(this, "spf_wifi_channel_switch", mChannelSwitch.isSelected());
                // Tell the remote screen to refresh its channel list.
                EventBus.getDefault().post(new RefreshEvent("event_wifi_channel", "event_refresh"));
                break;
            case R.id.iv_switch_haptic_feedback:
                EventTracker.logEventWithValue("wifi_remote_setting_btn_click", "haptic_feedback");
                // Unlike the channel switch, this switch posts no event; only the stored setting
                // changes.
                mShockSwitch.setSelected(!mShockSwitch.isSelected());
                AppUtils.putSetting(this, "spf_wifi_shock_switch", mShockSwitch.isSelected());
                break;
            // Go To Power Tutorial Activity.
            case R.id.v_setting_power_teach:
                startActivity(new Intent(this, PowerTutorialActivity.class));
                EventTracker.logEvent("setting_power_key_not_working_click");
                break;
            // Audio Delay Adjust.
            case R.id.layout_audio_delay:
                EventTracker.logEvent("settings_audio_delay_click");
                // The address is forwarded from this activity's own intent; if the extra is
                // absent, it is null and is passed on as null.
                String rokuAdr = getIntent().getStringExtra("rokuAdr");
                Intent intent = new Intent(this, AudioDelayAdjustActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("rokuAdr", rokuAdr);
                intent.putExtras(bundle);
                // Request code 1120 must match the check in onActivityResult.
                startActivityForResult(intent, 1120);
                break;
            default:
                break;
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_wifi_setting;
    }

    @Override
    public final void initViews() {
        // The premium group is made visible unconditionally whenever initViews runs.
        mPremiumPage.setVisibility(View.VISIBLE);
    }

    @Override
    public final void init() {
        // Both settings default to true, so on first run both switches show as selected.
        boolean channelSwitch = (boolean) AppUtils.getSetting(this, "spf_wifi_channel_switch", true);
        mChannelSwitch.setSelected(channelSwitch);
        // The channel status is logged on each init, whether it is on or off.
        if (channelSwitch) {
            EventTracker.logEventWithValue("wifi_remote_setting_display_channel_status", "on");
        } else {
            EventTracker.logEventWithValue("wifi_remote_setting_display_channel_status", "off");
        }
        mShockSwitch.setSelected((boolean) AppUtils.getSetting(this, "spf_wifi_shock_switch", true));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a result other than OK, leaves this screen open.
        if (requestCode == 1120 && resultCode == RESULT_OK) {
            finish();
        }
    }
}
