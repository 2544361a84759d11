/*
 * Returns the controller to an idle state after turning debugging off in the activity. resetState
 * clears the measurement results and stopRecording stops and releases the recorder. It does not
 * cancel recordJob or playbackJob, so any launched job keeps running unless something else cancels
 * it.
 */
package app.audio;

import app.ui.GeneralUtils;
import com.zalralin.tv.remote.control.audio.ui.delay.AudioDelayAdjustActivity;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ResetAudioDelayCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AudioDelayController controller;

    public ResetAudioDelayCoroutine(AudioDelayController audioDelayController, Continuation continuation) {
        super(2, continuation);
        this.controller = audioDelayController;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetAudioDelayCoroutine(this.controller, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResetAudioDelayCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        GeneralUtils.throwOnFailure(obj);
        AudioDelayController audioDelayController = this.controller;
        AudioDelayView bndAudioDelayView = (AudioDelayView) audioDelayController.getView();
        if (bndAudioDelayView != null) {
            ((AudioDelayAdjustActivity) bndAudioDelayView).toggleDebugging(false);
        }
        // resetState runs first, so the results are cleared even if stopRecording hits an
        // exception it swallows.
        audioDelayController.resetState();
        audioDelayController.stopRecording();
        return Unit.INSTANCE;
    }
}
