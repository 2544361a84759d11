/*
 * Decides, when the coroutine runs, whether a delay measurement can start. With no device address
 * it turns debugging off in the activity, clears the active and recording flags and cancels the
 * controller's jobs. With an address it launches MeasureDelayCoroutine in the controller's scope.
 * The view may be gone by then, so the UI step is skipped when getView returns null, but the flag
 * changes still happen.
 */
package app.audio;

import android.text.TextUtils;

import app.ui.GeneralUtils;
import com.zalralin.tv.remote.control.audio.ui.delay.AudioDelayAdjustActivity;
import kotlinx.coroutines.CoroutineScope;
import coroutines.Coroutines;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ConnectCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AudioDelayController controller;

    public ConnectCoroutine(AudioDelayController audioDelayController, Continuation continuation) {
        super(2, continuation);
        this.controller = audioDelayController;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConnectCoroutine(this.controller, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConnectCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        GeneralUtils.throwOnFailure(obj);
        AudioDelayController audioDelayController = this.controller;
        // TextUtils.isEmpty treats null and empty alike, so an unset address also takes the stop
        // path.
        if (TextUtils.isEmpty(audioDelayController.deviceAddress)) {
            AudioDelayView bndAudioDelayView = (AudioDelayView) audioDelayController.getView();
            if (bndAudioDelayView != null) {
                ((AudioDelayAdjustActivity) bndAudioDelayView).toggleDebugging(false);
            }
            audioDelayController.delayActive = false;
            audioDelayController.recording = false;
            audioDelayController.cancelJobs();
        } else {
            // Launched as a new coroutine in the controller's scope and not awaited, so this
            // coroutine returns at once.
            Coroutines.launch(audioDelayController.getScope(), null, 0, new MeasureDelayCoroutine(audioDelayController, null), 3);
        }
        return Unit.INSTANCE;
    }
}
