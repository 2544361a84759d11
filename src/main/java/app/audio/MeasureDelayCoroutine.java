package app.audio;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

/**
 * Coroutine body that measures the TV's audio delay: DelayCalibrationJob records for six seconds
 * (the measuring flag is cleared then) and runs the voice detection on the threshold it found.
 */
public final class MeasureDelayCoroutine implements Function2<Object, Object, Object> {
    public final AudioDelayController controller;

    public MeasureDelayCoroutine(AudioDelayController controller, Continuation continuation) {
        this.controller = controller;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        Ref.BooleanRef measuring = new Ref.BooleanRef();
        measuring.element = true;
        return new DelayCalibrationJob(controller, measuring).run((Continuation) continuation);
    }
}
