/*
 * ButterKnife binder that looks up the edit field by id in the given root view and assigns it to
 * the dialog; unbind clears that field and its own target reference.
 */
package com.zalralin.tv.remote.control.ui.dialog;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalralin.tv.remote.control.R;
import com.zalralin.tv.remote.control.ui.custom.ClearEditText;

public class KeyBoardInputDialog_ViewBinding implements Unbinder {
  public KeyBoardInputDialog target;
  
  @UiThread
  public KeyBoardInputDialog_ViewBinding(KeyBoardInputDialog target, View source) {
    this.target = target;
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.edit_wifi_keyboard_input, "field 'mEditText'", ClearEditText.class);
  }
  
  @Override
  public final void unbind() {
    KeyBoardInputDialog target = this.target;
    if (target != null) {
      this.target = null;
      target.mEditText = null;
      return;
    } 
    // Reached only on a repeat unbind, because the first call set target to null.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
