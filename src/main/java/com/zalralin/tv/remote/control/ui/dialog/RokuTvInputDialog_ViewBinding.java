/*
 * ButterKnife binder for the input bottom sheet: it assigns the list view, the empty-state group
 * and the close icon from the inflated view, and each lookup fails if the id is missing or the
 * view has another type.
 */
package com.zalralin.tv.remote.control.ui.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalralin.tv.remote.control.R;

public class RokuTvInputDialog_ViewBinding implements Unbinder {
  public RokuTvInputDialog target;
  
  @UiThread
  public RokuTvInputDialog_ViewBinding(RokuTvInputDialog target, View source) {
    this.target = target;
    target.mRvInput = Utils.findRequiredViewAsType(source, R.id.rv_input, "field 'mRvInput'", RecyclerView.class);
    target.mGroupEmpty = Utils.findRequiredViewAsType(source, R.id.group_empty, "field 'mGroupEmpty'", Group.class);
    target.mIvCloseInput = Utils.findRequiredViewAsType(source, R.id.iv_close_input, "field 'mIvCloseInput'", ImageView.class);
  }
  
  @Override
  public final void unbind() {
    RokuTvInputDialog target = this.target;
    if (target != null) {
      // target is nulled first, so a second unbind finds it null and reaches the
      // IllegalStateException below.
      this.target = null;
      target.mRvInput = null;
      target.mGroupEmpty = null;
      target.mIvCloseInput = null;
      return;
    } 
    throw new IllegalStateException("Bindings already cleared.");
  }
}
