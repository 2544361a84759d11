/*
 * Butter Knife binding that assigns the fragment's list, empty and loading views from the root
 * view on construction and nulls them again on unbind. findRequiredViewAsType throws if a view is
 * missing or has the wrong type.
 */
package com.zalralin.tv.remote.control.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalralin.tv.remote.control.R;

public class LocalChannelFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are bound; it becomes null once unbind has run.
     */
    public LocalChannelFragment target;

    @UiThread
    public LocalChannelFragment_ViewBinding(LocalChannelFragment localChannelFragment, View view) {
        this.target = localChannelFragment;
        localChannelFragment.mRvChannel = Utils.findRequiredViewAsType(view, R.id.rv_channel, "field 'mRvChannel'", RecyclerView.class);
        localChannelFragment.mEmpty = Utils.findRequiredViewAsType(view, R.id.empty, "field 'mEmpty'", LinearLayout.class);
        localChannelFragment.mClLoading = Utils.findRequiredViewAsType(view, R.id.cl_local_channel_loading, "field 'mClLoading'", ConstraintLayout.class);
    }

    @Override
    public final void unbind() {
        LocalChannelFragment localChannelFragment = this.target;
        // A second unbind throws instead of clearing again.
        if (localChannelFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any later unbind call fail fast.
        this.target = null;
        localChannelFragment.mRvChannel = null;
        localChannelFragment.mEmpty = null;
        localChannelFragment.mClLoading = null;
    }
}
