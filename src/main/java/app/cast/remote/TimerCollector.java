/*
 * Suspend action attached with onEach to DiscountTimer.remainingSeconds. For each emitted value,
 * create copies it into a fresh instance that shares the listener, and invokeSuspend passes it to
 * TickListener.onTick. Collection runs in the activity lifecycle scope set up by
 * observeRemainingTime.
 */
package app.cast.remote;

import app.ui.GeneralUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class TimerCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public int seconds;

    /**
     * @param completion Continuation for the coroutine.
     */
    public TimerCollector(TickListener listener, Continuation completion) {
        super(2, completion);
        this.listener = listener;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        TimerCollector collector = new TimerCollector(this.listener, completion);
        // Emitted values must be Numbers; the int value is taken from each one.
        collector.seconds = ((Number) value).intValue();
        return collector;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((TimerCollector) this.create(((Number) p1).intValue(), (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }




    public final TickListener listener;

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        GeneralUtils.throwOnFailure(result);
        int remaining = this.seconds;
        // Called synchronously. The lambda never suspends and returns Unit.
        listener.onTick(remaining);
        return Unit.INSTANCE;
    }
}
