/*
 * Holds direct references to the views of the audio delay adjustment screen so the activity can
 * reach them without lookups; the constructor stores each view it is given and getRoot returns the
 * outer layout.
 */
package com.zalralin.tv.remote.control.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * View binding of activity_audio_delay_adjust.
 */
public final class ActivityAudioDelayAdjustBinding implements ViewBinding {
    /**
     * Outer layout of the inflated tree, which getRoot returns.
     */
    public final ConstraintLayout rootView;
    /**
     * A Lottie player view; the screen drives its animation through this reference.
     */
    public final LottieAnimationView animAudioStep2Adjust;
    /**
     * A CameraX view that displays a camera preview once a preview use case is bound to its
     * surface provider.
     */
    public final PreviewView audioCameraPreview;
    /**
     * A ConstraintLayout Group, where setting its visibility changes every view it references at
     * once.
     */
    public final Group groupAudioStep1;
    public final ImageView imgAudioDelayExit;
    public final LinearLayout layoutDelayProgress;
    public final ConstraintLayout layoutStep2StartBtn;
    public final TextView txAudioDelayReset;
    public final TextView txAudioStep1Continue;
    public final TextView txAudioStep2Cancel;
    public final TextView txAudioStep2Error;
    public final TextView txAudioStep2Progress;
    public final TextView txAudioStep2Restart;
    public final TextView txAudioStep2Start;
    public final TextView txAudioStep2Tip;

    /**
     * Arguments arrive in field order and are stored as given, with no null checks here.
     */
    public ActivityAudioDelayAdjustBinding(ConstraintLayout rootView, LottieAnimationView animAudioStep2Adjust,
            PreviewView audioCameraPreview, Group groupAudioStep1, ImageView imgAudioDelayExit,
            LinearLayout layoutDelayProgress, ConstraintLayout layoutStep2StartBtn, TextView txAudioDelayReset,
            TextView txAudioStep1Continue, TextView txAudioStep2Cancel, TextView txAudioStep2Error,
            TextView txAudioStep2Progress, TextView txAudioStep2Restart, TextView txAudioStep2Start,
            TextView txAudioStep2Tip) {
        this.rootView = rootView;
        this.animAudioStep2Adjust = animAudioStep2Adjust;
        this.audioCameraPreview = audioCameraPreview;
        this.groupAudioStep1 = groupAudioStep1;
        this.imgAudioDelayExit = imgAudioDelayExit;
        this.layoutDelayProgress = layoutDelayProgress;
        this.layoutStep2StartBtn = layoutStep2StartBtn;
        this.txAudioDelayReset = txAudioDelayReset;
        this.txAudioStep1Continue = txAudioStep1Continue;
        this.txAudioStep2Cancel = txAudioStep2Cancel;
        this.txAudioStep2Error = txAudioStep2Error;
        this.txAudioStep2Progress = txAudioStep2Progress;
        this.txAudioStep2Restart = txAudioStep2Restart;
        this.txAudioStep2Start = txAudioStep2Start;
        this.txAudioStep2Tip = txAudioStep2Tip;
    }

    /**
     * Hands back the stored root on every call.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
