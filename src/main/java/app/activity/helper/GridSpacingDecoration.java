/*
 * Adds a 12dp right gap to items at even adapter positions; odd positions keep the offsets set by
 * the base call.
 */
package app.activity.helper;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.AppUiUtils;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        super.getItemOffsets(rect, view, recyclerView, state);
        // A view with no adapter position reports -1, and -1 % 2 is -1, so it gets no gap.
        if (recyclerView.getChildAdapterPosition(view) % 2 == 0) {
            rect.left = AppUiUtils.dpToPx(0.0f);
            rect.right = AppUiUtils.dpToPx(12.0f);
        }
    }
}
