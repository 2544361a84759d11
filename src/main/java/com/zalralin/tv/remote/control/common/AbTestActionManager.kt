/*
 * Gates feature actions behind plan A/B callbacks and runs a five-minute discount countdown.
 * handleAbTestAction checks limits, connection, VIP status and reward flags before choosing
 * onProceed, onPlanA or onPlanB. Discount start time lives in app-private SharedPreferences;
 * startDiscountTimer derives the remaining seconds from it and decrements a shared StateFlow once
 * per second. observeRemainingTime collects that flow per LifecycleOwner, replacing an earlier
 * collection for the same owner and cancelling it on destroy.
 */
package com.zalralin.tv.remote.control.common

import android.content.Context
import androidx.core.content.edit
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import analytics.BaseApplication as AppGlobals
import app.cast.remote.PlanChecker
import app.util.MessagingUtils
import app.util2.AppUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.remote.net.RokuApi

object AbTestActionManager {

    interface TickListener {
        fun onTick(remaining: Int)
    }

    /**
     * When a flag is true, its matching action proceeds without a plan callback; the flags live
     * only in memory.
     */
    var remoteRewarded = false
    var mirrorRewarded = false
    var castRewarded = false

    private var discountTimerJob: Job? = null

    /**
     * SupervisorJob keeps a failed timer coroutine from cancelling the scope for later timers.
     */
    private val discountScope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    /**
     * Single countdown value shared by every observer.
     */
    private val remainingSeconds = MutableStateFlow(0)

    private val lifecycleJobs = mutableMapOf<LifecycleOwner, Job>()

    var isPlanA: Boolean = false

    /**
     * PlanA / PlanB 判断
     */
    fun handleAbTestAction(action: String?, callback: ActionCallback) {

        if (!PlanChecker.isAllRemoteLimited()) {
            callback.onProceed()
            return
        }

        // The mirror action skips the connection check, so it can reach the plan decision while
        // disconnected.
        if (!RokuApi.isConnected() && action != "rewarded_for_mirror") {
            callback.onProceed()
            return
        }

        if (AppUtils.isVipAvailable()) {
            callback.onProceed()
            return
        }

        if (action == "rewarded_for_remote" && remoteRewarded) {
            callback.onProceed()
            return
        }

        if (action == "rewarded_for_mirror" && mirrorRewarded) {
            callback.onProceed()
            return
        }

        if (action == "rewarded_for_cast" && castRewarded) {
            callback.onProceed()
            return
        }

        // ---------------------- remote 特殊逻辑 ----------------------------
        if (action == "rewarded_for_remote") {
            val key = "plan_b_remote_click_count"
            // With no stored value the count starts at 1 and is stored as count + 1 on each
            // proceed, so counts 1 to 9 proceed (nine taps) and the call that reads 10 gets a plan
            // callback.
            val count = MessagingUtils.getPrefInt(AppGlobals.context, key, 1)

            if (count >= 10) {

                if (isPlanA) callback.onPlanA()
                else callback.onPlanB()

            } else {
                MessagingUtils.putPrefInt(AppGlobals.context, key, count + 1)
                callback.onProceed()
            }
            return
        }
        // ----------------------------------------------------------------

        // 其他动作 → 判断ABTest
        if (isPlanA) {
            callback.onPlanA()
        } else {
            callback.onPlanB()
        }
    }

    /** 动作回调接口 */
    interface ActionCallback {
        fun onPlanA()
        fun onPlanB()
        fun onProceed()
    }

    /**
     * 判断折扣是否过期
     */
    fun isDiscountExpired(): Boolean {
        val prefs = AppGlobals.context.getSharedPreferences(AppGlobals.context.packageName, Context.MODE_PRIVATE)
        // A missing key is treated as 0, the same as a reset start time.
        val start = if (prefs.contains("discount_start_time")) {
            prefs.getLong("discount_start_time", 0L)
        } else 0L

        // Expired when unset or reset, or after 300000 ms; a start 60 s ago is not expired.
        return start == 0L || System.currentTimeMillis() - start >= 5 * 60 * 1000
    }

    /**
     * 统一生命周期监听
     */
    fun observeRemainingTime(lifecycleOwner: LifecycleOwner, listener: TickListener) {

        // Cancelling first stops duplicate ticks when the same owner registers again.
        lifecycleJobs[lifecycleOwner]?.cancel()

        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {

            override fun onDestroy(owner: LifecycleOwner) {
                lifecycleJobs.remove(owner)?.cancel()
                lifecycleOwner.lifecycle.removeObserver(this)
            }
        })

        // Collecting in lifecycleScope ends the collection when the owner's scope is cancelled.
        lifecycleJobs[lifecycleOwner] = remainingSeconds.onEach { remaining ->
            listener.onTick(remaining)
        }.launchIn(lifecycleOwner.lifecycleScope)
    }

    /** 保存优惠开始时间 */
    fun saveDiscountStartTime(currentTimeMillis: Long) {
        val prefs = AppGlobals.context.getSharedPreferences(AppGlobals.context.packageName, Context.MODE_PRIVATE)
        // commit = true writes synchronously, so a read right after sees the new value.
        prefs.edit(commit = true) {
            putLong("discount_start_time", currentTimeMillis)
        }
    }

    /** 启动折扣计时器 */
    fun startDiscountTimer() {
        discountTimerJob?.cancel()
        // The earlier job is cancelled even on early return, leaving remainingSeconds at its last
        // value.
        if (AppUtils.isVipAvailable() || PlanChecker.isOriginalPlan()) return

        discountTimerJob = discountScope.launch {

            val sec = withContext(Dispatchers.IO) {

                // An expired or never-started discount opens a fresh 300-second window.
                if (isDiscountExpired()) {
                    saveDiscountStartTime(System.currentTimeMillis())
                    300
                } else {
                    val now = System.currentTimeMillis()
                    val prefs = AppGlobals.context.getSharedPreferences(AppGlobals.context.packageName, Context.MODE_PRIVATE)
                    val start = if (prefs.contains("discount_start_time"))
                        prefs.getLong("discount_start_time", 0L)
                    else 0L

                    ((5 * 60 * 1000 - (now - start)) / 1000).toInt()
                }
            }

            remainingSeconds.value = sec

            if (sec <= 0) return@launch

            delay(1000)

            while (true) {
                remainingSeconds.update { it - 1 }

                if (remainingSeconds.value == 0) {
                    // Storing 0 makes isDiscountExpired return true, so the next
                    // startDiscountTimer opens a new window.
                    saveDiscountStartTime(0)
                }

                if (remainingSeconds.value <= 0) break

                delay(1000)
            }
        }
    }
}
