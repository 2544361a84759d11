/*
 * Lets DiffUtil compare items of mixed classes in a BaseBinderAdapter by delegating to the
 * per-class ItemCallback the adapter holds in diffCallbacks. Items of different classes, or of a
 * class with no callback, get fixed answers. In that case areItemsTheSame uses equals,
 * areContentsTheSame returns true and getChangePayload returns null.
 */
package ui.adapter;

import runtime.Intrinsics;

import androidx.recyclerview.widget.DiffUtil;

import com.chad.library.adapter.base.BaseBinderAdapter;

public final class MultiItemDiffCallback extends DiffUtil.ItemCallback {
    public final BaseBinderAdapter adapter;

    public MultiItemDiffCallback(BaseBinderAdapter baseBinderAdapter) {
        this.adapter = baseBinderAdapter;
    }

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        Intrinsics.checkNotNullParameter(obj, "oldItem");
        Intrinsics.checkNotNullParameter(obj2, "newItem");
        if (obj.getClass().equals(obj2.getClass())) {
            DiffUtil.ItemCallback itemCallback = (DiffUtil.ItemCallback) this.adapter.diffCallbacks.get(obj.getClass());
            if (itemCallback != null) return itemCallback.areContentsTheSame(obj, obj2);
        }
        // Returning true means matched items without a callback are never redrawn as changed.
        return true;
    }

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        Intrinsics.checkNotNullParameter(obj, "oldItem");
        Intrinsics.checkNotNullParameter(obj2, "newItem");
        if (obj.getClass().equals(obj2.getClass())) {
            DiffUtil.ItemCallback itemCallback = (DiffUtil.ItemCallback) this.adapter.diffCallbacks.get(obj.getClass());
            if (itemCallback != null) return itemCallback.areItemsTheSame(obj, obj2);
        }
        // Without a class callback, identity falls back to equals. For example, a String and an
        // Integer are different classes, so equals is false and DiffUtil sees a remove plus an
        // insert.
        return obj.equals(obj2);
    }

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final Object getChangePayload(Object obj, Object obj2) {
        Intrinsics.checkNotNullParameter(obj, "oldItem");
        Intrinsics.checkNotNullParameter(obj2, "newItem");
        DiffUtil.ItemCallback itemCallback = null;
        if (obj.getClass().equals(obj2.getClass()) && (itemCallback = (DiffUtil.ItemCallback) this.adapter.diffCallbacks.get(obj.getClass())) != null) {
            return itemCallback.getChangePayload(obj, obj2);
        }
        return null;
    }
}
