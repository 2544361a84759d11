/*
 * Forwards a click on a view inside a list row to the handler registered for that row's view type.
 * The type field picks the path. With 0, the adapter is treated as a BaseBinderAdapter and its
 * binder for the holder's item view type is called. Any other value treats it as a
 * BaseProviderMultiAdapter and calls the provider looked up in its lazily built SparseArray. Each
 * path passes the holder, clicked view, data item and position.
 */
package ui.adapter;

import core.LazyImpl;

import runtime.Intrinsics;

import android.util.SparseArray;
import android.view.View;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public final class ChildClickListener implements View.OnClickListener {
    public final BaseQuickAdapter adapter;
    public final BaseViewHolder holder;
    /**
     * Must match the adapter passed in, or the cast in onClick throws ClassCastException.
     */
    public final int type;

    public ChildClickListener(BaseQuickAdapter baseQuickAdapter, BaseViewHolder baseViewHolder, int i) {
        this.type = i;
        this.adapter = baseQuickAdapter;
        this.holder = baseViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                BaseViewHolder baseViewHolder = this.holder;
                int position = baseViewHolder.getAdapterPosition();
                // -1 means the holder has no position, for example while its row is being removed.
                // The click is dropped instead of indexing the data list with -1.
                if (position != -1) {
                    BaseBinderAdapter baseBinderAdapter = (BaseBinderAdapter) this.adapter;
                    baseBinderAdapter.getClass();
                    baseBinderAdapter.binderForType(baseViewHolder.getItemViewType()).onClick(baseViewHolder, view, baseBinderAdapter.getData().get(position), position);
                    return;
                }
                return;
            default:
                BaseViewHolder baseViewHolder2 = this.holder;
                int adapterPosition = baseViewHolder2.getAdapterPosition();
                if (adapterPosition == -1) return;
                BaseProviderMultiAdapter baseProviderMultiAdapter = (BaseProviderMultiAdapter) this.adapter;
                baseProviderMultiAdapter.getClass();
                int itemViewType = baseViewHolder2.getItemViewType();
                BaseItemProvider provider = (BaseItemProvider) ((SparseArray) ((LazyImpl) baseProviderMultiAdapter.providers).getValue()).get(itemViewType);
                Intrinsics.checkNotNullExpressionValue(view, "it");
                provider.onClick(baseViewHolder2, view, baseProviderMultiAdapter.items.get(adapterPosition), adapterPosition);
        }
    }
}
