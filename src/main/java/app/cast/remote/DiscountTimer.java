/*
 * Decides whether a gated feature may run, and drives a five-minute discount countdown shared by
 * all screens. gateFeature answers through RewardCallback, based on the region plan, the platform
 * connection, VIP state, a stored click count and static unlock flags. The countdown's start time
 * is kept in SharedPreferences under discount_start_time. remainingSeconds is a StateFlow that
 * activities watch through observeRemainingTime, with one collector job per activity held in
 * pendingJobs. startDiscountTimer and resetDiscountTimer both cancel countdownJob first, so a new
 * countdown never runs beside the old one through that field.
 */
package app.cast.remote;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwnerKt;

import analytics.BaseApplication;

import app.util.MessagingUtils;

import app.util2.AppUtils;

import coroutines.Coroutines;

import com.zalralin.tv.remote.control.RokuApp;
import com.zalralin.tv.remote.control.common.BaseActivity;

import java.util.LinkedHashMap;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import tv.remote.net.RokuApi;

public abstract class DiscountTimer {

    /**
     * Scope for countdown jobs, running on the IO dispatcher.
     */
    public static final CoroutineScope timerScope = Coroutines.createScope(Dispatchers.getIO().plus(Coroutines.supervisorJob()));

    public static Job countdownJob;

    /**
     * Starts at 0. As with any StateFlow, a new collector receives the current value at once.
     */
    public final static MutableStateFlow<Integer> remainingSeconds = StateFlowKt.MutableStateFlow(0);
    public static boolean isUnlocked = false;
    public static boolean isMirrorUnlocked = false;
    public static boolean isCastUnlocked = false;

    public static boolean isPaid = false;



    /**
     * Maps each observed activity to its collector job. The map is raw, so lookups use the
     * activity or lifecycle owner object itself.
     */
    public static final LinkedHashMap pendingJobs = new LinkedHashMap();


    
    // ======================== 对外公开方法 ========================

    public static void gateFeature(String rewardType, RewardCallback callback) {
         // 国家判断：非限制市场直接放行
        if(!PlanChecker.isAllRemoteLimited()){
            callback.onProceed();
            return;
        }
        //不连接平台 不限制
        if (!RokuApi.isConnected() && !rewardType.equals("rewarded_for_mirror")) {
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
                // The stored count defaults to 1 and is raised on each free use. Calls that read 1
                // through 9 pass and store 2 through 10. From the tenth call on, the count reads
                // 10, is never raised again, and the isPaid split applies.
                int clickCount = MessagingUtils.getPrefInt(BaseApplication.getContext(),"plan_b_remote_click_count",1);
                if (clickCount >= 10)
                {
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

                    MessagingUtils.putPrefInt(BaseApplication.getContext(),"plan_b_remote_click_count", clickCount +1);
                    callback.onProceed();
                    return;
                }
            }
        }

        else if (rewardType.equals("rewarded_for_mirror")) {
            // Mirror and cast pass here only when their flag is set. Otherwise they fall through
            // to the isPaid split below, as does any unrecognised rewardType.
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

    /**
     * Storing 0 makes isDiscountExpired report true, so the next remaining-time calculation starts
     * a fresh five minutes.
     */
    public static void resetDiscountTimer() {
        Job job = countdownJob;
        if (job != null) {
            job.cancel(null);
        }
        remainingSeconds.setValue(0);
        saveDiscountStartTime(0L);
    }

    // 未开始或已超过 5 分钟视为过期
    public static boolean isDiscountExpired() {
        // The preferences file is named after the package. A missing key and a stored 0 both mean
        // the countdown has not started. For example, a start 299 s ago is still live, and one 300
        // s ago is expired.
        Application app = RokuApp.application;
        Context context = BaseApplication.getContext();
        SharedPreferences prefs = context.getSharedPreferences(context.getPackageName(), 0);
        long storedTime = prefs.contains("discount_start_time") ? prefs.getLong("discount_start_time", 0L) : 0L;
        return storedTime == 0L || System.currentTimeMillis() - storedTime >= 300000L;
    }

    public static void observeRemainingTime(BaseActivity activity, TickListener listener) {
        // Cancelling any earlier collector for the same activity keeps at most one active per
        // activity.
        Job oldJob = (Job) pendingJobs.get(activity);
        if (oldJob != null) {
            oldJob.cancel(null);
        }

        // On destroy the activity's collector is cancelled and dropped, and this observer removed.
        activity.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(androidx.lifecycle.LifecycleOwner owner, Lifecycle.Event event) {
                // Each call registers another observer. After the first observer removes and
                // cancels the job, the others find nothing and only unregister themselves.
                if (event != Lifecycle.Event.ON_DESTROY) return;
                Job job = (Job) pendingJobs.remove(owner);
                if (job != null) job.cancel(null);
                owner.getLifecycle().removeObserver(this);
            }
        });

        // The collector runs in the activity's lifecycle scope, so it also ends with that scope.
        // TimerCollector forwards every value of remainingSeconds to listener.onTick, starting
        // with the current one.
        Job newJob = FlowKt.launchIn(FlowKt.onEach(remainingSeconds, new TimerCollector(listener, null)), LifecycleOwnerKt.getLifecycleScope(activity));

        pendingJobs.put(activity, newJob);
    }

   public static void saveDiscountStartTime(long time) {
        Application app = RokuApp.application;
        Context context = BaseApplication.getContext();
        SharedPreferences prefs = context.getSharedPreferences(context.getPackageName(), 0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong("discount_start_time", time);
        // commit writes synchronously, so a later isDiscountExpired call on this thread sees the
        // new value.
        editor.commit();
    }

   public static void startDiscountTimer() {
        // The previous countdown is always cancelled, so at most one runs through countdownJob.
        Job job = countdownJob;
        if (job != null) {
            job.cancel(null);
        }

        // VIP users and the original plan get no new countdown; countdownJob keeps the cancelled job.
        if(!AppUtils.isVipAvailable() && !PlanChecker.isOriginalPlan()){
            DiscountCountdown countdown = new DiscountCountdown(2, null);
            // The new job replaces the stored reference, so the next start or reset can cancel it.
            countdownJob = Coroutines.launch(timerScope, null, 0, countdown, 3);}
    }


}
