/*
 * Coroutine body that finishes one delay measurement: it averages the presenter's historySamples,
 * restarts the capture and calibration jobs on the screen's presenter, and stores the average
 * there as channelCount. The presenter's state is reset afterwards whether or not a view is
 * attached.
 */
package app.audio;

import com.zalralin.tv.remote.control.audio.base.MvpBaseActivity;
import com.zalralin.tv.remote.control.audio.ui.delay.AudioDelayAdjustActivity;

import coroutines.Coroutines;
import app.ui.GeneralUtils;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

public final class SyncDelayApplier extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AudioDelayController presenter;

    public SyncDelayApplier(AudioDelayController presenter, Continuation completion) {
        super(2, completion);
        this.presenter = presenter;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SyncDelayApplier(this.presenter, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        SyncDelayApplier applier = (SyncDelayApplier)this.create((CoroutineScope)p1, (Continuation)p2);
        Unit unit = Unit.INSTANCE;
        applier.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result)  {
        GeneralUtils.throwOnFailure(result);
        AudioDelayController presenter = this.presenter;
        AudioDelayView view = (AudioDelayView)presenter.getView();
        if (view != null) {
            // Average truncated to int, e.g. samples 100, 120 and 145 give 121.67, stored as 121;
            // an empty list averages to NaN, which casts to 0.
            int audioDelaySync = (int)CollectionsKt.averageOfLong(presenter.historySamples);
            MvpBaseActivity activity = (AudioDelayAdjustActivity)view;
            AudioDelayController activePresenter = (AudioDelayController)activity.presenter;
            if (activePresenter != null) {
                // Both jobs receive this same flag object, starting at true, so a change made by
                // one is seen by the other.
                Ref.BooleanRef stopped = new Ref.BooleanRef();
                stopped.element = true;
                Coroutines.launch(activePresenter.getScope(), null, 0, (Function2<Object, Object, Object>) (scope, cont) ->
                        new AudioCaptureJob(activePresenter, stopped).run((Continuation) cont), 3);
                Coroutines.launch(activePresenter.getScope(), null, 0, (Function2<Object, Object, Object>) (scope, cont) ->
                        new DelayCalibrationJob(activePresenter, stopped).run((Continuation) cont), 3);
            }

            // The activity's presenter is read again after the jobs are launched, so the average
            // lands on whichever presenter is current at that point.
            AudioDelayController latestPresenter = (AudioDelayController)activity.presenter;
            if (latestPresenter != null) {
                latestPresenter.channelCount = audioDelaySync;
            }
        }

        // Runs even when the view is detached, so the stored samples are always cleared after this
        // step.
        presenter.resetState();
        return Unit.INSTANCE;
    }
}
