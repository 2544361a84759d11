/*
 * Ends a delay run completely. After turning debugging off in the activity when a view is
 * attached, it cancels both jobs, clears the measured results, and stops and releases the
 * recorder. The teardown is the same, in the same order, as the failure branch of
 * ShowResultCoroutine.
 */
package app.audio;

import app.ui.GeneralUtils;
import com.zalralin.tv.remote.control.audio.ui.delay.AudioDelayAdjustActivity;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class StopAndResetCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AudioDelayController controller;

    public StopAndResetCoroutine(AudioDelayController audioDelayController, Continuation continuation) {
        super(2, continuation);
        this.controller = audioDelayController;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StopAndResetCoroutine(this.controller, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StopAndResetCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        GeneralUtils.throwOnFailure(obj);
        AudioDelayController audioDelayController = this.controller;
        AudioDelayView bndAudioDelayView = (AudioDelayView) audioDelayController.getView();
        if (bndAudioDelayView != null) {
            ((AudioDelayAdjustActivity) bndAudioDelayView).toggleDebugging(false);
        }
        // stopRecording comes last and swallows its own exceptions, so the job cancellation and
        // the state reset have already taken effect if it fails.
        audioDelayController.cancelJobs();
        audioDelayController.resetState();
        audioDelayController.stopRecording();
        return Unit.INSTANCE;
    }
}
