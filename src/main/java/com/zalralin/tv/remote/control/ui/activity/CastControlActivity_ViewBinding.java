/*
 * Wires CastControlActivity's layout to its fields in ButterKnife's Unbinder pattern. The
 * constructor looks up each id in the root view, casts it to the field's type and stores it on the
 * activity. It keeps each clickable view in its own field and gives it a CastControlClickListener
 * with the activity and a distinct index from 0 to 10. unbind reverses this by clearing the
 * activity's fields and the stored views' listeners, and a second call throws.
 */
package com.zalralin.tv.remote.control.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalralin.tv.remote.control.R;

import app.activity.helper.CastControlClickListener;

public class CastControlActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only while bound; unbind uses a null target to detect a repeated call.
     */
    public CastControlActivity target;
    public View randomView;
    public View playPauseView;
    public View replayView;
    public View nextView;
    public View lastView;
    public View volumeDownView;
    public View volumeUpView;
    public View rewindView;
    public View forwardView;
    public View backView;
    public View powerView;

    /**
     * Annotated to run on the UI thread, since it touches views. ButterKnife's required lookups
     * throw if the layout lacks an id, naming the field in the message.
     */
    @UiThread
    public CastControlActivity_ViewBinding(CastControlActivity castControlActivity, View view) {
        this.target = castControlActivity;
        // Views without a click handler are looked up and cast in one step and are not stored
        // here.
        castControlActivity.mConnectStatus = Utils.findRequiredViewAsType(view, R.id.tx_control_connect_status, "field 'mConnectStatus'", TextView.class);

        View randomButton = Utils.findRequiredView(view, R.id.random, "field 'mRandom' and method 'click'");
        castControlActivity.mRandom = Utils.castView(randomButton, R.id.random, "field 'mRandom'", ImageView.class);
        randomView = randomButton;
        // Indexes run back 0, power 1, random 2, play/pause 3, replay 4, next 5, last 6, volume
        // down 7, volume up 8, rewind 9 and forward 10.
        randomButton.setOnClickListener(new CastControlClickListener(castControlActivity, 2));

        View playPauseButton = Utils.findRequiredView(view, R.id.img_play_pause, "field 'mPlayPause' and method 'click'");
        castControlActivity.mPlayPause = Utils.castView(playPauseButton, R.id.img_play_pause, "field 'mPlayPause'", ImageView.class);
        playPauseView = playPauseButton;
        playPauseButton.setOnClickListener(new CastControlClickListener(castControlActivity, 3));

        View replayButton = Utils.findRequiredView(view, R.id.img_replay, "field 'mReplay' and method 'click'");
        castControlActivity.mReplay = Utils.castView(replayButton, R.id.img_replay, "field 'mReplay'", ImageView.class);
        replayView = replayButton;
        replayButton.setOnClickListener(new CastControlClickListener(castControlActivity, 4));

        View nextButton = Utils.findRequiredView(view, R.id.next, "field 'mNext' and method 'click'");
        castControlActivity.mNext = Utils.castView(nextButton, R.id.next, "field 'mNext'", ImageView.class);
        nextView = nextButton;
        nextButton.setOnClickListener(new CastControlClickListener(castControlActivity, 5));

        View lastButton = Utils.findRequiredView(view, R.id.last, "field 'mLast' and method 'click'");
        castControlActivity.mLast = Utils.castView(lastButton, R.id.last, "field 'mLast'", ImageView.class);
        lastView = lastButton;
        lastButton.setOnClickListener(new CastControlClickListener(castControlActivity, 6));

        View volumeDownButton = Utils.findRequiredView(view, R.id.volume_down, "field 'mVolumeDown' and method 'click'");
        castControlActivity.mVolumeDown = Utils.castView(volumeDownButton, R.id.volume_down, "field 'mVolumeDown'", ImageView.class);
        volumeDownView = volumeDownButton;
        volumeDownButton.setOnClickListener(new CastControlClickListener(castControlActivity, 7));

        View volumeUpButton = Utils.findRequiredView(view, R.id.volume_up, "field 'mVolumeUp' and method 'click'");
        castControlActivity.mVolumeUp = Utils.castView(volumeUpButton, R.id.volume_up, "field 'mVolumeUp'", ImageView.class);
        volumeUpView = volumeUpButton;
        volumeUpButton.setOnClickListener(new CastControlClickListener(castControlActivity, 8));

        castControlActivity.mCastLoading = Utils.findRequiredViewAsType(view, R.id.img_cast_loading, "field 'mCastLoading'", ImageView.class);
        castControlActivity.mMediaName = Utils.findRequiredViewAsType(view, R.id.tx_cast_media_name, "field 'mMediaName'", TextView.class);
        View rewindButton = Utils.findRequiredView(view, R.id.btn_rewind, "field 'mRewind' and method 'click'");
        castControlActivity.mRewind = Utils.castView(rewindButton, R.id.btn_rewind, "field 'mRewind'", ImageView.class);
        rewindView = rewindButton;
        rewindButton.setOnClickListener(new CastControlClickListener(castControlActivity, 9));

        View forwardButton = Utils.findRequiredView(view, R.id.btn_forward, "field 'mForward' and method 'click'");
        castControlActivity.mForward = Utils.castView(forwardButton, R.id.btn_forward, "field 'mForward'", ImageView.class);
        forwardView = forwardButton;
        forwardButton.setOnClickListener(new CastControlClickListener(castControlActivity, 10));

        // Back and power have no activity field; only this binding holds them, so it can detach
        // their listeners.
        View backButton = Utils.findRequiredView(view, R.id.iv_back, "method 'click'");
        backView = backButton;
        backButton.setOnClickListener(new CastControlClickListener(castControlActivity, 0));

        View powerButton = Utils.findRequiredView(view, R.id.power, "method 'click'");
        powerView = powerButton;
        powerButton.setOnClickListener(new CastControlClickListener(castControlActivity, 1));
    }

    @Override
    public final void unbind() {
        CastControlActivity castControlActivity = this.target;
        if (castControlActivity != null) {
            // Cleared first, so any later call finds null and reaches the exception.
            this.target = null;
            castControlActivity.mConnectStatus = null;
            castControlActivity.mRandom = null;
            castControlActivity.mPlayPause = null;
            castControlActivity.mReplay = null;
            castControlActivity.mNext = null;
            castControlActivity.mLast = null;
            castControlActivity.mVolumeDown = null;
            castControlActivity.mVolumeUp = null;
            castControlActivity.mCastLoading = null;
            castControlActivity.mMediaName = null;
            castControlActivity.mRewind = null;
            castControlActivity.mForward = null;
            // Removing each listener drops the views' references to listeners that were built with
            // the activity.
            this.randomView.setOnClickListener(null);
            this.randomView = null;
            this.playPauseView.setOnClickListener(null);
            this.playPauseView = null;
            this.replayView.setOnClickListener(null);
            this.replayView = null;
            this.nextView.setOnClickListener(null);
            this.nextView = null;
            this.lastView.setOnClickListener(null);
            this.lastView = null;
            this.volumeDownView.setOnClickListener(null);
            this.volumeDownView = null;
            this.volumeUpView.setOnClickListener(null);
            this.volumeUpView = null;
            this.rewindView.setOnClickListener(null);
            this.rewindView = null;
            this.forwardView.setOnClickListener(null);
            this.forwardView = null;
            this.backView.setOnClickListener(null);
            this.backView = null;
            this.powerView.setOnClickListener(null);
            this.powerView = null;
            return;
        }
        // Reached only when unbind is called again after a successful unbind.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
