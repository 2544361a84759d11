/*
 * Handles a click on one entry of a remote's popup menu: it logs an analytics event, closes the
 * popup, then builds and shows either a delete-confirmation dialog or a rename dialog for the
 * given remote. The constructor used fixes the choice, since the two constructors differ only in
 * argument order and set actionType to 0 or 1. Each new dialog is stored in its class's static
 * currentDialog field before it is shown, so other code reaches it through that field.
 */
package com.zalralin.tv.remote.control.ui.dialog;

import dialogs.DialogBuilder;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import analytics.EventTracker;
import app.remote2.RemoteHelper;
import app.dialog.KeyPopup;
import props.PropertyMap;

import com.zalralin.tv.remote.control.R;
import com.zalralin.tv.remote.control.bean.RemoteInfoBean;

public final class RemoteMenuListener implements View.OnClickListener {

    /**
     * Popup whose window is dismissed before any dialog opens; a null popupWindow just skips the
     * dismiss.
     */
    public final KeyPopup popupHolder;
    public final RemoteInfoBean remoteInfo;

    public final Activity activity;

    // 0 opens the delete dialog, any other value the rename dialog
    public final int actionType;

    /**
     * Both branches run in the same order: log the event, dismiss the popup, build a dialog that
     * an outside touch cannot cancel, store it in the static field, then show it only while the
     * activity is not finishing.
     */
    @Override
    public final void onClick(View v) {
        switch (actionType) {
            case 0: {
                EventTracker.logEventParam("remote_main_btn_click", "more_delete");
                PopupWindow popup = this.popupHolder.popupWindow;
                if (popup != null) {
                    popup.dismiss();
                }
                DialogBuilder builder = new DialogBuilder(activity);
                builder.setLayout(R.layout.dialog_delete_remote_new);
                builder.canceledOnTouchOutside = false;
                RemoteDeleteDialog.currentDialog = new RemoteDeleteDialog(builder, new PropertyMap(remoteInfo));
                // The title is the delete prompt followed by the nickname in double quotes and a
                // question mark, so a nickname Bedroom TV ends the text with "Bedroom TV"?.
                RemoteDeleteDialog.currentDialog.tvTitle.setText(activity.getString(R.string.delete_the_remote) + "\""
                        + remoteInfo.getNickName() + "\"?");
                // Showing a dialog on a finishing activity can fail because its window is going
                // away, so the dialog is then built but not shown.
                if (!activity.isFinishing() && RemoteDeleteDialog.currentDialog != null) {
                    RemoteDeleteDialog.currentDialog.show();
                }
                break;
            }

            default: {
                EventTracker.logEventParam("remote_main_btn_click", "more_rename");
                PopupWindow popupRename = this.popupHolder.popupWindow;
                if (popupRename != null) {
                    popupRename.dismiss();
                }
                DialogBuilder builder = new DialogBuilder(activity);
                builder.setLayout(R.layout.dialog_remote_rename);
                builder.canceledOnTouchOutside = false;
                RemoteRenameDialog.currentDialog = new RemoteRenameDialog(builder, activity, new RemoteHelper(3, activity, remoteInfo));
                if (!activity.isFinishing() && RemoteRenameDialog.currentDialog != null) {
                    RemoteRenameDialog.currentDialog.show();
                    // Focus is requested after show(), and the keyboard flags below clear
                    // FLAG_ALT_FOCUSABLE_IM and set the soft input to always visible, so the
                    // keyboard opens on the name field at once.
                    RemoteRenameDialog.currentDialog.mEditText.requestFocus();
                    Window window = RemoteRenameDialog.currentDialog.getWindow();
                    if (window != null) {
                        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                    }
                    if (window != null) {
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                    }
                }
                break;
            }

        }
    }

    /**
     * Argument order (popup, activity, remote) selects the delete action.
     */
    public RemoteMenuListener(KeyPopup popupHolder, Activity activity, RemoteInfoBean remoteInfo) {
        this.actionType = 0;
        this.popupHolder = popupHolder;
        this.activity = activity;
        this.remoteInfo = remoteInfo;
    }

    /**
     * Argument order (popup, remote, activity) selects the rename action.
     */
    public RemoteMenuListener(KeyPopup popupHolder, RemoteInfoBean remoteInfo, Activity activity) {
        this.actionType = 1;
        this.popupHolder = popupHolder;
        this.remoteInfo = remoteInfo;
        this.activity = activity;
    }
}
