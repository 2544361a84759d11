/*
 * Reacts to the end of animations on the audio delay screen, with the mode given at construction
 * choosing which views change. Start and repeat events change nothing in any mode. Every view is
 * reached through the activity's binding.
 */
package app.audiodelay;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.zalralin.tv.remote.control.R;
import com.zalralin.tv.remote.control.audio.base.MvpBaseActivity;
import com.zalralin.tv.remote.control.audio.ui.delay.AudioDelayAdjustActivity;
import com.zalralin.tv.remote.control.databinding.ActivityAudioDelayAdjustBinding;

public final class StepListener implements Animation.AnimationListener {
    public final int mode;
    public final AudioDelayAdjustActivity activity;

    public StepListener(AudioDelayAdjustActivity targetActivity, int mode) {
        this.mode = mode;
        this.activity = targetActivity;
    }

    public final void onAnimationEnd(Animation animation)
    {
        int mode = this.mode;
        MvpBaseActivity activity = this.activity;
        switch (mode) {
            // When the start fade ends, the tip, the start button and the step-1 views are hidden,
            // and the delay progress slides in and is shown.
            case 0: {
                ((ActivityAudioDelayAdjustBinding)activity.getBinding()).txAudioStep2Tip.setVisibility(View.GONE);
                ((ActivityAudioDelayAdjustBinding)activity.getBinding()).txAudioStep2Start.setVisibility(View.GONE);
                ((ActivityAudioDelayAdjustBinding)activity.getBinding()).groupAudioStep1.setVisibility(View.GONE);
                // The slide is started and the layout made visible in the same callback, so the
                // progress layout appears already animating.
                Animation step2Anim = AnimationUtils.loadAnimation(activity, R.anim.audio_step2_translate_anim);
                ((ActivityAudioDelayAdjustBinding)activity.getBinding()).layoutDelayProgress.startAnimation(step2Anim);
                ((ActivityAudioDelayAdjustBinding)activity.getBinding()).layoutDelayProgress.setVisibility(View.VISIBLE);
                break;
            }

            // Any mode other than 0 fades the error text in and makes it visible.
            default: {
                // Visibility is set after the fade starts so the error text stays shown once the
                // fade ends.
                Animation alpha0To1 = AnimationUtils.loadAnimation(activity, R.anim.alpha_0_to_1);
                ((ActivityAudioDelayAdjustBinding) activity.getBinding()).txAudioStep2Error.startAnimation(alpha0To1);
                ((ActivityAudioDelayAdjustBinding) activity.getBinding()).txAudioStep2Error.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Repeat and start events need no handling in either mode.
     */
    public final void onAnimationRepeat(Animation animation)
    {
        int mode = this.mode;
    }

    public final void onAnimationStart(Animation animation)
    {
        int mode = this.mode;
    }

    private final void onFadeAnimation(Animation animation)
    {
    }

    private final void onIntroAnimation(Animation animation)
    {
    }

    private final void onOutroAnimation(Animation animation)
    {
    }

    private final void onSlideAnimation(Animation animation)
    {
    }
}
