/*
 * Connects IrRemoteThreeActivity's nine view fields and its click method to the inflated layout,
 * and releases them in unbind. The constructor looks up each view by id, stores it on the activity
 * or keeps it here, and gives each of the fifteen clickable views an IrRemoteThreeClickListener
 * carrying its own number. unbind clears the activity fields, then removes each listener and drops
 * the kept view. It can run only once, after the constructor.
 */
package com.zalralin.tv.remote.control.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalralin.tv.remote.control.R;
import app.activity.helper.IrRemoteThreeClickListener;

public class IrRemoteThreeActivity_ViewBinding implements Unbinder {
    public IrRemoteThreeActivity target;

    /**
     * The fifteen view fields are kept only so that unbind can reach the same views and remove
     * their listeners.
     */
    public View volUpView;

    public View volDownView;

    public View headerBackView;

    public View powerView;

    public View lightView;

    public View homeView;

    public View searchView;

    public View backView;

    public View preView;

    public View playView;

    public View forwardView;

    public View pauseView;

    public View randomView;

    public View addView;

    public View loopView;

    @UiThread
    public IrRemoteThreeActivity_ViewBinding(final IrRemoteThreeActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing from the layout. The typed variant also
        // throws when the view is not the expected class, and the quoted text names the field in
        // that error.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'mTitle'", TextView.class);
        target.mRemoteLeft = Utils.findRequiredView(source, R.id.iv_ir_three_left, "field 'mRemoteLeft'");
        target.mRemoteUp = Utils.findRequiredView(source, R.id.iv_ir_three_up, "field 'mRemoteUp'");
        target.mRemoteRight = Utils.findRequiredView(source, R.id.iv_ir_three_right, "field 'mRemoteRight'");
        target.mRemoteDown = Utils.findRequiredView(source, R.id.iv_ir_three_down, "field 'mRemoteDown'");
        target.mRemoteOk = Utils.findRequiredView(source, R.id.iv_ir_three_ok, "field 'mRemoteOk'");
        target.mCrossKeyBg = Utils.findRequiredViewAsType(source, R.id.iv_ir_three_cross_key, "field 'mCrossKeyBg'", ImageView.class);
        // For the volume buttons a single lookup serves two uses. castView checks the found view
        // is an ImageView for the field, and the same view then gets the click listener; the
        // description names both uses.
        view = Utils.findRequiredView(source, R.id.iv_ir_three_vol_up, "field 'mVolUp' and method 'click'");
        target.mVolUp = Utils.castView(view, R.id.iv_ir_three_vol_up, "field 'mVolUp'", ImageView.class);
        volUpView = view;
        // Listener numbers are not in binding order. Volume up gets 6, volume down 7, header back
        // 8, and power through pre get 9 to 14. Each view has its own number in the range 0 to 14.
        view.setOnClickListener(new IrRemoteThreeClickListener(target, 6));
        view = Utils.findRequiredView(source, R.id.iv_ir_three_vol_down, "field 'mVolDown' and method 'click'");
        target.mVolDown = Utils.castView(view, R.id.iv_ir_three_vol_down, "field 'mVolDown'", ImageView.class);
        volDownView = view;
        view.setOnClickListener(new IrRemoteThreeClickListener(target, 7));
        view = Utils.findRequiredView(source, R.id.iv_header_back, "method 'click'");
        headerBackView = view;
        // Header back is 8 here but 0 in IrRemoteOneActivity's binding, so the numbers only have
        // meaning within their own listener class.
        view.setOnClickListener(new IrRemoteThreeClickListener(target, 8));
        view = Utils.findRequiredView(source, R.id.iv_ir_three_power, "method 'click'");
        powerView = view;
        view.setOnClickListener(new IrRemoteThreeClickListener(target, 9));
        view = Utils.findRequiredView(source, R.id.iv_ir_three_light, "method 'click'");
        lightView = view;
        view.setOnClickListener(new IrRemoteThreeClickListener(target, 10));
        view = Utils.findRequiredView(source, R.id.iv_ir_three_home, "method 'click'");
        homeView = view;
        view.setOnClickListener(new IrRemoteThreeClickListener(target, 11));
        view = Utils.findRequiredView(source, R.id.iv_ir_three_search, "method 'click'");
        searchView = view;
        view.setOnClickListener(new IrRemoteThreeClickListener(target, 12));
        view = Utils.findRequiredView(source, R.id.iv_ir_three_back, "method 'click'");
        backView = view;
        view.setOnClickListener(new IrRemoteThreeClickListener(target, 13));
        view = Utils.findRequiredView(source, R.id.iv_ir_three_pre, "method 'click'");
        preView = view;
        view.setOnClickListener(new IrRemoteThreeClickListener(target, 14));
        view = Utils.findRequiredView(source, R.id.iv_ir_three_play, "method 'click'");
        playView = view;
        // The numbering wraps to 0 at play and runs up to loop at 5, filling the range left below
        // 6.
        view.setOnClickListener(new IrRemoteThreeClickListener(target, 0));
        view = Utils.findRequiredView(source, R.id.iv_ir_three_forward, "method 'click'");
        forwardView = view;
        view.setOnClickListener(new IrRemoteThreeClickListener(target, 1));
        view = Utils.findRequiredView(source, R.id.iv_ir_three_pause, "method 'click'");
        pauseView = view;
        view.setOnClickListener(new IrRemoteThreeClickListener(target, 2));
        view = Utils.findRequiredView(source, R.id.iv_ir_three_random, "method 'click'");
        randomView = view;
        view.setOnClickListener(new IrRemoteThreeClickListener(target, 3));
        view = Utils.findRequiredView(source, R.id.iv_ir_three_add, "method 'click'");
        addView = view;
        view.setOnClickListener(new IrRemoteThreeClickListener(target, 4));
        view = Utils.findRequiredView(source, R.id.iv_ir_three_loop, "method 'click'");
        loopView = view;
        view.setOnClickListener(new IrRemoteThreeClickListener(target, 5));
    }

    @Override
    public final void unbind() {
        IrRemoteThreeActivity target = this.target;
        // target is nulled before anything else, so a second call fails here rather than touching
        // views that are already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All nine activity fields, including the two volume views, are set to null so the
        // activity keeps no views after unbind.
        target.mTitle = null;
        target.mRemoteLeft = null;
        target.mRemoteUp = null;
        target.mRemoteRight = null;
        target.mRemoteDown = null;
        target.mRemoteOk = null;
        target.mCrossKeyBg = null;
        target.mVolUp = null;
        target.mVolDown = null;

        // Each of the fifteen listeners was built with the activity. Removing it and dropping the
        // kept view breaks both links before the activity goes away.
        volUpView.setOnClickListener(null);
        volUpView = null;
        volDownView.setOnClickListener(null);
        volDownView = null;
        headerBackView.setOnClickListener(null);
        headerBackView = null;
        powerView.setOnClickListener(null);
        powerView = null;
        lightView.setOnClickListener(null);
        lightView = null;
        homeView.setOnClickListener(null);
        homeView = null;
        searchView.setOnClickListener(null);
        searchView = null;
        backView.setOnClickListener(null);
        backView = null;
        preView.setOnClickListener(null);
        preView = null;
        playView.setOnClickListener(null);
        playView = null;
        forwardView.setOnClickListener(null);
        forwardView = null;
        pauseView.setOnClickListener(null);
        pauseView = null;
        randomView.setOnClickListener(null);
        randomView = null;
        addView.setOnClickListener(null);
        addView = null;
        loopView.setOnClickListener(null);
        loopView = null;
    }
}
