/*
 * Runs a photo slideshow: each run moves PhotoDetailActivity to the next photo, saves the index,
 * refreshes both lists and casts the photo. It then re-posts itself on the activity's handler
 * after 3000 ms. The loop ends when the play/pause button is no longer selected or the TV
 * connection drops; in the second case the button is deselected so the UI shows stopped.
 */
package com.zalralin.tv.remote.control.ui.activity;

import android.os.Handler;

import androidx.recyclerview.widget.RecyclerView;

import app.cast.remote.CastMediaHelper;
import app.util2.AppUtils;
import analytics.BaseApplication;
import tv.remote.net.RokuApi;

public final class AutoPlayRunnable implements Runnable {
    public final PhotoDetailActivity activity;

    public AutoPlayRunnable(PhotoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        PhotoDetailActivity activity = this.activity;
        // A finishing activity ends the loop silently, because nothing re-posts the runnable.
        if (!activity.isFinishing()) {
            if (!activity.ivPlayPause.isSelected()) {
                Handler h = activity.handler;
                if (h != null) {
                    h.removeCallbacks(this);
                }
                return;
            }

            // Advance to the next photo, wrapping around at the end
            if (activity.currentPosition < activity.photos.size() - 1) {
                activity.currentPosition += 1;
            } else {
                activity.currentPosition = 0;
            }
            AppUtils.putSetting(BaseApplication.appContext, "choose_photo", activity.currentPosition);
            RecyclerView.Adapter<?> adapter = activity.smallPhotoAdapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
                activity.rvBigPhoto.scrollToPosition(activity.currentPosition);
            }
            // Re-posting happens only after a successful connection check, so a disconnect halts
            // the slideshow on the next tick.
            if (RokuApi.isConnected()) {
                CastMediaHelper.showPhotoAt(activity.photos, activity.currentPosition);
                activity.handler.postDelayed(this, 3000L);
            } else {
                if (activity.ivPlayPause.isSelected()) {
                    activity.ivPlayPause.setSelected(false);
                }
            }
        }
    }
}
