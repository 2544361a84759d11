package app.cast.remote;

import android.content.Context;
import android.content.SharedPreferences;

import analytics.BaseApplication;
import app.ui.GeneralUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

/**
 * Coroutine body of DiscountTimer.startDiscountTimer: starts a 5-minute discount window (or
 * resumes the stored one) and counts DiscountTimer.remainingSeconds down once a second.
 */
public final class DiscountCountdown extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public int label;

    public DiscountCountdown(int kind, Continuation completion) {
        super(2, completion);
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new DiscountCountdown(this.kind, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((DiscountCountdown) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        GeneralUtils.throwOnFailure(result);
        if (label == 0) {
            int sec;
            // An expired or missing window starts a fresh one; otherwise it resumes, e.g. started
            // 120000 ms ago gives 180 seconds.
            if (DiscountTimer.isDiscountExpired()) {
                DiscountTimer.saveDiscountStartTime(System.currentTimeMillis());
                sec = 300;
            } else {
                Context context = BaseApplication.getContext();
                SharedPreferences prefs = context.getSharedPreferences(context.getPackageName(), 0);
                long start = prefs.getLong("discount_start_time", 0L);
                sec = (int) ((300000L - (System.currentTimeMillis() - start)) / 1000);
            }
            DiscountTimer.remainingSeconds.setValue(sec);
            if (sec <= 0) return Unit.INSTANCE;
            // Waits first, so the starting value shows for a full second.
            label = 1;
            if (DelayKt.delay(1000L, this) == suspended) return suspended;
        }
        while (true) {
            int sec = DiscountTimer.remainingSeconds.getValue() - 1;
            DiscountTimer.remainingSeconds.setValue(sec);
            // Clearing the start time makes the next start begin a new window.
            if (sec == 0) DiscountTimer.saveDiscountStartTime(0L);
            if (sec <= 0) return Unit.INSTANCE;
            if (DelayKt.delay(1000L, this) == suspended) return suspended;
        }
    }
}
