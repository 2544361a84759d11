package com.zalralin.tv.remote.control.ui.fragment;

import android.view.View;

/**
 * UI step after a channel grid's list was rebuilt: redraws the grid and hides its loading view.
 * mode 1 is RecommendedFragment, 2 TopFreeFragment.
 */
public final class ChannelListUpdateTask implements Runnable {
    public final Object fragment;
    public final int mode;

    public ChannelListUpdateTask(Object fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void run() {
        if (mode == 1) {
            RecommendedFragment recommended = (RecommendedFragment) fragment;
            if (recommended.isAdded() && recommended.adapter != null) {
                recommended.adapter.notifyDataSetChanged();
                recommended.mClLoading.setVisibility(View.GONE);
            }
        } else {
            TopFreeFragment topFree = (TopFreeFragment) fragment;
            if (topFree.isAdded() && topFree.adapter != null) {
                topFree.adapter.notifyDataSetChanged();
                topFree.mClLoading.setVisibility(View.GONE);
            }
        }
    }
}
