/*
 * ButterKnife binding for DeleteWebSiteDialog. The constructor sets the title field and wires
 * cancel (index 0) and delete (index 1) to DeleteWebSiteClickListener with the dialog. unbind
 * nulls the title, detaches both listeners and drops its views.
 */
package com.zalralin.tv.remote.control.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalralin.tv.remote.control.R;

import app.ui.misc.DeleteWebSiteClickListener;

public class DeleteWebSiteDialog_ViewBinding implements Unbinder {
    public DeleteWebSiteDialog target;

    public View cancelView;

    public View deleteView;

    @UiThread
    public DeleteWebSiteDialog_ViewBinding(DeleteWebSiteDialog target, View source) {
        this.target = target;

        // Throws if tv_title is missing from source or is not a TextView.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'click'");
        cancelView = view;
        view.setOnClickListener(new DeleteWebSiteClickListener(target, 0));
        view = Utils.findRequiredView(source, R.id.tv_delete, "method 'click'");
        deleteView = view;
        view.setOnClickListener(new DeleteWebSiteClickListener(target, 1));
    }

    @Override
    public final void unbind() {
        DeleteWebSiteDialog target = this.target;
        // target is cleared first, so calling unbind twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;

        // Listeners are removed so the buttons no longer hold the dialog.
        cancelView.setOnClickListener(null);
        cancelView = null;
        deleteView.setOnClickListener(null);
        deleteView = null;
    }
}
