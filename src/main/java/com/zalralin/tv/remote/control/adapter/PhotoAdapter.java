/*
 * Binds each MediaItem in the grid to a row whose root view gets touch scaling and whose iv_photo
 * image is loaded from the item's uri through Glide, center-cropped and then rounded.
 */
package com.zalralin.tv.remote.control.adapter;

import app.util2.ScaleTouchListener;

import app.ui.AppUiUtils;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalralin.tv.remote.control.R;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.List;

import media.MediaItem;

public class PhotoAdapter extends BaseQuickAdapter<MediaItem, BaseViewHolder> {

    /**
     * Reassigned on every bind, so it points at the root of whichever row was bound last, not at
     * any particular row.
     */
    public View albumItemView;

    public PhotoAdapter(int layoutResId, @Nullable List<MediaItem> data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(BaseViewHolder holder, MediaItem item) {
        albumItemView = holder.getView(R.id.item_album_detail);
        ScaleTouchListener.attachTo(albumItemView);
        ImageView photo = holder.getView(R.id.iv_photo);
        // CenterCrop runs before RoundedCorners, so the 8dp corners (passed through
        // AppUiUtils.dpToPx) are cut from the already cropped frame.
        Glide.with(getContext())
                .load(item.uri)
                .transform(new CenterCrop(), new RoundedCorners(AppUiUtils.dpToPx(8)))
                .into(photo);
    }
}
