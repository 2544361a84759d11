/*
 * Looks up WebSiteRenameDialog's title and name fields in its layout, and routes Cancel and Save
 * clicks through a RenameWebsiteClickListener with indices 0 and 1. mDialogName and mEditText are
 * null until this constructor runs, which is why the dialog binds in its own constructor before
 * using them. unbind clears those fields and both listeners, and throws if called a second time.
 */
package com.zalralin.tv.remote.control.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import app.ui.misc.RenameWebsiteClickListener;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalralin.tv.remote.control.R;
import com.zalralin.tv.remote.control.ui.custom.ClearEditText;

public class WebSiteRenameDialog_ViewBinding implements Unbinder {
    public WebSiteRenameDialog target;

    public View viewCancel;

    public View viewSave;

    @UiThread
    public WebSiteRenameDialog_ViewBinding(WebSiteRenameDialog target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the view is missing or has the wrong type, and names the field in
        // the message.
        target.mDialogName = Utils.findRequiredViewAsType(source, R.id.tv_rename_title, "field 'mDialogName'", TextView.class);
        target.mEditText = Utils.findRequiredViewAsType(source, R.id.et_rename, "field 'mEditText'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'click'");
        viewCancel = view;
        view.setOnClickListener(new RenameWebsiteClickListener(target, 0));
        view = Utils.findRequiredView(source, R.id.tv_save, "method 'click'");
        viewSave = view;
        view.setOnClickListener(new RenameWebsiteClickListener(target, 1));
    }

    @Override
    public final void unbind() {
        WebSiteRenameDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before anything else, so a repeat call fails at the check above.
        this.target = null;

        target.mDialogName = null;
        target.mEditText = null;

        viewCancel.setOnClickListener(null);
        viewCancel = null;
        viewSave.setOnClickListener(null);
        viewSave = null;
    }
}
