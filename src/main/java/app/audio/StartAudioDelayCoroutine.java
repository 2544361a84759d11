/*
 * Marks a delay run as active when debugging starts. It turns debugging on in the activity when a
 * view is attached, sets delayActive and clears recording. It launches no job and opens no
 * recorder.
 */
package app.audio;

import app.ui.GeneralUtils;
import com.zalralin.tv.remote.control.audio.ui.delay.AudioDelayAdjustActivity;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class StartAudioDelayCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AudioDelayController controller;

    public StartAudioDelayCoroutine(AudioDelayController audioDelayController, Continuation continuation) {
        super(2, continuation);
        this.controller = audioDelayController;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StartAudioDelayCoroutine(this.controller, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StartAudioDelayCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        GeneralUtils.throwOnFailure(obj);
        AudioDelayController audioDelayController = this.controller;
        AudioDelayView bndAudioDelayView = (AudioDelayView) audioDelayController.getView();
        if (bndAudioDelayView != null) {
            ((AudioDelayAdjustActivity) bndAudioDelayView).toggleDebugging(true);
        }
        audioDelayController.delayActive = true;
        // recording is cleared rather than set, so an active run begins in the not-recording
        // state.
        audioDelayController.recording = false;
        return Unit.INSTANCE;
    }
}
