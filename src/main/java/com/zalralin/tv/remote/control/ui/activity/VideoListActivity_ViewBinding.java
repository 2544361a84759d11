/*
 * Binds `VideoListActivity`'s view fields from the inflated `source` view and attaches a
 * `VideoListClickListener` to each of the seven clickable views, with a distinct index from 0 to
 * 6. ButterKnife's required lookups throw when an id is absent from the layout, so the layout must
 * contain every id used here. The clickable views are kept in fields so that `unbind` can detach
 * their listeners. `unbind` nulls the target's fields and may run only once.
 */
package com.zalralin.tv.remote.control.ui.activity;

import app.activity.helper.VideoListClickListener;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalralin.tv.remote.control.R;

public class VideoListActivity_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and `unbind`. `unbind` uses null to detect a second call.
     */
    public VideoListActivity target;

    public View videoTitleView;
    public View backView;
    public View powerView;
    public View nextView;
    public View lastView;
    public View playPauseView;
    public View replayView;

    @UiThread
    public VideoListActivity_ViewBinding(VideoListActivity target, View source) {
        this.target = target;

        target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);

        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
        target.rvVideo = Utils.findRequiredViewAsType(source, R.id.rv_video, "field 'rvVideo'", RecyclerView.class);
        target.clPlayBarShape = Utils.findRequiredView(source, R.id.v_video_play_bar_shape, "field 'clPlayBarShape'");
        target.clPlayBar = Utils.findRequiredViewAsType(source, R.id.cl_play_bar, "field 'clPlayBar'", ConstraintLayout.class);
        // `video_title` is both a bound field and a click target. It is looked up once as a plain
        // view, cast for the field and kept for `unbind`.
        View view = Utils.findRequiredView(source, R.id.video_title, "field 'videoTitle' and method 'onViewClicked'");
        target.videoTitle = Utils.castView(view, R.id.video_title, "field 'videoTitle'", TextView.class);
        videoTitleView = view;
        // Each listener receives the activity and an index that tells it which view was tapped:
        // title 0, play/pause 1, replay 2, back 3, power 4, next 5, previous 6.
        view.setOnClickListener(new VideoListClickListener(target,0));
        target.mConnected = Utils.findRequiredViewAsType(source, R.id.tx_video_connect_status, "field 'mConnected'", TextView.class);
        view = Utils.findRequiredView(source, R.id.video_play_pause, "field 'videoPlayPause' and method 'onViewClicked'");
        target.videoPlayPause = Utils.castView(view, R.id.video_play_pause, "field 'videoPlayPause'", ImageView.class);
        playPauseView = view;
        view.setOnClickListener(new VideoListClickListener(target,1));
        view = Utils.findRequiredView(source, R.id.video_replay, "field 'videoReplay' and method 'onViewClicked'");
        target.videoReplay = Utils.castView(view, R.id.video_replay, "field 'videoReplay'", ImageView.class);
        replayView = view;
        view.setOnClickListener(new VideoListClickListener(target,2));
        // The back, power, next and previous views have no activity field, so only this binding's
        // own fields refer to them.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new VideoListClickListener(target, 3));
         view = Utils.findRequiredView(source, R.id.video_power, "method 'onViewClicked'");
         powerView = view;
        view.setOnClickListener(new VideoListClickListener(target, 4));
         view = Utils.findRequiredView(source, R.id.video_next, "method 'onViewClicked'");
         nextView = view;
        view.setOnClickListener(new VideoListClickListener(target, 5));
         view = Utils.findRequiredView(source, R.id.video_last, "method 'onViewClicked'");
         lastView = view;
        view.setOnClickListener(new VideoListClickListener(target, 6));
    }

    @Override
    public final void unbind() {
        VideoListActivity target = this.target;
        // A second `unbind` throws instead of dereferencing the already cleared view fields below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        
        // Cleared first so that the target can be released even though the listener references are
        // removed afterwards.
        this.target = null;

        target.ivEmpty = null;
        target.tvEmpty = null;
        target.rvVideo = null;
        target.clPlayBarShape = null;
        target.clPlayBar = null;
        target.videoTitle = null;
        target.mConnected = null;
        target.videoPlayPause = null;
        target.videoReplay = null;

        // Removing the listeners drops their references to the activity held by views that may
        // outlive it.
        videoTitleView.setOnClickListener(null);
        videoTitleView = null;
        playPauseView.setOnClickListener(null);
        playPauseView = null;
        replayView.setOnClickListener(null);
        replayView = null;

        backView.setOnClickListener(null);
        backView = null;
         powerView.setOnClickListener(null);
        powerView = null;
         nextView.setOnClickListener(null);
        nextView = null;
         lastView.setOnClickListener(null);
        lastView = null;
    }
}
