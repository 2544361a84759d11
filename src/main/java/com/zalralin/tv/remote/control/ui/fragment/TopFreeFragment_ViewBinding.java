/*
 * Fills TopFreeFragment's RecyclerView and loading-layout fields from the inflated root and clears
 * them on unbind. Calling unbind twice throws, because target is null after the first call.
 */
package com.zalralin.tv.remote.control.ui.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalralin.tv.remote.control.R;

public class TopFreeFragment_ViewBinding implements Unbinder {
    public TopFreeFragment target;

    @UiThread
    public TopFreeFragment_ViewBinding(TopFreeFragment topFreeFragment, View view) {
        this.target = topFreeFragment;
        // A missing id or a mismatched view type makes the lookup throw, so the fields are
        // non-null once construction finishes.
        topFreeFragment.mRvChannel = (RecyclerView) Utils.findRequiredViewAsType(view, R.id.rv_channel, "field 'mRvChannel'", RecyclerView.class);
        topFreeFragment.mClLoading = (ConstraintLayout) Utils.findRequiredViewAsType(view, R.id.cl_channel_loading, "field 'mClLoading'", ConstraintLayout.class);
    }

    @Override // butterknife.Unbinder
    public final void unbind() {
        TopFreeFragment topFreeFragment = this.target;
        if (topFreeFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Set to null first, so any further unbind is rejected by the check above.
        this.target = null;
        topFreeFragment.mRvChannel = null;
        topFreeFragment.mClLoading = null;
    }
}
