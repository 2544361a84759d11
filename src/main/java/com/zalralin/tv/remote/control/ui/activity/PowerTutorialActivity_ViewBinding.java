/*
 * Binds PowerTutorialActivity's two tab labels, pager and exit button by id, and sends clicks on
 * the labels and the exit button through IndexedPowerTutorialClickListener with indices box 0, TV
 * 1, exit 2. unbind clears the fields and listeners, and throws if it is called twice.
 */
package com.zalralin.tv.remote.control.ui.activity;

import app.activity.helper.IndexedPowerTutorialClickListener;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalralin.tv.remote.control.R;

public final class PowerTutorialActivity_ViewBinding implements Unbinder {
  public PowerTutorialActivity target;

  public View viewExit;

  public View viewNavBox;

  public View viewNavTv;

  @UiThread
  public PowerTutorialActivity_ViewBinding(final PowerTutorialActivity target, View source) {
    this.target = target;

    View view;
    // Each tab label is both a field and a click target, so one lookup is used for the field and
    // for the listener.
    view = Utils.findRequiredView(source, R.id.tx_power_tutorial_box, "field 'mNavBox' and method 'onViewClick'");
    target.mNavBox = Utils.castView(view, R.id.tx_power_tutorial_box, "field 'mNavBox'", TextView.class);
    viewNavBox = view;
    view.setOnClickListener(new IndexedPowerTutorialClickListener(target, 0));
    view = Utils.findRequiredView(source, R.id.tx_power_tutorial_tv, "field 'mNavTv' and method 'onViewClick'");
    target.mNavTv = Utils.castView(view, R.id.tx_power_tutorial_tv, "field 'mNavTv'", TextView.class);
    viewNavTv = view;
    view.setOnClickListener(new IndexedPowerTutorialClickListener(target, 1));
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_power_tutorial, "field 'mViewPager'", ViewPager2.class);
    view = Utils.findRequiredView(source, R.id.img_power_tutorial_exit, "method 'onViewClick'");
    viewExit = view;
    view.setOnClickListener(new IndexedPowerTutorialClickListener(target, 2));
  }

  @Override
  public final void unbind() {
    PowerTutorialActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNavBox = null;
    target.mNavTv = null;
    target.mViewPager = null;

    viewNavBox.setOnClickListener(null);
    viewNavBox = null;
    viewNavTv.setOnClickListener(null);
    viewNavTv = null;
    viewExit.setOnClickListener(null);
    viewExit = null;
  }
}
