/*
 * Binds video MediaItems to rows with title, resolution, file subtype, formatted duration and a
 * Glide thumbnail taken at the 1000-microsecond frame, cropped and rounded to 10dp. A play
 * indicator can appear on one row only. Whether it does depends on BaseActivity.selectedIndex, the
 * mime type of AppUiUtils.adManager and BaseActivity.isFirstLaunch, all read at bind time.
 */
package com.zalralin.tv.remote.control.adapter;

import app.util2.AppUtils;

import app.ui.AppUiUtils;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalralin.tv.remote.control.R;
import com.zalralin.tv.remote.control.common.BaseActivity;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;

import java.util.List;

import media.MediaItem;

public class VideoAdapter extends BaseQuickAdapter<MediaItem, BaseViewHolder> {

    public VideoAdapter(int layoutResId, @Nullable List<MediaItem> data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(BaseViewHolder holder, MediaItem item) {

        LottieAnimationView playIcon = holder.getView(R.id.play_status);

        // This is a static field read per bind, so the indicator moves to a new row only when the
        // affected rows are rebound.
        int selectedIndex = BaseActivity.selectedIndex;

        // While selectedIndex is -1, no row can show the indicator.
        if (selectedIndex != -1) {
            if (selectedIndex == getItemPosition(item)) {

                // The selected row shows the indicator only while adManager exists and its
                // mimeType starts with "video", ignoring case: "Video/mp4" shows it, and
                // "image/png" hides it.
                if (null != AppUiUtils.adManager && AppUiUtils.adManager.mimeType.toLowerCase().startsWith("video")) {
                    playIcon.setVisibility(View.VISIBLE);

                    // isFirstLaunch chooses playAnimation() over pauseAnimation() on the selected row. Every hidden path
                    // calls pauseAnimation().
                    if (BaseActivity.isFirstLaunch) {
                        playIcon.playAnimation();
                    } else {
                        playIcon.pauseAnimation();
                    }

                } else {
                    playIcon.setVisibility(View.GONE);
                    playIcon.pauseAnimation();
                }

            } else {
                playIcon.setVisibility(View.GONE);
                playIcon.pauseAnimation();
            }
        } else {
            playIcon.setVisibility(View.GONE);
            playIcon.pauseAnimation();
        }

        holder.setText(R.id.video_title, item.title);

        holder.setText(R.id.resolution, item.resolution);

        // Extract and format video type (subtype from mimeType)
        int slashIndex = item.mimeType.indexOf("/");
        // Keeps the text after the first slash: "video/mp4" gives index 5 and shows "mp4". Without
        // a slash, indexOf returns -1 and the whole string is shown.
        holder.setText(R.id.video_type, item.mimeType.substring(slashIndex + 1));

        // Set video duration, formatted using AppUtils
        holder.setText(R.id.video_time, AppUtils.formatTime(item.duration));

        // Load and display thumbnail image using Glide
        Glide.with(getContext())
                .load(item.uri)
                .set(VideoDecoder.TARGET_FRAME, 1000L)
                .transform(new CenterCrop(), new RoundedCorners(AppUiUtils.dpToPx(10)))
                .into((ImageView) holder.getView(R.id.iv_cover));
    }
}
