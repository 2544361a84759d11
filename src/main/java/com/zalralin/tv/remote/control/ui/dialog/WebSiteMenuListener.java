/*
 * Handles a click on a website entry's popup menu: it dismisses the popup, then opens a
 * delete-confirmation dialog or a rename dialog for that website. actionType, passed to the
 * constructor, picks the branch: 0 deletes and any other value renames. Each dialog is stored in
 * its class's static field and shown only if the activity is not finishing. Touching outside
 * cancels either dialog.
 */
package com.zalralin.tv.remote.control.ui.dialog;

import dialogs.DialogBuilder;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import roku.remote.ads.Dispatcher2;
import app.dialog.KeyPopup;

import com.zalralin.tv.remote.control.R;
import com.zalralin.tv.remote.control.bean.WebsiteBean;

public final class WebSiteMenuListener implements View.OnClickListener {

    public final KeyPopup popupHolder;
    public final Activity activity;
    public final WebsiteBean website;


    // 0 opens the delete dialog, any other value the rename dialog
    public final int actionType;

    @Override
    public final void onClick(View v) {
        switch (actionType) {
            case 0: {
                PopupWindow popup = this.popupHolder.popupWindow;
                if (popup != null) {
                    popup.dismiss();
                }
                DialogBuilder builder = new DialogBuilder(activity);
                builder.setLayout(R.layout.dialog_delete_website);
                builder.canceledOnTouchOutside = true;
                // The Dispatcher2 built with the website and 4 goes to the dialog together with
                // it.
                DeleteWebSiteDialog.instance = new DeleteWebSiteDialog(builder, new Dispatcher2(website, 4));
                // The title joins the delete prompt, the website name and the link string, then
                // adds "?".
                DeleteWebSiteDialog.instance.tvTitle.setText(activity.getString(R.string.delete_the) + website.getName()
                        + activity.getString(R.string.link) + "?");
                if (!activity.isFinishing() && DeleteWebSiteDialog.instance != null) {
                    DeleteWebSiteDialog.instance.show();
                }
                break;
            }

            default: {
                PopupWindow popup1 = this.popupHolder.popupWindow;
                if (popup1 != null) {
                    popup1.dismiss();
                }
                DialogBuilder builder = new DialogBuilder(activity);
                builder.setLayout(R.layout.dialog_rename);
                builder.canceledOnTouchOutside = true;
                // DialogArgs type 0 makes WebSiteRenameDialog treat its data as the WebsiteBean to
                // rename; its save branch casts the data to that type.
                WebSiteRenameDialog.current = new WebSiteRenameDialog(builder, new DialogArgs(website, 0, activity));
                if (!activity.isFinishing() && WebSiteRenameDialog.current != null) {
                    WebSiteRenameDialog.current.show();
                    // Focus is requested after show(), and the keyboard flags are set only when a
                    // window exists, so the keyboard opens on the name field.
                    WebSiteRenameDialog.current.mEditText.requestFocus();
                    Window window = WebSiteRenameDialog.current.getWindow();
                    if (window != null) {
                        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                    }
                }
                break;
            }

        }
    }

    public WebSiteMenuListener(KeyPopup popupHolder, Activity webSiteActivity, WebsiteBean website, int actionType) {
        this.actionType = actionType;
        this.popupHolder = popupHolder;
        this.activity = webSiteActivity;
        this.website = website;
    }
}
