/*
 * Runnable run after a successful rename. It shows a rename-success toast and posts a rename
 * RefreshEvent on the default EventBus. If a rename dialog is recorded, it then hides the keyboard
 * and dismisses that dialog. Modes 0 and 1 act on RemoteRenameDialog.currentDialog; any other mode
 * acts on WebSiteRenameDialog.current.
 */
package com.zalralin.tv.remote.control.ui.dialog;

import app.util2.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import event.RefreshEvent;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.zalralin.tv.remote.control.R;

public final class RenameSuccessTask implements Runnable {
    public final int mode;

    public RenameSuccessTask(Activity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                Activity activity = this.activity;
                ToastUtils.showToast(activity, R.string.rename_success);
                EventBus.getDefault().post(new RefreshEvent("event_rename", "event_refresh"));
                // The static dialog reference may be null, and then only the toast and the event
                // happen.
                if (RemoteRenameDialog.currentDialog != null) {
                    ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(RemoteRenameDialog.currentDialog.mEditText.getWindowToken(), 0);
                    // The keyboard is hidden through the edit text's window token before the
                    // dialog is dismissed.
                    RemoteRenameDialog.currentDialog.dismiss();
                }
                break;
            }
            case 1: {
                Activity activity = this.activity;
                ToastUtils.showToast(activity, R.string.rename_success);
                EventBus.getDefault().post(new RefreshEvent("event_rename", "event_refresh"));
                if (RemoteRenameDialog.currentDialog != null) {
                    ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(RemoteRenameDialog.currentDialog.mEditText.getWindowToken(), 0);
                    RemoteRenameDialog.currentDialog.dismiss();
                }
                break;
            }
            default: {
                Activity activity = this.activity;
                ToastUtils.showToast(activity, R.string.rename_success);
                EventBus.getDefault().post(new RefreshEvent("event_rename", "event_refresh"));
                // This branch checks the website dialog's own static field, not the remote one.
                if (WebSiteRenameDialog.current != null) {
                    ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(WebSiteRenameDialog.current.mEditText.getWindowToken(), 0);
                    WebSiteRenameDialog.current.dismiss();
                }
                break;
            }
        }
    }

    /**
     * Activity that supplies the context for the toast and for the input method service.
     */
    public final Activity activity;
}
