/*
 * Coroutine body that fades in the step-two error hint on the audio delay screen, but only while
 * the delay progress layout is showing. It reads the view from AudioDelayController and does
 * nothing when no view is attached.
 */
package app.audio;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.zalralin.tv.remote.control.R;
import com.zalralin.tv.remote.control.audio.base.MvpBaseActivity;
import com.zalralin.tv.remote.control.audio.ui.delay.AudioDelayAdjustActivity;
import com.zalralin.tv.remote.control.databinding.ActivityAudioDelayAdjustBinding;

import app.ui.GeneralUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DelayHintAnimator extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AudioDelayController presenter;

    public DelayHintAnimator(AudioDelayController presenter, Continuation completion) {
        super(2, completion);
        this.presenter = presenter;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each launch gets a fresh instance bound to the same presenter and the new continuation,
        // so the body never runs on a shared state object.
        return new DelayHintAnimator(this.presenter, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Builds a new instance and runs its body at once with Unit as the resumed value.
        return ((DelayHintAnimator)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result)  {
        GeneralUtils.throwOnFailure(result);
        // The view is null once detached, in which case no UI is touched and null is returned
        // instead of Unit.
        AudioDelayView view = (AudioDelayView)presenter.getView();
        Unit unit = null;
        if (view != null) {
            // Assumes the attached view is the AudioDelayAdjustActivity; any other AudioDelayView
            // implementation would throw ClassCastException here.
            MvpBaseActivity activity = (AudioDelayAdjustActivity)view;
            // The hint is only shown while the progress layout is visible, so it does not appear
            // after the measurement UI has been hidden.
            if ((((ActivityAudioDelayAdjustBinding)activity
                    .getBinding()).layoutDelayProgress.getVisibility() == View.VISIBLE)) {
                Animation anim = AnimationUtils.loadAnimation(
                        activity, R.anim.alpha_0_to_1);
                ((ActivityAudioDelayAdjustBinding)activity
                        .getBinding()).txAudioStep2Error.startAnimation(anim);
                ((ActivityAudioDelayAdjustBinding)activity
                        .getBinding()).txAudioStep2Error.setVisibility(View.VISIBLE);
            }
            unit = Unit.INSTANCE;
        }
        return unit;
    }
}
