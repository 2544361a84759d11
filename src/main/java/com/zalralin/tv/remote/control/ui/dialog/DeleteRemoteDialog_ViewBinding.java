/*
 * Connects DeleteRemoteDialog to its views: the constructor finds the title and both buttons in
 * the source view and adds debounced listeners that forward to click, and unbind undoes all of it.
 * A non-null target marks a live binding, so unbind succeeds only once.
 */
package com.zalralin.tv.remote.control.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalralin.tv.remote.control.R;

public class DeleteRemoteDialog_ViewBinding implements Unbinder {
    public DeleteRemoteDialog target;

    public View cancelView;
    public View deleteView;

    @UiThread
    public DeleteRemoteDialog_ViewBinding(DeleteRemoteDialog target, View source) {
        this.target = target;

        View view;
        // If the layout lacks the id, this throws with the quoted field or method name in its
        // message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'click'");
        cancelView = view;
        // The debouncing listener ignores further clicks until the current click has been handled
        // on the main thread.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.click(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_delete, "method 'click'");
        deleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.click(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DeleteRemoteDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means a repeated call throws above instead of failing on the
        // already nulled views.
        this.target = null;

        target.tvTitle = null;

        cancelView.setOnClickListener(null);
        cancelView = null;
        deleteView.setOnClickListener(null);
        deleteView = null;
    }
}
