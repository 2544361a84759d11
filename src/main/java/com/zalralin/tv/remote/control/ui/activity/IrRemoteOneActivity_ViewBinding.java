/*
 * Connects IrRemoteOneActivity's fields and its click method to views in the inflated layout, and
 * undoes that in unbind. The constructor fills the seven view fields on the activity. It then
 * gives each of the five clickable views an IrRemoteOneClickListener with its own number from 0 to
 * 4. It keeps those five views so unbind can remove their listeners. unbind may run only once,
 * after the constructor.
 */
package com.zalralin.tv.remote.control.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalralin.tv.remote.control.R;
import app.activity.helper.IrRemoteOneClickListener;

public class IrRemoteOneActivity_ViewBinding implements Unbinder {
    public IrRemoteOneActivity target;

    /**
     * These five view fields exist so that unbind can clear the listeners set on each view.
     */
    public View headerBackView;

    public View homeView;

    public View preView;

    public View playView;

    public View forwardView;

    @UiThread
    public IrRemoteOneActivity_ViewBinding(final IrRemoteOneActivity target, View source) {
        this.target = target;

        View view;
        // ButterKnife's findRequiredView throws if the id is missing from the layout, and
        // findRequiredViewAsType also throws if the view has a different class. The quoted text
        // names the field in that error.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'mTitle'", TextView.class);
        target.mRemoteLeft = Utils.findRequiredView(source, R.id.iv_ir_one_left, "field 'mRemoteLeft'");
        target.mRemoteUp = Utils.findRequiredView(source, R.id.iv_ir_one_up, "field 'mRemoteUp'");
        target.mRemoteRight = Utils.findRequiredView(source, R.id.iv_ir_one_right, "field 'mRemoteRight'");
        target.mRemoteDown = Utils.findRequiredView(source, R.id.iv_ir_one_down, "field 'mRemoteDown'");
        target.mRemoteOk = Utils.findRequiredView(source, R.id.iv_ir_one_select, "field 'mRemoteOk'");
        target.mCrossKeyBg = Utils.findRequiredViewAsType(source, R.id.iv_ir_one_cross_bg, "field 'mCrossKeyBg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_header_back, "method 'click'");
        headerBackView = view;
        // The numbers follow the order of the ids in the activity's @OnClick list: header back 0,
        // home 1, pre 2, play 3, forward 4.
        view.setOnClickListener(new IrRemoteOneClickListener(target, 0));
        view = Utils.findRequiredView(source, R.id.iv_ir_one_home, "method 'click'");
        homeView = view;
        view.setOnClickListener(new IrRemoteOneClickListener(target, 1));
        view = Utils.findRequiredView(source, R.id.iv_ir_one_pre, "method 'click'");
        preView = view;
        view.setOnClickListener(new IrRemoteOneClickListener(target, 2));
        view = Utils.findRequiredView(source, R.id.iv_ir_one_play, "method 'click'");
        playView = view;
        view.setOnClickListener(new IrRemoteOneClickListener(target, 3));
        view = Utils.findRequiredView(source, R.id.iv_ir_one_forward, "method 'click'");
        forwardView = view;
        view.setOnClickListener(new IrRemoteOneClickListener(target, 4));
    }

    @Override
    public final void unbind() {
        IrRemoteOneActivity target = this.target;
        // A second call throws, because target is set to null just below, before anything else is
        // released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields leaves the activity holding no views after unbind.
        target.mTitle = null;
        target.mRemoteLeft = null;
        target.mRemoteUp = null;
        target.mRemoteRight = null;
        target.mRemoteDown = null;
        target.mRemoteOk = null;
        target.mCrossKeyBg = null;

        // Each listener was built with the activity, so removing it also drops that link from the
        // view.
        headerBackView.setOnClickListener(null);
        headerBackView = null;
        homeView.setOnClickListener(null);
        homeView = null;
        preView.setOnClickListener(null);
        preView = null;
        playView.setOnClickListener(null);
        playView = null;
        forwardView.setOnClickListener(null);
        forwardView = null;
    }
}
