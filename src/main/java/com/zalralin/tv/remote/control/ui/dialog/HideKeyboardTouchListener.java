/*
 * Touch listener that hides the soft keyboard when a press starts, reaching the input method
 * service through the dialog's context reference. The window token it uses comes from the edit
 * text of the static current rename dialog.
 */
package com.zalralin.tv.remote.control.ui.dialog;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class HideKeyboardTouchListener implements View.OnTouchListener {
    public final RemoteRenameDialog dialog;

    public HideKeyboardTouchListener(RemoteRenameDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        RemoteRenameDialog remoteRenameDialog = RemoteRenameDialog.currentDialog;
        RemoteRenameDialog dialog = this.dialog;
        // Throws NullPointerException here if the listener was built with a null dialog.
        dialog.getClass();
        if (event.getAction() == MotionEvent.ACTION_DOWN && dialog.contextRef != null && dialog.contextRef.get() != null) {
            ((InputMethodManager) ((Context) dialog.contextRef.get()).getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(RemoteRenameDialog.currentDialog.mEditText.getWindowToken(), 0);
        }
        // Returning false leaves the touch unconsumed, so the touched view still handles it.
        return false;
    }
}
