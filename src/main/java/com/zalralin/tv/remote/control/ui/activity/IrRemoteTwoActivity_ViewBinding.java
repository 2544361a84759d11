/*
 * Connects IrRemoteTwoActivity to its layout. The constructor looks up each required view in
 * source and stores the title, cross-key and OK views in the activity's fields. It gives every
 * clickable button a click listener built from the activity and a distinct integer from 0 to 11.
 * The button views are also kept in this object's own fields so unbind can later remove their
 * listeners. unbind may be called once; it clears the activity's view fields, detaches every
 * listener and drops the references.
 */
package com.zalralin.tv.remote.control.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalralin.tv.remote.control.R;

import app.activity.helper.IrRemoteTwoClickListener;

public class IrRemoteTwoActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses it to detect a second call.
     */
    public IrRemoteTwoActivity target;

    /**
     * Like the other view fields below, kept only so unbind can remove the listener set on it.
     */
    public View viewHeaderBack;

    public View viewBack;

    public View viewHome;

    public View viewRefresh;

    public View viewStar;

    public View viewPre;

    public View viewPlay;

    public View viewForward;

    public View viewNetflix;

    public View viewDisney;

    public View viewHulu;

    public View viewSling;

    @UiThread
    public IrRemoteTwoActivity_ViewBinding(final IrRemoteTwoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an IllegalStateException naming the quoted field or method when
        // the id is absent from source, so a layout missing any of these ids fails during binding.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'mTitle'", TextView.class);
        target.mRemoteLeft = Utils.findRequiredView(source, R.id.iv_ir_two_left, "field 'mRemoteLeft'");
        target.mRemoteUp = Utils.findRequiredView(source, R.id.iv_ir_two_up, "field 'mRemoteUp'");
        target.mRemoteRight = Utils.findRequiredView(source, R.id.iv_ir_two_right, "field 'mRemoteRight'");
        target.mRemoteDown = Utils.findRequiredView(source, R.id.iv_ir_two_down, "field 'mRemoteDown'");
        target.mRemoteOk = Utils.findRequiredView(source, R.id.iv_ir_two_ok, "field 'mRemoteOk'");
        target.mRemoteOkBg = Utils.findRequiredView(source, R.id.v_ir_two_ok, "field 'mRemoteOkBg'");
        target.mCrossKeyBg = Utils.findRequiredView(source, R.id.v_ir_two_cross_bg, "field 'mCrossKeyBg'");
        // One local variable is reused for each button: it is stored in that button's field, then
        // given its listener.
        view = Utils.findRequiredView(source, R.id.iv_header_back, "method 'click'");
        viewHeaderBack = view;
        // Each listener receives the activity and its own integer; the twelve buttons use 0
        // through 11, with no two sharing a value.
        view.setOnClickListener(new IrRemoteTwoClickListener(target, 3));
        view = Utils.findRequiredView(source, R.id.iv_ir_two_back, "method 'click'");
        viewBack = view;
        view.setOnClickListener(new IrRemoteTwoClickListener(target, 4));
        view = Utils.findRequiredView(source, R.id.iv_ir_two_home, "method 'click'");
        viewHome = view;
        view.setOnClickListener(new IrRemoteTwoClickListener(target, 5));
        view = Utils.findRequiredView(source, R.id.iv_ir_two_refresh, "method 'click'");
        viewRefresh = view;
        view.setOnClickListener(new IrRemoteTwoClickListener(target, 6));
        view = Utils.findRequiredView(source, R.id.iv_ir_two_star, "method 'click'");
        viewStar = view;
        view.setOnClickListener(new IrRemoteTwoClickListener(target, 7));
        view = Utils.findRequiredView(source, R.id.iv_ir_two_pre, "method 'click'");
        viewPre = view;
        view.setOnClickListener(new IrRemoteTwoClickListener(target, 8));
        view = Utils.findRequiredView(source, R.id.iv_ir_two_play, "method 'click'");
        viewPlay = view;
        view.setOnClickListener(new IrRemoteTwoClickListener(target, 9));
        view = Utils.findRequiredView(source, R.id.iv_ir_two_forward, "method 'click'");
        viewForward = view;
        view.setOnClickListener(new IrRemoteTwoClickListener(target, 10));
        view = Utils.findRequiredView(source, R.id.iv_ir_two_netflix, "method 'click'");
        viewNetflix = view;
        view.setOnClickListener(new IrRemoteTwoClickListener(target, 11));
        view = Utils.findRequiredView(source, R.id.iv_ir_two_disney, "method 'click'");
        viewDisney = view;
        view.setOnClickListener(new IrRemoteTwoClickListener(target, 0));
        view = Utils.findRequiredView(source, R.id.iv_ir_two_hulu, "method 'click'");
        viewHulu = view;
        view.setOnClickListener(new IrRemoteTwoClickListener(target, 1));
        view = Utils.findRequiredView(source, R.id.iv_ir_two_sling, "method 'click'");
        viewSling = view;
        view.setOnClickListener(new IrRemoteTwoClickListener(target, 2));
    }

    // 控件失效
    @Override
    public final void unbind() {
        // Copying the target and nulling the field first means a second unbind finds null and
        // throws instead of running again.
        IrRemoteTwoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the activity's fields releases the views it was holding.
        target.mTitle = null;
        target.mRemoteLeft = null;
        target.mRemoteUp = null;
        target.mRemoteRight = null;
        target.mRemoteDown = null;
        target.mRemoteOk = null;
        target.mRemoteOkBg = null;
        target.mCrossKeyBg = null;

        // Removing each listener drops the listener's reference to the activity, and then the
        // stored view itself is dropped.
        viewHeaderBack.setOnClickListener(null);
        viewHeaderBack = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewHome.setOnClickListener(null);
        viewHome = null;
        viewRefresh.setOnClickListener(null);
        viewRefresh = null;
        viewStar.setOnClickListener(null);
        viewStar = null;
        viewPre.setOnClickListener(null);
        viewPre = null;
        viewPlay.setOnClickListener(null);
        viewPlay = null;
        viewForward.setOnClickListener(null);
        viewForward = null;
        viewNetflix.setOnClickListener(null);
        viewNetflix = null;
        viewDisney.setOnClickListener(null);
        viewDisney = null;
        viewHulu.setOnClickListener(null);
        viewHulu = null;
        viewSling.setOnClickListener(null);
        viewSling = null;
    }
}
