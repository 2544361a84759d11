/*
 * ButterKnife binder for the rename dialog. It assigns the nickname field and the location field,
 * which must be a RenameDialogClearEditText, and hooks the save view to a MultiClickListener built
 * with the target and index 4. unbind clears both fields, detaches and forgets the save view, and
 * nulls its target; after that, a second call throws IllegalStateException.
 */
package com.zalralin.tv.remote.control.ui.dialog;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalralin.tv.remote.control.R;
import com.zalralin.tv.remote.control.ui.custom.ClearEditText;
import com.zalralin.tv.remote.control.ui.custom.RenameDialogClearEditText;

import app.activity.helper.MultiClickListener;

public class RemoteRenameDialog_ViewBinding implements Unbinder {
  public RemoteRenameDialog target;
  
  public View saveView;
  
  @UiThread
  public RemoteRenameDialog_ViewBinding(RemoteRenameDialog target, View source) {
    this.target = target;
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.et_rename, "field 'mEditText'", ClearEditText.class);
    target.mEditLocation = Utils.findRequiredViewAsType(source, R.id.et_location, "field 'mEditLocation'", RenameDialogClearEditText.class);
    View view = Utils.findRequiredView(source, R.id.tv_save, "method 'click'");
    this.saveView = view;
    view.setOnClickListener(new MultiClickListener(target, 4));
  }
  
  @Override
  public final void unbind() {
    RemoteRenameDialog target = this.target;
    if (target != null) {
      this.target = null;
      target.mEditText = null;
      target.mEditLocation = null;
      // Detaching the listener drops the save view's link to the listener object that was built
      // with the dialog.
      this.saveView.setOnClickListener(null);
      this.saveView = null;
      return;
    } 
    throw new IllegalStateException("Bindings already cleared.");
  }
}
