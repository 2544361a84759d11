package app.cast.remote;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.LifecycleOwnerKt;

import app.errors.ContextHolder;

import app.util.MessagingUtils;

import app.util2.AppUtils;

import coroutines.ActiveJob;
import coroutines.CancellableJob;
import coroutines.Coroutines;
import coroutines.IoDispatcher;
import coroutines.LaunchedJob;

import com.zalralin.tv.remote.control.RokuApp;
import com.zalralin.tv.remote.control.common.AbTestActionManager$observeRemainingTime$1;
import com.zalralin.tv.remote.control.common.BaseActivity;

import flows.Flows;
import flows.TransformedFlow;
import flows.ValueFlow;

import java.util.LinkedHashMap;

import scopes.AppScope;

import tv.remote.net.RokuApi;

/**
 * Static holder for the discount countdown, the per-feature unlock flags and per-activity tick
 * subscriptions.
 */
public abstract class DiscountTimer {

    public static final AppScope timerScope = Coroutines.createScope(IoDispatcher.dispatcher.plus(Coroutines.supervisorJob()));

    public static LaunchedJob timerJob;

    /**
     * Current countdown in seconds; starts at 0 and resetDiscountTimer sets it back to 0.
     */
    public final static ValueFlow remainingSeconds = Flows.stateFlowOf(0);
    public static boolean isUnlocked = false;
    public static boolean isMirrorUnlocked = false;
    public static boolean isCastUnlocked = false;

    public static boolean isPaid = false;



    /**
     * Maps each activity to its tick collector job, so observing the same activity again cancels
     * the old one.
     */
    public static final LinkedHashMap activityTimers = new LinkedHashMap();


    
    // ======================== 对外公开方法 ========================

    public static void gateFeature(String rewardType, RewardCallback callback) {
         // 国家判断：非限制市场直接放行
        if(!PlanChecker.isAllRemoteLimited()){
            callback.onProceed();
            return;
        }
        //不连接平台 不限制
        if (!RokuApi.isConnected() && !rewardType.equals("rewarded_for_mirror")) {
            // Mirror is gated even without a platform connection; other types pass while
            // disconnected.
            callback.onProceed();
            return;
        }

        // VIP 权限：直接放行
        if (AppUtils.isVipAvailable()) {
            callback.onProceed();
            return;
        }


        // 各不同奖励开关已解锁：直接放行
        // 遥控器：点击次数达到10次后才进入奖励判断

        if (rewardType.equals("rewarded_for_remote")) {
            if (isUnlocked) {
                callback.onProceed();
                return;
            }
            else {
                // An unset count reads as 1, so calls at counts 1 through 9 pass and store the
                // next value; from 10 on the reward check applies.
                int clickCount = MessagingUtils.getPrefInt(ContextHolder.getContext(),"plan_b_remote_click_count",1);
                if (clickCount >= 10)
                {
                    // Paid status picks granted or denied; the click count is not reset here.
                    if(isPaid){
                        callback.onRewardGranted();
                        return;
                    }
                    else{
                        callback.onRewardDenied();
                        return;
                    }
                }
                else {

                    MessagingUtils.putPrefInt(ContextHolder.getContext( ),"plan_b_remote_click_count", clickCount +1);
                    callback.onProceed();
                    return;
                }
            }
        }

        else if (rewardType.equals("rewarded_for_mirror")) {
            if (isMirrorUnlocked) {
                callback.onProceed();
                return;
            }
        }

        else if (rewardType.equals("rewarded_for_cast")) {
            if (isCastUnlocked) {
                callback.onProceed();
                return;
            }
        }

        //其余情况：未解锁，按 isPaid 分流
        if(isPaid){
            callback.onRewardGranted();
            return;
        }
        else{
            callback.onRewardDenied();
            return;
        }
    }

    public static void resetDiscountTimer() {
        // The running countdown is cancelled before the value and the stored start time are
        // cleared.
        CancellableJob job = timerJob;
        if (job != null) {
            job.cancel(null);
        }
        remainingSeconds.updateState(null, 0);
        // A stored 0 means not started, and isDiscountExpired treats it as expired.
        saveDiscountStartTime(0L);
    }

    // 未开始或已超过 5 分钟视为过期
    public static boolean isDiscountExpired() {
        Application app = RokuApp.application;
        Context context = ContextHolder.getContext();
        SharedPreferences prefs = context.getSharedPreferences(context.getPackageName(), 0);
        long storedTime = prefs.contains("discount_start_time") ? prefs.getLong("discount_start_time", 0L) : 0L;
        // Exactly 300000 ms elapsed already counts as expired.
        return storedTime == 0L || System.currentTimeMillis() - storedTime >= 300000L;
    }

    public static void observeRemainingTime(BaseActivity activity, TickListener listener) {
        // Observing the same activity again replaces its collector instead of adding a second one.
        ActiveJob oldJob = (ActiveJob)activityTimers.get(activity);
        if (oldJob != null) {
            oldJob.cancel(null);
        }

        activity.getLifecycle().addObserver(new AbTestActionManager$observeRemainingTime$1(activity));

        // Collects in the activity's lifecycle scope, so collection ends with that scope.
        ActiveJob newJob = Flows.launchIn(new TransformedFlow(remainingSeconds, new TimerCollector(listener, null), 1), LifecycleOwnerKt.getLifecycleScope(activity));

        activityTimers.put(activity, newJob);
    }

   public static void saveDiscountStartTime(long time) {
        Application app = RokuApp.application;
        Context context = ContextHolder.getContext();
        SharedPreferences prefs = context.getSharedPreferences(context.getPackageName(), 0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong("discount_start_time", time);
        // commit writes synchronously; its success result is not checked.
        editor.commit();
    }

   public static void startDiscountTimer() {
        // The previous countdown is always cancelled, so at most one runs through timerJob.
        CancellableJob job = timerJob;
        if (job != null) {
            job.cancel(null);
        }

        // VIP users and the original plan get no new countdown; timerJob keeps the cancelled job.
        if(!AppUtils.isVipAvailable() && !PlanChecker.isOriginalPlan()){
            DiscountCountdown countdown = new DiscountCountdown(2, null);
            timerJob = Coroutines.launch(timerScope, null, 0, countdown, 3);}
    }


}
