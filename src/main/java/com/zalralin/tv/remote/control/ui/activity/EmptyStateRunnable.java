/*
 * Switches MainActivity between its empty-state group and the remote list; the add-remote button
 * is made visible only when the list is shown and is left unchanged otherwise.
 */
package com.zalralin.tv.remote.control.ui.activity;

import android.view.View;

public final class EmptyStateRunnable implements Runnable {
    public final MainActivity activity;
    public final boolean showEmpty;

    public EmptyStateRunnable(MainActivity activity, boolean showEmpty) {
        this.activity = activity;
        this.showEmpty = showEmpty;
    }

    @Override
    public final void run() {
        MainActivity activity = this.activity;
        if (showEmpty) {
            activity.mGroupEmptyLay.setVisibility(View.VISIBLE);
            activity.mRlvRemote.setVisibility(View.GONE);
        } else {
            activity.mGroupEmptyLay.setVisibility(View.GONE);
            activity.mRlvRemote.setVisibility(View.VISIBLE);
            activity.mAddRemote.setVisibility(View.VISIBLE);
        }
    }
}
