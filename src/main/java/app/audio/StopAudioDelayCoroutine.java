/*
 * Stops a delay run but keeps its results. Debugging is turned off in the activity when a view is
 * attached, delayActive and recording are cleared, and both jobs are cancelled. The AudioRecord,
 * the sample lists and the delay value stay as they are. Its body matches
 * DisableAudioDelayCoroutine.
 */
package app.audio;

import app.ui.GeneralUtils;
import com.zalralin.tv.remote.control.audio.ui.delay.AudioDelayAdjustActivity;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class StopAudioDelayCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AudioDelayController controller;

    public StopAudioDelayCoroutine(AudioDelayController audioDelayController, Continuation continuation) {
        super(2, continuation);
        this.controller = audioDelayController;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StopAudioDelayCoroutine(this.controller, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StopAudioDelayCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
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
        // The jobs' fields are not cleared, so a later cancelJobs cancels them again without harm.
        audioDelayController.cancelJobs();
        return Unit.INSTANCE;
    }
}
