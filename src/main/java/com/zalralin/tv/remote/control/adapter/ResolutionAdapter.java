/*
 * Binds a list of ResolutionItem objects to a RecyclerView, inflating item_rv_resolution for each
 * row and showing the item's quality string in tv_quality.
 */
package com.zalralin.tv.remote.control.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalralin.tv.remote.control.R;

import java.util.ArrayList;

import model.ResolutionItem;

public class ResolutionAdapter extends BaseQuickAdapter {
    public ResolutionAdapter(@Nullable ArrayList arrayList) {
        super(R.layout.item_rv_resolution, arrayList);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder baseViewHolder, Object obj) {
        // Every list element must be a ResolutionItem; any other type throws ClassCastException
        // when its row binds.
        baseViewHolder.setText(R.id.tv_quality, ((ResolutionItem) obj).quality);
    }
}
