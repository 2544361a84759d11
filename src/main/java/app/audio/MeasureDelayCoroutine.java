package app.audio;

import android.text.TextUtils;

import com.zalralin.tv.remote.control.audio.ui.delay.AudioDelayAdjustActivity;

import coroutines.Coroutines;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;
import okhttp3.Response;

/**
 * Coroutine body that starts a measurement (the activity's DebugCoroutine): points the controller at the TV and
 * plays the test clip there (LaunchRequester, POST /launch/639619). While it plays, FrameAnalyzer times the
 * flashes and then starts the microphone jobs (SyncDelayApplier). When the TV does not take the clip, debugging
 * ends on the main thread.
 */
public final class MeasureDelayCoroutine implements Function2<Object, Object, Object> {
    public final AudioDelayController controller;

    public MeasureDelayCoroutine(AudioDelayController controller, Continuation continuation) {
        this.controller = controller;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        AudioDelayView view = (AudioDelayView) controller.getView();
        if (view != null) {
            controller.deviceAddress = ((AudioDelayAdjustActivity) view).rokuAddress;
        }
        boolean playing = false;
        if (!TextUtils.isEmpty(controller.deviceAddress)) {
            try (Response response = (Response) new LaunchRequester(controller, null).invokeSuspend(Unit.INSTANCE)) {
                playing = response.isSuccessful();
            } catch (Exception e) {
                // no TV: handled below
            }
        }
        if (!playing) {
            Coroutines.launch(controller.getScope(), Dispatchers.getMain(), 0, new StopAndResetCoroutine(controller, null), 2);
        }
        return Unit.INSTANCE;
    }
}
