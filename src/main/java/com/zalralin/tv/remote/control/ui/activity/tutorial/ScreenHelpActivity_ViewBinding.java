/*
 * Binds a ScreenHelpActivity to its view tree. It stores the title TextView in the activity and
 * attaches a ViewClickListener tagged 3 to the back icon, keeping that view so unbind can detach
 * it. unbind clears both, and it throws if called again once the activity reference has been
 * cleared.
 */
package com.zalralin.tv.remote.control.ui.activity.tutorial;

import listeners.ViewClickListener;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalralin.tv.remote.control.R;

public class ScreenHelpActivity_ViewBinding implements Unbinder {
    public ScreenHelpActivity activity;
    public View backView;

    @UiThread
    public ScreenHelpActivity_ViewBinding(ScreenHelpActivity activity, View source) {
        this.activity = activity;

        activity.mTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitle'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.back_iv, "method 'click'");
        backView = view;
        view.setOnClickListener(new ViewClickListener(activity, 3));
    }

    @Override
    public final void unbind() {
        ScreenHelpActivity activity = this.activity;
        // A null activity means unbind already ran, so a repeat call fails instead of touching
        // views that were already cleared.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        activity.mTitle = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
