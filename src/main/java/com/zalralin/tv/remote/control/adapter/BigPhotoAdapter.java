/*
 * Shows each MediaItem full size in iv_cover_big, loaded by Glide from its url with no transform.
 */
package com.zalralin.tv.remote.control.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalralin.tv.remote.control.R;

import java.util.List;

import media.MediaItem;

public class BigPhotoAdapter extends BaseQuickAdapter<MediaItem, BaseViewHolder> {
    public BigPhotoAdapter(int i, List list) {
        super(i, list);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public final void convert(BaseViewHolder baseViewHolder, MediaItem mediaItem) {
        Glide.with(getContext()).load(mediaItem.url).into((ImageView) baseViewHolder.getView(R.id.iv_cover_big));
    }
}
