/*
 * Gives every RecyclerView item the same margins on all four sides. The margins are given in dp
 * and converted to pixels once, in the constructor, using the display density.
 */
package com.zalralin.tv.remote.control.ui.custom;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class RlvItemDecoration extends RecyclerView.ItemDecoration {

    public final int leftOffset;
    public final int topOffset;
    public final int rightOffset;
    public final int bottomOffset;

    public RlvItemDecoration(Context context, float left, float top, float right, float bottom) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to nearest. At density 2.75, 5 dp becomes 13.75 +
        // 0.5 = 14.25, which gives 14 px.
        leftOffset = (int) (left*density + 0.5f);
        topOffset = (int) (top*density + 0.5f);
        rightOffset = (int) (right*density + 0.5f);
        bottomOffset = (int) (bottom*density + 0.5f);
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // This overwrites whatever the superclass set, so the offsets do not depend on the item's
        // position.
        outRect.left = leftOffset;
        outRect.top = topOffset;
        outRect.right = rightOffset;
        outRect.bottom = bottomOffset;
    }

}
