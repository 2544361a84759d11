/*
 * Fills RecommendedFragment's RecyclerView and loading-layout fields from the inflated root, and
 * nulls them on unbind. A second unbind throws, because target is already null by then.
 */
package com.zalralin.tv.remote.control.ui.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalralin.tv.remote.control.R;

public class RecommendedFragment_ViewBinding implements Unbinder {
    public RecommendedFragment target;

    @UiThread
    public RecommendedFragment_ViewBinding(RecommendedFragment recommendedFragment, View view) {
        this.target = recommendedFragment;
        // Both lookups throw if the id is missing or the view type differs, so initViews can use
        // the fields without null checks.
        recommendedFragment.mRvChannel = (RecyclerView) Utils.findRequiredViewAsType(view, R.id.rv_channel, "field 'mRvChannel'", RecyclerView.class);
        recommendedFragment.mClLoading = (ConstraintLayout) Utils.findRequiredViewAsType(view, R.id.cl_channel_loading, "field 'mClLoading'", ConstraintLayout.class);
    }

    @Override // butterknife.Unbinder
    public final void unbind() {
        RecommendedFragment recommendedFragment = this.target;
        if (recommendedFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so a repeated call fails at the check above.
        this.target = null;
        recommendedFragment.mRvChannel = null;
        recommendedFragment.mClLoading = null;
    }
}
