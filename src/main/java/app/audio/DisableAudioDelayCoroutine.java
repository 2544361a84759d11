/*
 * Stops a delay run without clearing its results. It turns debugging off in the activity when a
 * view is attached, clears delayActive and recording, and cancels both jobs. Unlike the reset
 * coroutines, it leaves the sample lists, the delay value and the AudioRecord untouched.
 */
package app.audio;

import app.ui.GeneralUtils;
import com.zalralin.tv.remote.control.audio.ui.delay.AudioDelayAdjustActivity;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class DisableAudioDelayCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AudioDelayController controller;

    public DisableAudioDelayCoroutine(AudioDelayController audioDelayController, Continuation continuation) {
        super(2, continuation);
        this.controller = audioDelayController;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DisableAudioDelayCoroutine(this.controller, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DisableAudioDelayCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        GeneralUtils.throwOnFailure(obj);
        AudioDelayController audioDelayController = this.controller;
        AudioDelayView bndAudioDelayView = (AudioDelayView) audioDelayController.getView();
        if (bndAudioDelayView != null) {
            ((AudioDelayAdjustActivity) bndAudioDelayView).toggleDebugging(false);
        }
        audioDelayController.delayActive = false;
        audioDelayController.recording = false;
        // Cancellation is only requested here, so a job may still be finishing when this coroutine
        // returns.
        audioDelayController.cancelJobs();
        return Unit.INSTANCE;
    }
}
