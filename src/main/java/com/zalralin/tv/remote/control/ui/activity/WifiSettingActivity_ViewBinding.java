/*
 * Binds WifiSettingActivity's views from a layout and routes six clickable views to one
 * SettingClickListener. Each listener gets an index: 0 channel switch, 1 haptic switch, 2 back, 3
 * premium background, 4 power teach, 5 audio delay. The clicked views are kept in fields so
 * unbind() can detach their listeners and clear the activity's bound fields.
 */
package com.zalralin.tv.remote.control.ui.activity;

import app.activity.helper.SettingClickListener;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalralin.tv.remote.control.R;

/**
 * Each findRequiredView call fails with an exception when the layout lacks the id, so every bound
 * id must exist in the inflated layout.
 */
public class WifiSettingActivity_ViewBinding implements Unbinder {
    public WifiSettingActivity target;

    public View channelSwitchView;

    public View shockSwitchView;

    public View premiumBgView;

    public View backView;

    public View audioDelayView;

    public View powerTeachView;

    @UiThread
    public WifiSettingActivity_ViewBinding(WifiSettingActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_switch_channel_display, "field 'mChannelSwitch' and method 'click'");
        target.mChannelSwitch = Utils.castView(view, R.id.iv_switch_channel_display, "field 'mChannelSwitch'", ImageView.class);
        channelSwitchView = view;
        view.setOnClickListener(new SettingClickListener(target, 0));
        view = Utils.findRequiredView(source, R.id.iv_switch_haptic_feedback, "field 'mShockSwitch' and method 'click'");
        target.mShockSwitch = Utils.castView(view, R.id.iv_switch_haptic_feedback, "field 'mShockSwitch'", ImageView.class);
        shockSwitchView = view;
        view.setOnClickListener(new SettingClickListener(target, 1));
        // The premium Group is only assigned to the activity and gets no click listener.
        target.mPremiumPage = Utils.findRequiredViewAsType(source, R.id.group_premium, "field 'mPremiumPage'", Group.class);
        view = Utils.findRequiredView(source, R.id.iv_header_setting_back, "method 'click'");
        backView = view;
        view.setOnClickListener(new SettingClickListener(target, 2));
        view = Utils.findRequiredView(source, R.id.img_premium_bg, "method 'click'");
        premiumBgView = view;
        view.setOnClickListener(new SettingClickListener(target, 3));
        view = Utils.findRequiredView(source, R.id.v_setting_power_teach, "method 'click'");
        powerTeachView = view;
        view.setOnClickListener(new SettingClickListener(target, 4));
        view = Utils.findRequiredView(source, R.id.layout_audio_delay, "method 'click'");
        audioDelayView = view;
        view.setOnClickListener(new SettingClickListener(target, 5));
    }

    @Override
    public final void unbind() {
        WifiSettingActivity target = this.target;
        // A second unbind() throws because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mChannelSwitch = null;
        target.mShockSwitch = null;
        target.mPremiumPage = null;

        // Listeners are detached before the references are dropped, so the views no longer call
        // into the activity after unbinding.
        channelSwitchView.setOnClickListener(null);
        channelSwitchView = null;
        shockSwitchView.setOnClickListener(null);
        shockSwitchView = null;
        backView.setOnClickListener(null);
        backView = null;
        premiumBgView.setOnClickListener(null);
        premiumBgView = null;
        powerTeachView.setOnClickListener(null);
        powerTeachView = null;
        audioDelayView.setOnClickListener(null);
        audioDelayView = null;
    }
}
