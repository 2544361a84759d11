/*
 * Binds `WebChannelActivity`'s frame and address fields from the inflated `source` view and
 * attaches a `MultiClickListener` with index 3 to the back button. ButterKnife's required lookups
 * throw if an id is missing. `unbind` nulls both fields, detaches the listener and throws on a
 * second call because `target` is already null.
 */
package com.zalralin.tv.remote.control.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalralin.tv.remote.control.R;

import app.activity.helper.MultiClickListener;

public class WebChannelActivity_ViewBinding implements Unbinder {
    public WebChannelActivity target;

    public View backView;

    @UiThread
    public WebChannelActivity_ViewBinding(WebChannelActivity target, View source) {
        this.target = target;

        target.mflWeb = Utils.findRequiredViewAsType(source, R.id.fl_web, "field 'mflWeb'", FrameLayout.class);
        target.mTvWebSite = Utils.findRequiredViewAsType(source, R.id.tv_website, "field 'mTvWebSite'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
        backView = view;
        view.setOnClickListener(new MultiClickListener(target, 3));
    }

    @Override
    public final void unbind() {
        WebChannelActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        
        this.target = null;

        target.mflWeb = null;
        target.mTvWebSite = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
