/*
 * Shows each saved link string as the text of a row's link view; this class keeps no other state
 * and sets no click handling.
 */
package com.zalralin.tv.remote.control.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalralin.tv.remote.control.R;

import java.util.List;

public class WebsiteHistoryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public WebsiteHistoryAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, String s) {
        // The string is displayed exactly as stored, with no trimming or formatting.
        baseViewHolder.setText(R.id.link, s);
    }
}
