/*
 * Shows photo thumbnails with one row marked as selected. The index saved under "choose_photo" is
 * compared with each item's position; the matching row is dimmed and shows a playing Lottie
 * indicator, while the other rows are opaque with the indicator hidden and paused. Thumbnails load
 * through Glide with a center crop and 4dp rounded corners.
 */
package com.zalralin.tv.remote.control.adapter;

import app.util2.AppUtils;
import app.util2.ScaleTouchListener;

import app.ui.AppUiUtils;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalralin.tv.remote.control.R;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.List;

import media.MediaItem;

public class SmallPhotoAdapter extends BaseQuickAdapter<MediaItem, BaseViewHolder> {
    public SmallPhotoAdapter(int layoutResId, @Nullable List<MediaItem> data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(BaseViewHolder holder, MediaItem item) {
        // Read on every bind; with nothing saved, the default 0 marks the first item as selected.
        // The stored value must be an Integer for the cast to succeed.
        int setting = (Integer) AppUtils.getSetting(getContext(), "choose_photo", 0);
        LottieAnimationView playStatus = holder.getView(R.id.play_status);
        ImageView imagePhoto = holder.getView(R.id.iv_photo);
        if (setting == getItemPosition(item)) {
            imagePhoto.setAlpha(0.5f);
            playStatus.setVisibility(View.VISIBLE);
            playStatus.playAnimation();
        } else {
            imagePhoto.setAlpha(1.0f);
            playStatus.setVisibility(View.GONE);
            // Pausing here stops an animation that a recycled view may still be running from when
            // it showed the selected row.
            playStatus.pauseAnimation();
        }

        View itemView = holder.getView(R.id.item_small_photo);
        ScaleTouchListener.attachTo(itemView);

        Glide.with(getContext())
                .load(item.uri)
                .transform(new CenterCrop(), new RoundedCorners(AppUiUtils.dpToPx(4)))
                .into(imagePhoto);
    }
}
