/*
 * Binds ScreenHelpActivity's header title and wires its back arrow to a MultiClickListener created
 * with index 2. unbind() clears the title field, detaches the listener and throws if it is called
 * a second time.
 */
package com.zalralin.tv.remote.control.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import app.activity.helper.MultiClickListener;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalralin.tv.remote.control.R;

public class ScreenHelpActivity_ViewBinding implements Unbinder {
  public ScreenHelpActivity target;

  public View backView;

  @UiThread
  public ScreenHelpActivity_ViewBinding(final ScreenHelpActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_header_back, "method 'click'");
    backView = view;
    // The listener receives the activity and index 2. The activity's click method handles only the
    // back arrow.
    view.setOnClickListener(new MultiClickListener(target, 2));
  }

  @Override
  public final void unbind() {
    ScreenHelpActivity target = this.target;
    // Clearing target first makes a repeated unbind() fail fast instead of dereferencing the
    // nulled backView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
