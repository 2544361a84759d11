/*
 * Fills ChooseWifiRemoteActivity's twelve view fields and five click targets from the inflated
 * layout, and releases them in unbind. Each click target gets its own WifiRemoteClickListener
 * built with the activity and a distinct index: refresh 0, skip 1, back 2, enter IP 3, IR mode 4.
 * Lookups use ButterKnife's required-view helpers, which throw when an id is missing or a view has
 * the wrong type. unbind nulls every field and listener and may run only once; a second call
 * throws IllegalStateException.
 */
package com.zalralin.tv.remote.control.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zalralin.tv.remote.control.R;

import app.activity.helper.WifiRemoteClickListener;

public class ChooseWifiRemoteActivity_ViewBinding implements Unbinder {
    public ChooseWifiRemoteActivity target;

    /**
     * Views kept only so unbind can detach their click listeners; the back, enter IP and IR mode
     * views are not assigned to activity fields.
     */
    public View mIrMode;
    public View mEnter;
    public View mSkip;
    public View mBack;
    public View mRefresh;

    @UiThread
    public ChooseWifiRemoteActivity_ViewBinding(final ChooseWifiRemoteActivity chooseWifiRemoteActivity, View view) {
        this.target = chooseWifiRemoteActivity;
        chooseWifiRemoteActivity.mTitle = Utils.findRequiredViewAsType(view, R.id.tv_header_title, "field 'mTitle'", TextView.class);
        // Refresh is both an activity field and a click target, so one lookup feeds castView for
        // the field and setOnClickListener for the click. Skip is handled the same way below.
        View viewFindRequiredView = Utils.findRequiredView(view, R.id.iv_header_action, "field 'mRefresh' and method 'click'");
        chooseWifiRemoteActivity.mRefresh = Utils.castView(viewFindRequiredView, R.id.iv_header_action, "field 'mRefresh'", ImageView.class);
        this.mRefresh = viewFindRequiredView;
        viewFindRequiredView.setOnClickListener(new WifiRemoteClickListener(chooseWifiRemoteActivity, 0));
        chooseWifiRemoteActivity.mLottieAnimationView = Utils.findRequiredViewAsType(view, R.id.lottie_search_device, "field 'mLottieAnimationView'", LottieAnimationView.class);
        chooseWifiRemoteActivity.mGroupSearching = Utils.findRequiredViewAsType(view, R.id.group_choose_wifi_loading, "field 'mGroupSearching'", Group.class);
        chooseWifiRemoteActivity.mGroupTips = Utils.findRequiredViewAsType(view, R.id.group_search_tip, "field 'mGroupTips'", Group.class);
        chooseWifiRemoteActivity.mNoDeviceTip = Utils.findRequiredViewAsType(view, R.id.tv_wifi_no_device_tip_normal, "field 'mNoDeviceTip'", TextView.class);
        chooseWifiRemoteActivity.mGroupNoDevice = Utils.findRequiredViewAsType(view, R.id.group_wifi_no_device, "field 'mGroupNoDevice'", Group.class);
        chooseWifiRemoteActivity.mNsvLayout = Utils.findRequiredViewAsType(view, R.id.nsv_choose_wifi, "field 'mNsvLayout'", NestedScrollView.class);
        chooseWifiRemoteActivity.mRlvDevice = Utils.findRequiredViewAsType(view, R.id.rlv_wifi_device, "field 'mRlvDevice'", RecyclerView.class);
        chooseWifiRemoteActivity.mChooseWifiOther = Utils.findRequiredViewAsType(view, R.id.cl_choose_wifi_other, "field 'mChooseWifiOther'", ConstraintLayout.class);
        chooseWifiRemoteActivity.mGroupIrMode = Utils.findRequiredViewAsType(view, R.id.group_search_ir_mode, "field 'mGroupIrMode'", Group.class);
        View viewFindRequiredView2 = Utils.findRequiredView(view, R.id.tv_choose_wifi_skip, "field 'mTvSkip' and method 'click'");
        chooseWifiRemoteActivity.mTvSkip = Utils.castView(viewFindRequiredView2, R.id.tv_choose_wifi_skip, "field 'mTvSkip'", TextView.class);
        this.mSkip = viewFindRequiredView2;
        viewFindRequiredView2.setOnClickListener(new WifiRemoteClickListener(chooseWifiRemoteActivity, 1));
        // Back, enter IP and IR mode are looked up only to attach listeners, because the activity
        // has no fields for them.
        View viewFindRequiredView3 = Utils.findRequiredView(view, R.id.iv_header_back, "method 'click'");
        this.mBack = viewFindRequiredView3;
        viewFindRequiredView3.setOnClickListener(new WifiRemoteClickListener(chooseWifiRemoteActivity, 2));
        View viewFindRequiredView4 = Utils.findRequiredView(view, R.id.v_search_enter_ip, "method 'click'");
        this.mEnter = viewFindRequiredView4;
        viewFindRequiredView4.setOnClickListener(new WifiRemoteClickListener(chooseWifiRemoteActivity, 3));
        View viewFindRequiredView5 = Utils.findRequiredView(view, R.id.v_search_ir_mode, "method 'click'");
        this.mIrMode = viewFindRequiredView5;
        viewFindRequiredView5.setOnClickListener(new WifiRemoteClickListener(chooseWifiRemoteActivity, 4));
    }

    @Override
    public final void unbind() {
        ChooseWifiRemoteActivity chooseWifiRemoteActivity = this.target;
        if (chooseWifiRemoteActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // target is cleared first, so a second unbind fails at the check above instead of nulling
        // the fields again.
        this.target = null;
        chooseWifiRemoteActivity.mTitle = null;
        chooseWifiRemoteActivity.mRefresh = null;
        chooseWifiRemoteActivity.mLottieAnimationView = null;
        chooseWifiRemoteActivity.mGroupSearching = null;
        chooseWifiRemoteActivity.mGroupTips = null;
        chooseWifiRemoteActivity.mNoDeviceTip = null;
        chooseWifiRemoteActivity.mGroupNoDevice = null;
        chooseWifiRemoteActivity.mNsvLayout = null;
        chooseWifiRemoteActivity.mRlvDevice = null;
        chooseWifiRemoteActivity.mChooseWifiOther = null;
        chooseWifiRemoteActivity.mGroupIrMode = null;
        chooseWifiRemoteActivity.mTvSkip = null;
        // Each stored view has its listener set to null before the reference is dropped, so the
        // views no longer hold the listeners built with the activity.
        this.mRefresh.setOnClickListener(null);
        this.mRefresh = null;
        this.mSkip.setOnClickListener(null);
        this.mSkip = null;
        this.mBack.setOnClickListener(null);
        this.mBack = null;
        this.mEnter.setOnClickListener(null);
        this.mEnter = null;
        this.mIrMode.setOnClickListener(null);
        this.mIrMode = null;
    }
}
