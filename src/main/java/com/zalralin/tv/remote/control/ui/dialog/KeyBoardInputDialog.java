/*
 * Shows a text-entry dialog whose single edit field is bound through ButterKnife, sized to three
 * quarters of the screen width, and tracked in the static currentDialog slot. showKeyboard builds
 * the dialog and stores it in currentDialog. It shows the dialog only when the activity is neither
 * finishing nor without window focus, then focuses the field and keeps the soft input visible.
 * Teardown happens in two places: onStop dismisses whatever currentDialog holds and clears it, and
 * onDetachedFromWindow releases the bindings and clears the slot as well.
 */
package com.zalralin.tv.remote.control.ui.dialog;

import dialogs.AppDialog;
import dialogs.DialogBuilder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

import app.ui.AppUiUtils;
import app.ui.misc.BackspaceKeyListener;
import app.ui.misc.DialogActionClickListener;
import app.ui.misc.KeyboardDoneActionListener;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zalralin.tv.remote.control.R;
import com.zalralin.tv.remote.control.ui.custom.ClearEditText;

@SuppressLint("NonConstantResourceId")
public class KeyBoardInputDialog extends AppDialog {
  public static KeyBoardInputDialog currentDialog;
  
  @BindView(R.id.edit_wifi_keyboard_input)
  ClearEditText mEditText;
  
  public int mode = 0;
  
  public final Unbinder unbinder;
  
  public KeyBoardInputDialog(DialogBuilder dialogBuilder) {
    super(dialogBuilder);
    // Binding must come before the listener wiring below, because mEditText is only assigned by
    // the binder that ButterKnife.bind creates here.
    this.unbinder = ButterKnife.bind(this, this.builder.customView);
    Window window = getWindow();
    WindowManager.LayoutParams lp = window.getAttributes();
    // Example: a screen 1080 pixels wide gives (int)(1080 × 0.75) = 810 pixels for the dialog
    // width.
    lp.width = (int)((float)AppUiUtils.getScreenWidth(getContext()) * 0.75F);
    window.setAttributes(lp);
    window.setBackgroundDrawableResource(android.R.color.transparent);
    // Alpha 0 leaves the content view fully transparent, but it still takes part in layout and
    // receives the click listener set on the next line.
    this.builder.customView.setAlpha(0.0F);
    this.builder.customView.setOnClickListener(new DialogActionClickListener());
    this.mEditText.addTextChangedListener(new InputTextWatcher(this, 1));
    this.mEditText.setOnEditorActionListener(new KeyboardDoneActionListener());
    this.mEditText.setOnKeyListener(new BackspaceKeyListener());
  }
  
  public static void showKeyboard(Activity activity) {
    DialogBuilder builder = new DialogBuilder(activity);
    builder.setLayout(R.layout.dialog_wifi_keyboard);
    builder.cancelable = true;
    builder.canceledOnTouchOutside = true;
    KeyBoardInputDialog.currentDialog = new KeyBoardInputDialog(builder);
    if (activity.isFinishing())
      return; 
    if (!activity.hasWindowFocus())
      return; 
    AppDialog appDialog = KeyBoardInputDialog.currentDialog;
    if (appDialog != null) {
      appDialog.show();
      KeyBoardInputDialog.currentDialog.mEditText.requestFocus();
      Window window = KeyBoardInputDialog.currentDialog.getWindow();
      // allow the soft keyboard to open right away for the input field
      window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
      window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    } 
  }
  
  @Override
  public final void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    this.unbinder.unbind();
    KeyBoardInputDialog.currentDialog = null;
  }
  
  @Override
  public final void onStop() {
    super.onStop();
    AppDialog appDialog = KeyBoardInputDialog.currentDialog;
    if (appDialog != null) {
      appDialog.dismiss();
      KeyBoardInputDialog.currentDialog = null;
    } 
  }
}
