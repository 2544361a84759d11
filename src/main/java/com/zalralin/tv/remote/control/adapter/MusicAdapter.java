/*
 * Binds MediaItem tracks to rows with title, author, formatted duration and a fixed placeholder
 * cover. A Lottie indicator is shown only on the row at BaseActivity.selectedIndex. That row must
 * also have AppUiUtils.adManager set to an audio item. Shared static state from BaseActivity and
 * AppUiUtils decides which row animates, so rows must be rebound after that state changes.
 */
package com.zalralin.tv.remote.control.adapter;

import app.util2.AppUtils;

import app.ui.AppUiUtils;
import com.bumptech.glide.RequestBuilder;

import android.view.View;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalralin.tv.remote.control.R;
import com.zalralin.tv.remote.control.common.BaseActivity;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.List;

import media.MediaItem;

public class MusicAdapter extends BaseQuickAdapter<MediaItem, BaseViewHolder> {
    public MusicAdapter(int i, List list) {
        super(i, list);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public final void convert(BaseViewHolder baseViewHolder, MediaItem mediaItem) {
        LottieAnimationView lottieAnimationView = (LottieAnimationView) baseViewHolder.getView(R.id.play_status);
        // A value of -1 means nothing is selected, and every row hides its indicator.
        int i = BaseActivity.selectedIndex;
        if (i != -1) {
            // Matches by the item's current position in the list, so inserting or removing items
            // before the selection moves the indicator.
            boolean z = i == getItemPosition(mediaItem);
            MediaItem mediaItem2 = AppUiUtils.adManager;
            // Requires a current media item whose MIME type starts with "audio". A selected row
            // playing video or an image hides the indicator.
            if (z && mediaItem2 != null && mediaItem2.mimeType.startsWith("audio")) {
                lottieAnimationView.setVisibility(View.VISIBLE);
                // The flag chooses between a running and a paused animation on the visible
                // indicator.
                if (BaseActivity.isFirstLaunch) {
                    lottieAnimationView.playAnimation();
                } else {
                    lottieAnimationView.pauseAnimation();
                }
            } else {
                // Hidden rows are also paused, so a recycled view does not keep animating while
                // off-screen.
                lottieAnimationView.setVisibility(View.GONE);
                lottieAnimationView.pauseAnimation();
            }
        } else {
            lottieAnimationView.setVisibility(View.GONE);
            lottieAnimationView.pauseAnimation();
        }
        // The duration text comes from AppUtils.formatTime applied to the item's duration.
        baseViewHolder.setText(R.id.tv_title, mediaItem.title).setText(R.id.tv_author, mediaItem.author).setText(R.id.tv_time, AppUtils.formatTime(mediaItem.duration));
        ((RequestBuilder) Glide.with(getContext()).load(R.drawable.cast_music_list_no_posts).transform(new CenterCrop(), new RoundedCorners(AppUiUtils.dpToPx(10.0f)))).into((ImageView) baseViewHolder.getView(R.id.iv_cover));
    }
}
