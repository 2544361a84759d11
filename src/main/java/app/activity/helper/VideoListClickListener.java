/*
 * Forwards debounced clicks to VideoListActivity.onViewClicked, so the butterknife base class
 * filters out rapid repeat taps before they reach the activity. Every index value takes this same
 * path.
 */
package app.activity.helper;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.zalralin.tv.remote.control.ui.activity.VideoListActivity;

public final class VideoListClickListener extends DebouncingOnClickListener {
    public final int index;
    public final VideoListActivity activity;

    public VideoListClickListener(VideoListActivity videoListActivity, int i) {
        this.index = i;
        switch (this.index) {
            default:
                this.activity = videoListActivity;
                return;
        }
    }

    @Override
    public void doClick(View view) {
        switch (this.index) {
            default:
                this.activity.onViewClicked(view);
                return;
        }
    }
}
