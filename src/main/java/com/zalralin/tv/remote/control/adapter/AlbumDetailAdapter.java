/*
 * Binds MediaItem photos to album-detail cells. Each cell gets a touch scale effect and a
 * center-cropped thumbnail with 8dp rounded corners loaded from the item's url.
 */
package com.zalralin.tv.remote.control.adapter;

import app.util2.ScaleTouchListener;

import app.ui.AppUiUtils;
import com.bumptech.glide.RequestBuilder;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalralin.tv.remote.control.R;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.List;

import media.MediaItem;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

public class AlbumDetailAdapter extends BaseQuickAdapter<MediaItem, BaseViewHolder> {
    public View itemView;

    public AlbumDetailAdapter(int i, List list) {
        super(i, list);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public final void convert(BaseViewHolder baseViewHolder, MediaItem mediaItem) {
        View view = baseViewHolder.getView(R.id.item_album_detail);
        // Overwritten on each bind, so it holds the most recently bound cell only.
        this.itemView = view;
        // Attached on every bind, including when a recycled view is rebound.
        ScaleTouchListener.attachTo(view);
        ((RequestBuilder) Glide.with(getContext()).load(mediaItem.url).transform(new CenterCrop(), new RoundedCorners(AppUiUtils.dpToPx(8.0f)))).into((ImageView) baseViewHolder.getView(R.id.iv_photo));
    }
}
