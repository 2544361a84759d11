/*
 * Routes a long press on a list row to the handler for the row's view type and returns whether the
 * handler consumed it. With type 0, the adapter is cast to BaseBinderAdapter and its binder's
 * onLongClick is called. Any other value casts the adapter to BaseProviderMultiAdapter and calls
 * the provider stored under the view type in its lazily created SparseArray.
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

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final BaseQuickAdapter adapter;
    public final BaseViewHolder holder;
    /**
     * Must match the class of the adapter given, or the cast in onLongClick throws.
     */
    public final int type;

    public ItemLongClickListener(BaseQuickAdapter baseQuickAdapter, BaseViewHolder baseViewHolder, int i) {
        this.type = i;
        this.adapter = baseQuickAdapter;
        this.holder = baseViewHolder;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        switch (this.type) {
            case 0:
                BaseViewHolder baseViewHolder = this.holder;
                int position = baseViewHolder.getAdapterPosition();
                if (position != -1) {
                    BaseBinderAdapter baseBinderAdapter = (BaseBinderAdapter) this.adapter;
                    baseBinderAdapter.getClass();
                    return baseBinderAdapter.binderForType(baseViewHolder.getItemViewType()).onLongClick(baseViewHolder, view, baseBinderAdapter.getData().get(position), position);
                }
                // Returning false for a holder with no position (-1) leaves the long press
                // unconsumed, so the view system handles it as if no listener had taken it.
                return false;
            default:
                BaseViewHolder baseViewHolder2 = this.holder;
                int adapterPosition = baseViewHolder2.getAdapterPosition();
                if (adapterPosition == -1) return false;
                BaseProviderMultiAdapter baseProviderMultiAdapter = (BaseProviderMultiAdapter) this.adapter;
                baseProviderMultiAdapter.getClass();
                int itemViewType = baseViewHolder2.getItemViewType();
                // The providers SparseArray is built on the first getValue call and reused
                // afterwards.
                BaseItemProvider provider = (BaseItemProvider) ((SparseArray) ((LazyImpl) baseProviderMultiAdapter.providers).getValue()).get(itemViewType);
                Intrinsics.checkNotNullExpressionValue(view, "it");
                return provider.onLongClick(baseViewHolder2, view, baseProviderMultiAdapter.items.get(adapterPosition), adapterPosition);
        }
    }
}
