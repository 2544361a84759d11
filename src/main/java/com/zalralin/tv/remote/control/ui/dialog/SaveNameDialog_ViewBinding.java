/*
 * Connects SaveNameDialog's fields and save button to the views in its layout, and undoes that on
 * unbind. The constructor looks up the name and location fields and fails if either is missing or
 * has the wrong type. It routes save clicks through a MultiClickListener. unbind nulls the fields
 * and removes the listener, and it may run only once.
 */
package com.zalralin.tv.remote.control.ui.dialog;

import android.view.View;

import androidx.annotation.UiThread;

import app.activity.helper.MultiClickListener;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalralin.tv.remote.control.R;
import com.zalralin.tv.remote.control.ui.custom.ClearEditText;
import com.zalralin.tv.remote.control.ui.custom.RenameDialogClearEditText;

public class SaveNameDialog_ViewBinding implements Unbinder {
    public SaveNameDialog target;

    public View viewSave;

    @UiThread
    public SaveNameDialog_ViewBinding(SaveNameDialog target, View source) {
        this.target = target;

        View view;
        target.mRemoteName = Utils.findRequiredViewAsType(source, R.id.et_rename, "field 'mRemoteName'", ClearEditText.class);
        target.mLocation = Utils.findRequiredViewAsType(source, R.id.et_location, "field 'mLocation'", RenameDialogClearEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_save, "method 'click'");
        viewSave = view;
        // Clicks reach the dialog through a MultiClickListener built with the dialog and 5, not
        // through a direct call to click.
        view.setOnClickListener(new MultiClickListener(target, 5));
    }

    @Override
    public final void unbind() {
        SaveNameDialog target = this.target;
        // After the first unbind the target is null, so a second call throws here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRemoteName = null;
        target.mLocation = null;

        viewSave.setOnClickListener(null);
        viewSave = null;
    }
}
