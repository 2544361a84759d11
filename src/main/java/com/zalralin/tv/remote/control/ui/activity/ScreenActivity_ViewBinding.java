/*
 * Binds ScreenActivity's widgets from an inflated layout using Butter Knife lookups, which throw
 * if a required id is missing. It also attaches an IndexedScreenClickListener to the help icon,
 * the start background and the back arrow, passing indexes 0, 1 and 2 to tell the three sources
 * apart. unbind() reverses the constructor: it nulls the target's fields and detaches the
 * listeners.
 */
package com.zalralin.tv.remote.control.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import app.activity.helper.IndexedScreenClickListener;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalralin.tv.remote.control.R;

public class ScreenActivity_ViewBinding implements Unbinder {
  public ScreenActivity target;

  /**
   * Each clickable view is kept here only so that unbind() can remove its listener later.
   */
  public View helpView;

  public View startView;

  public View backView;

  @UiThread
  public ScreenActivity_ViewBinding(final ScreenActivity target, View source) {
    this.target = target;

    View view;
    // A single lookup serves both the mHelp field and the click binding, so the view is found once
    // and then cast. The description string appears only in the exception thrown when the id is
    // absent.
    view = Utils.findRequiredView(source, R.id.iv_header_action, "field 'mHelp' and method 'click'");
    target.mHelp = Utils.castView(view, R.id.iv_header_action, "field 'mHelp'", ImageView.class);
    helpView = view;
    // Index 0 marks the help icon. The start background uses 1 and the back arrow uses 2.
    view.setOnClickListener(new IndexedScreenClickListener(target, 0));
    target.mWifiName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mWifiName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_screen_start, "field 'mStartBg' and method 'click'");
    target.mStartBg = Utils.castView(view, R.id.iv_screen_start, "field 'mStartBg'", ImageView.class);
    startView = view;
    view.setOnClickListener(new IndexedScreenClickListener(target, 1));
    target.mStart = Utils.findRequiredViewAsType(source, R.id.tv_screen_wifi_start, "field 'mStart'", TextView.class);
    target.mScreenVip = Utils.findRequiredViewAsType(source, R.id.iv_screen_start_vip, "field 'mScreenVip'", ImageView.class);
    target.mTvConnectStatus = Utils.findRequiredViewAsType(source, R.id.tv_connect_status, "field 'mTvConnectStatus'", TextView.class);
    // The back arrow has no field on the activity. It is looked up only to receive a click
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_header_back, "method 'click'");
    backView = view;
    view.setOnClickListener(new IndexedScreenClickListener(target, 2));
  }

  @Override
  public final void unbind() {
    ScreenActivity target = this.target;
    // The target is cleared before any other step, so a second unbind() call fails here rather
    // than calling setOnClickListener on views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHelp = null;
    target.mWifiName = null;
    target.mStartBg = null;
    target.mStart = null;
    target.mScreenVip = null;
    target.mTvConnectStatus = null;

    // Removing each listener drops its reference to the activity before the view reference is
    // cleared.
    helpView.setOnClickListener(null);
    helpView = null;
    startView.setOnClickListener(null);
    startView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
