package com.zalralin.tv.remote.control.adapter;

import kotlin.jvm.internal.Intrinsics;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * Each bound item is null-checked before anything else happens.
 */
public class RokuInputAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    public RokuInputAdapter(int layoutResId, @Nullable List<Object> data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object item) {
        Intrinsics.checkNotNull(item);
        // Binding always ends with an exception
        throw null;
    }
}
