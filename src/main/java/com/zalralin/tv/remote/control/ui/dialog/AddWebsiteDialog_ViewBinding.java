/*
 * ButterKnife binding for AddWebsiteDialog. The constructor sets the name and address fields and
 * wires save (index 0) and cancel (index 1) to AddWebsiteClickListener with the dialog. unbind
 * nulls the fields, detaches the listeners and drops its views.
 */
package com.zalralin.tv.remote.control.ui.dialog;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalralin.tv.remote.control.R;
import com.zalralin.tv.remote.control.ui.custom.ClearEditText;

import app.ui.misc.AddWebsiteClickListener;

public class AddWebsiteDialog_ViewBinding implements Unbinder {
    public AddWebsiteDialog target;

    public View saveView;

    public View cancelView;

    @UiThread
    public AddWebsiteDialog_ViewBinding(AddWebsiteDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from source or the view has another
        // type. The string names the field in that error.
        target.mWebsiteName = Utils.findRequiredViewAsType(source, R.id.edit_add_website_name, "field 'mWebsiteName'", ClearEditText.class);
        target.mWebsiteUrl = Utils.findRequiredViewAsType(source, R.id.edit_add_website_address, "field 'mWebsiteUrl'", ClearEditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_add_website_save, "method 'click'");
        saveView = view;
        view.setOnClickListener(new AddWebsiteClickListener(target, 0));
        view = Utils.findRequiredView(source, R.id.tv_add_website_cancel, "method 'click'");
        cancelView = view;
        view.setOnClickListener(new AddWebsiteClickListener(target, 1));
    }

    @Override
    public final void unbind() {
        AddWebsiteDialog target = this.target;
        // target is cleared before anything else, so a second unbind hits this check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWebsiteName = null;
        target.mWebsiteUrl = null;

        // Removing the listeners stops the buttons from keeping a reference to the dialog.
        saveView.setOnClickListener(null);
        saveView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
