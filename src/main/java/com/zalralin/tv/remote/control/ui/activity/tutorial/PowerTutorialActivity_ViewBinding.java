/*
 * Wires a PowerTutorialActivity to its layout. The constructor finds each required view in the
 * source view, stores the typed views in the activity's fields, and attaches ActivityClickListener
 * instances tagged 0, 1 and 2 to the two nav views and the warning view. It keeps those clicked
 * views so unbind can later detach their listeners. unbind must run at most once, after binding.
 */
package com.zalralin.tv.remote.control.ui.activity.tutorial;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import clicks.ActivityClickListener;

import com.zalralin.tv.remote.control.R;

public final class PowerTutorialActivity_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, and that null is how a second unbind call is detected.
     */
    public PowerTutorialActivity activity;
    public View navBoxView;
    public View navTvView;
    public View clickView;

    @UiThread
    public PowerTutorialActivity_ViewBinding(PowerTutorialActivity activity, View source) {
        this.activity = activity;

        View nav_box = Utils.findRequiredView(source, R.id.nav_box, "field 'mNavBox' and method 'onViewClick'");
        activity.mNavBox = Utils.castView(nav_box, R.id.nav_box, "field 'mNavBox'", TextView.class);
        navBoxView = nav_box;
        // The integer passed with the activity tells which of the three views was clicked: 0 here,
        // 1 for nav_tv and 2 for click_warning.
        nav_box.setOnClickListener(new ActivityClickListener(activity, 0));
        View nav_tv = Utils.findRequiredView(source, R.id.nav_tv, "field 'mNavTv' and method 'onViewClick'");
        activity.mNavTv = Utils.castView(nav_tv, R.id.nav_tv, "field 'mNavTv'", TextView.class);
        navTvView = nav_tv;
        nav_tv.setOnClickListener(new ActivityClickListener(activity, 1));
        activity.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager2.class);
        // click_warning is bound only for clicks, so no activity field receives it.
        View view = Utils.findRequiredView(source, R.id.click_warning, "method 'onViewClick'");
        clickView = view;
        view.setOnClickListener(new ActivityClickListener(activity, 2));
    }

    @Override
    public final void unbind() {
        PowerTutorialActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        activity.mNavBox = null;
        activity.mNavTv = null;
        activity.mViewPager = null;
        // Each listener is cleared before its view reference is dropped, so the views stop holding
        // the listener built around the activity.
        navBoxView.setOnClickListener(null);
        navBoxView = null;
        navTvView.setOnClickListener(null);
        navTvView = null;
        clickView.setOnClickListener(null);
        clickView = null;
    }
}
