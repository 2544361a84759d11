/*
 * Sets item offsets by grid position. Each item's row and the total row count come from the span
 * count. Items whose layout height is neither 0 nor 1 get top and bottom set to zero, a zero left
 * offset in the first row, and a zero right offset above the last row.
 */
package com.zalralin.tv.remote.control.ui.custom;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Fixed at 0, so the span count from spanCount is always used.
     */
    private final int columns = 0;

    private int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        if (lm instanceof GridLayoutManager) return ((GridLayoutManager) lm).getSpanCount();
        if (lm instanceof StaggeredGridLayoutManager) return ((StaggeredGridLayoutManager) lm).getSpanCount();
        // Any other layout manager is treated as a single column.
        return 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getAdapter().getItemCount();
        int columns = this.columns > 0 ? this.columns : spanCount(parent);
        // Rows are rounded up: 10 items in 3 columns give 4 rows, and adapter position 4 becomes
        // item 5, in row 2.
        int totalEnd = childCount % columns == 0 ? childCount / columns : childCount / columns + 1;
        int pos = parent.getChildAdapterPosition(view);
        pos += 1;
        int curEnd = pos % columns == 0 ? pos / columns : (pos / columns + 1);
        // Items with a layout height of 0 or 1 keep whatever offsets were passed in.
        if (view.getLayoutParams().height == 0||view.getLayoutParams().height == 1){
            return;
        }
        outRect.top = 0;
        outRect.bottom = 0;
        if (curEnd == 1)
            outRect.left = 0;
        if (curEnd < totalEnd)
            outRect.right = 0;
    }
}
