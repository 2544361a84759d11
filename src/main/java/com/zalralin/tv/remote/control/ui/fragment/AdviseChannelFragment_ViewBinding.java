/*
 * Fills AdviseChannelFragment's two view fields by looking up their ids in the given root view; a
 * missing view or one of the wrong type makes the lookup fail. unbind clears both fields again and
 * may be called only once.
 */
package com.zalralin.tv.remote.control.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalralin.tv.remote.control.R;

public class AdviseChannelFragment_ViewBinding implements Unbinder {
    public AdviseChannelFragment fragment;

    @UiThread
    public AdviseChannelFragment_ViewBinding(AdviseChannelFragment fragment, View source) {
        this.fragment = fragment;
        fragment.mRvChannel = Utils.findRequiredViewAsType(source, R.id.rv_channel, "field 'mRvChannel'",
                RecyclerView.class);
        fragment.mClLoading = Utils.findRequiredViewAsType(source, R.id.cl_channel_loading, "field 'mClLoading'",
                ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AdviseChannelFragment target = this.fragment;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // The binding's own reference is cleared first, so a second unbind hits the null check
        // above and throws.
        this.fragment = null;

        target.mRvChannel = null;
        target.mClLoading = null;
    }
}
