/*
 * ButterKnife binder for the delete dialog. It looks up the title text and both action views, and
 * keeps the two action views so their listeners can be removed later. Each click goes through a
 * RemoteDeleteClickListener built with the target and a distinct index: 0 for cancel and 1 for
 * delete.
 */
package com.zalralin.tv.remote.control.ui.dialog;

import app.ui.misc.RemoteDeleteClickListener;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalralin.tv.remote.control.R;

public class RemoteDeleteDialog_ViewBinding implements Unbinder {
  public RemoteDeleteDialog target;
  
  public View cancelView;
  
  public View deleteView;
  
  @UiThread
  public RemoteDeleteDialog_ViewBinding(RemoteDeleteDialog target, View source) {
    this.target = target;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'click'");
    this.cancelView = view;
    view.setOnClickListener(new RemoteDeleteClickListener(target, 0));
    view = Utils.findRequiredView(source, R.id.tv_delete, "method 'click'");
    this.deleteView = view;
    view.setOnClickListener(new RemoteDeleteClickListener(target, 1));
  }
  
  @Override
  public final void unbind() {
    RemoteDeleteDialog target = this.target;
    if (target != null) {
      this.target = null;
      target.tvTitle = null;
      // Clearing each listener before dropping the view reference leaves the views with no link to
      // the listener objects that were built with the dialog.
      this.cancelView.setOnClickListener(null);
      this.cancelView = null;
      this.deleteView.setOnClickListener(null);
      this.deleteView = null;
      return;
    } 
    throw new IllegalStateException("Bindings already cleared.");
  }
}
