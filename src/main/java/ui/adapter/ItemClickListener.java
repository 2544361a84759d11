/*
 * Relays a click on a list row to a listener set on the BaseQuickAdapter. With type 0 it calls the
 * adapter's onItemChildClickListener, and otherwise its onItemClickListener. Both receive the
 * adapter, the clicked view and the holder's current adapter position. If the chosen listener is
 * not set, the click does nothing.
 */
package ui.adapter;

import runtime.Intrinsics;

import ui.listener.OnItemChildClickListener;
import ui.listener.OnItemClickListener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public final class ItemClickListener implements View.OnClickListener {
    public final BaseQuickAdapter adapter;
    public final BaseViewHolder holder;
    /**
     * 0 selects the child-click listener; every other value selects the whole-item listener.
     */
    public final int type;

    public ItemClickListener(BaseQuickAdapter baseQuickAdapter, BaseViewHolder baseViewHolder, int i) {
        this.type = i;
        this.adapter = baseQuickAdapter;
        this.holder = baseViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // The position is read at click time rather than stored, so it reflects moves and
                // inserts since the row was bound. A value of -1 (no position) is dropped.
                int adapterPosition = this.holder.getAdapterPosition();
                if (adapterPosition != -1) {
                    BaseQuickAdapter baseQuickAdapter = this.adapter;
                    baseQuickAdapter.getClass();
                    Intrinsics.checkNotNullExpressionValue(view, "v");
                    baseQuickAdapter.getClass();
                    // The listener is read on each click, so one set or replaced after binding
                    // still receives it.
                    OnItemChildClickListener onItemChildClickListener = baseQuickAdapter.onItemChildClickListener;
                    if (onItemChildClickListener != null) {
                        onItemChildClickListener.onItemChildClick(baseQuickAdapter, view, adapterPosition);
                        return;
                    }
                    return;
                }
                return;
            default:
                int adapterPosition2 = this.holder.getAdapterPosition();
                if (adapterPosition2 != -1) {
                    BaseQuickAdapter baseQuickAdapter2 = this.adapter;
                    baseQuickAdapter2.getClass();
                    Intrinsics.checkNotNullExpressionValue(view, "v");
                    baseQuickAdapter2.getClass();
                    OnItemClickListener onItemClickListener = baseQuickAdapter2.onItemClickListener;
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(baseQuickAdapter2, view, adapterPosition2);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
