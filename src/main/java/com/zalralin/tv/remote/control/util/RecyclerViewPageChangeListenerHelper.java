/*
 * Reports page changes of a snapping RecyclerView: the caller sets snapHelper and
 * onPageChangeListener and registers this helper as a scroll listener, and each time scrolling
 * goes idle the snapped view's position is compared with oldPosition.
 */
package com.zalralin.tv.remote.control.util;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

/**
 * Turns a snapping RecyclerView into a pager: when scrolling settles on a new snapped item, the
 * listener gets its position.
 */
public class RecyclerViewPageChangeListenerHelper extends RecyclerView.OnScrollListener {

    public interface OnPageChangeListener {
        void onPageSelected(int position);
    }

    public SnapHelper snapHelper;
    public OnPageChangeListener onPageChangeListener;
    /**
     * Starts at -1 so the first settled position, including 0, is always reported.
     */
    public int oldPosition = -1;

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Does nothing before snapHelper is set or while the list is still moving.
        if (newState != RecyclerView.SCROLL_STATE_IDLE || layoutManager == null || snapHelper == null) {
            return;
        }
        View snapView = snapHelper.findSnapView(layoutManager);
        int position = snapView == null ? RecyclerView.NO_POSITION : layoutManager.getPosition(snapView);
        // Repeats are dropped, so settling at 3 twice reports 3 only once; oldPosition still
        // updates when no listener is set.
        if (position != RecyclerView.NO_POSITION && position != oldPosition) {
            oldPosition = position;
            if (onPageChangeListener != null) {
                onPageChangeListener.onPageSelected(position);
            }
        }
    }
}
