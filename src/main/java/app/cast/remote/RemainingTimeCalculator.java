/*
 * Suspend lambda that returns the discount countdown's remaining whole seconds as an Integer, and
 * never suspends. It reads the discount_start_time preference that DiscountTimer manages. When the
 * countdown has expired, it also rewrites that preference.
 */
package app.cast.remote;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import app.ui.GeneralUtils;

import com.zalralin.tv.remote.control.RokuApp;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RemainingTimeCalculator extends SuspendLambda implements Function2<Object, Object, Object> {
    public RemainingTimeCalculator(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The argument is ignored; each call gives a fresh instance tied to the given
        // continuation.
        return (Continuation)(new RemainingTimeCalculator(2, completion));
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Runs the body directly, so the caller gets the Integer back rather than a suspension
        // marker.
        return ((RemainingTimeCalculator)this.create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    // 返回折扣剩余秒数；已过期则重新开始 5 分钟计时
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        GeneralUtils.throwOnFailure(result);

        long remainingMillis;
        if (DiscountTimer.isDiscountExpired()) {
            DiscountTimer.saveDiscountStartTime(System.currentTimeMillis());
            remainingMillis = 300000L;
        } else {
            long now = System.currentTimeMillis();
            Application app = RokuApp.application;
            Context context = RokuApp.instance;
            SharedPreferences prefs = context.getSharedPreferences(context.getPackageName(), 0);
            long startTime = prefs.contains("discount_start_time") ? prefs.getLong("discount_start_time", 0L) : 0L;
            remainingMillis = 300000L - (now - startTime);
        }

        // For example, a start 120000 ms ago leaves 180000 ms, which gives 180. The division
        // truncates, so 179500 ms gives 179.
        return new Integer((int)(remainingMillis / (long)1000));
    }
}
