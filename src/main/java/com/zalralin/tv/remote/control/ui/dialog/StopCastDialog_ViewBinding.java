/*
 * Binds StopCastDialog's title view and its two buttons to the dialog's layout, and unbinds them
 * once. Each button gets a StopCastClickListener built with the dialog and an index, 0 for No and
 * 1 for Yes. unbind clears the title field and both listeners, and a second call throws.
 */
package com.zalralin.tv.remote.control.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import app.ui.misc.StopCastClickListener;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalralin.tv.remote.control.R;

public class StopCastDialog_ViewBinding implements Unbinder {
    public StopCastDialog target;

    public View viewNo;

    public View viewYes;

    @UiThread
    public StopCastDialog_ViewBinding(StopCastDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails if the view is missing or has the wrong type, and names the
        // field in its message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_no, "method 'click'");
        viewNo = view;
        view.setOnClickListener(new StopCastClickListener(target, 0));
        view = Utils.findRequiredView(source, R.id.tv_yes, "method 'click'");
        viewYes = view;
        view.setOnClickListener(new StopCastClickListener(target, 1));
    }

    @Override
    public final void unbind() {
        StopCastDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the views, so a repeat call is caught by the check above.
        this.target = null;

        target.tvTitle = null;

        viewNo.setOnClickListener(null);
        viewNo = null;
        viewYes.setOnClickListener(null);
        viewYes = null;
    }
}
