/*
 * ButterKnife binding for RenameDialog. The constructor looks up the title and edit field into the
 * dialog's fields and routes clicks on cancel and save to its click method through debouncing
 * listeners. unbind reverses all of this and may run only once.
 */
package com.zalralin.tv.remote.control.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalralin.tv.remote.control.R;
import com.zalralin.tv.remote.control.ui.custom.ClearEditText;

public class RenameDialog_ViewBinding implements Unbinder {
  public RenameDialog target;

  public View cancelView;

  public View saveView;

  @UiThread
  public RenameDialog_ViewBinding(final RenameDialog target, View source) {
    this.target = target;

    View view;
    target.mDialogName = Utils.findRequiredViewAsType(source, R.id.tv_rename_title, "field 'mDialogName'", TextView.class);
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.et_rename, "field 'mEditText'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'click'");
    cancelView = view;
    // The debouncing listener ignores a repeat click that arrives before it re-enables, so a quick
    // double tap does not run the callback twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'click'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RenameDialog target = this.target;
    // target doubles as the bound flag: a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDialogName = null;
    target.mEditText = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
