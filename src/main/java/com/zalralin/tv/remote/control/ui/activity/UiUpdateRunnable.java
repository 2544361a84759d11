/*
 * Applies one of four UI updates on the main thread, chosen by type. Type 0 swaps
 * CastControlActivity's play/pause button for replay. Type 1 marks the timer paused and sets the
 * music play icon to its end image. Type 2 dismisses the video list's loading dialog and shows
 * either the empty state or the refreshed list. Any other type marks the timer paused and swaps
 * the video play/pause for replay. Target is a TimeoutTask for every type except 2, where it is
 * the VideoListActivity itself.
 */
package com.zalralin.tv.remote.control.ui.activity;

import android.view.View;

import app.activity.helper.TimeoutTask;
import app.cast.remote.SharedRegistry;
import com.zalralin.tv.remote.control.R;
import analytics.EventTracker;

public final class UiUpdateRunnable implements Runnable {

    public final Object target;
    public final int type;

    public UiUpdateRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                CastControlActivity cActivity = (CastControlActivity) ((TimeoutTask) target).activity;
                cActivity.mPlayPause.setVisibility(View.INVISIBLE);
                cActivity.mReplay.setVisibility(View.VISIBLE);
                break;
            case 1:
                TimeoutTask timeoutTask = (TimeoutTask) target;
                // Setting the static CastControlActivity.timerPaused here is shared with the cast
                // control screen.
                CastControlActivity.timerPaused = true;
                ((MusicListActivity) timeoutTask.activity).audioPlayPause.setImageResource(R.drawable.small_play_end);
                break;
            case 2:
                VideoListActivity vActivity = (VideoListActivity) target;
                if (vActivity.loadingDialog != null) {
                    vActivity.loadingDialog.dismiss();
                }

                // The empty decision reads the shared SharedRegistry.cachedItems, not the adapter,
                // and the adapter is refreshed only when items exist.
                if (SharedRegistry.cachedItems.isEmpty()) {
                    vActivity.tvEmpty.setVisibility(View.VISIBLE);
                    vActivity.ivEmpty.setVisibility(View.VISIBLE);
                    vActivity.rvVideo.setVisibility(View.GONE);
                } else {
                    EventTracker.tv_log("cast_video_list_display");
                    vActivity.tvEmpty.setVisibility(View.GONE);
                    vActivity.ivEmpty.setVisibility(View.GONE);
                    vActivity.rvVideo.setVisibility(View.VISIBLE);
                    vActivity.videoAdapter.notifyDataSetChanged();
                }
                break;
            default:
                timeoutTask = (TimeoutTask) target;
                CastControlActivity.timerPaused = true;
                vActivity = (VideoListActivity) timeoutTask.activity;
                vActivity.videoPlayPause.setVisibility(View.INVISIBLE);
                vActivity.videoReplay.setVisibility(View.VISIBLE);
                break;
        }
    }
}
