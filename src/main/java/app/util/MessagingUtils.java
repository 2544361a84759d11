/*
 * Static helpers of several kinds: a lazily built shared thread pool and main-thread Handler, int
 * preferences kept in a file named after the package, kotlinx.serialization and Kotlin range and
 * duration utilities, and analytics event loggers. logNotificationEvent translates FCM message
 * keys from a bundle into analytics parameters and sends them under the "fcm" origin. executor and
 * mainHandler are the only shared state, and both are created inside synchronized methods.
 * markAppRated writes to the same preferences file that getPrefInt and putPrefInt use.
 */
package app.util;

import analytics.AnalyticsBridge;
import analytics.EventLogger;

import app.xml.XmlNode;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;
import kotlin.reflect.KVariance;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;
import kotlin.time.LongSaturatedMathKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.NullableSerializer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.FirebaseApp;
import com.zalralin.tv.remote.control.ui.activity.WifiRemoteActivity;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import roku.remote.ads.Dispatcher2;

import app.youtube.NamedThreadFactory;
import app.youtube.RejectionHandler;

import analytics.EventTracker;

import app.ui.AppUiUtils;

/**
 * Collection of helper methods
 */
public final class MessagingUtils {
    /**
     * Shared pool that getOrCreateExecutor builds, and rebuilds whenever it is null or has no
     * threads.
     */
    public static ThreadPoolExecutor executor;
    /**
     * Created on the first postToMainThread call and reused after that.
     */
    public static Handler mainHandler;
    public final int value;

    public MessagingUtils(int value) {
        super();
        this.value = value;
    }

    /**
     * A map serializer with String keys and the given serializer for the values.
     */
    public static final KSerializer createEncoder(KSerializer serializer) {
        return BuiltinSerializersKt.MapSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE), serializer);
    }

    public static void logCastSuccess() {
        EventTracker.logEvent("cast_success");
    }

    public static void closeIfNotNull(XmlNode resource) {
        if (resource == null) return;
        resource.close();
    }

    /*
     * Handles encoding of nullable or non-nullable value
     */
    public static void encodeNullableValue(Encoder encoder, KSerializer serializer, Object value) {
        Intrinsics.checkNotNullParameter(serializer, "serializer");
        // A serializer that accepts null receives the value as-is, null included. Otherwise a null
        // value is written with encodeNull, so a non-null serializer never sees null.
        if (serializer.getDescriptor().isNullable()) {
            encoder.encodeSerializableValue(serializer, value);
            return;
        }
        if (value == null) {
            encoder.encodeNull();
            return;
        }
        encoder.encodeSerializableValue(serializer, value);
    }

    /**
     * Synchronized so that concurrent first callers end up sharing one pool.
     */
    public static synchronized ThreadPoolExecutor getOrCreateExecutor() {
        ThreadPoolExecutor threadPool = executor;

        // A pool with zero threads, such as one that has been shut down and has terminated, is
        // treated as unusable and replaced.
        if (threadPool == null || threadPool.getPoolSize() == 0) {
            TimeUnit unit = TimeUnit.SECONDS;
            // While both core threads are busy, up to 100 tasks wait in this queue. After that the
            // pool grows to 4 threads, then RejectionHandler receives further tasks. Threads above
            // the core count end after 6 idle seconds.
            BlockingQueue<Runnable> workQueue = new LinkedBlockingDeque<>(100);
            NamedThreadFactory threadFactory = new NamedThreadFactory(0);
            RejectedExecutionHandler handler = new RejectionHandler();

            threadPool = new ThreadPoolExecutor(2, 4, 6,
                    unit, workQueue, threadFactory,
                    handler);
            // Both core threads are started now, so a new pool reports a nonzero size straight
            // away.
            threadPool.prestartAllCoreThreads();
            executor = threadPool;
        }

        return executor;
    }

    public static int getPrefInt(Context context, String name, int defaultValue) {
        // The file name is the package name. A missing key returns defaultValue without reaching
        // getInt.
        SharedPreferences prefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        if (prefs.contains(name))
            return prefs.getInt(name, defaultValue);
        return defaultValue;
    }

    public static final KSerializer makeNullable(KSerializer invoke) {
        Intrinsics.checkNotNullParameter(invoke, "<this>");
        // A serializer whose descriptor is already nullable is returned unchanged, so it never
        // gets wrapped twice.
        if (!invoke.getDescriptor().isNullable()) {
            invoke = new NullableSerializer(invoke);
        }
        return invoke;
    }

    /**
     * Returns the last element of start..end stepped by step. For example, start 0, end 10, step
     * 3: endMod 1, startMod 0, diff 1, so the result is 9 (0, 3, 6, 9). Start 1 gives diff 0 and a
     * result of 10.
     */
    public static final int getProgressionLastElement(int start, int end, int step) {
        if (step > 0) {
            // A range with no elements, or with one, returns end unchanged.
            if (start >= end) {
                return end;
            }
            int endRem = end % step;
            // Java's % keeps the sign of the dividend, so negative remainders are shifted into
            // 0..step-1. For example, -1 % 3 gives -1, which becomes 2.
            int endMod = endRem < 0 ? endRem + step : endRem;
            int startRem = start % step;
            int diff = (endMod - (startRem < 0 ? startRem + step : startRem)) % step;
            return end - (diff < 0 ? diff + step : diff);
        }
        if (step < 0) {
            if (start <= end) {
                return end;
            }
            // For a downward step, end is rounded up to the nearest value that lines up with
            // start. For example, start 10, end 0, step -3: startMod 1, endMod 0, diff 1, so the
            // result is 1 (10, 7, 4, 1).
            int absStep = -step;
            int startRem = start % absStep;
            int startMod = startRem < 0 ? startRem + absStep : startRem;
            int endRem = end % absStep;
            int diff = (startMod - (endRem < 0 ? endRem + absStep : endRem)) % absStep;
            return end + (diff < 0 ? diff + absStep : diff);
        }
        throw new IllegalArgumentException("Step is zero.");
    }

    public static final long infiniteDurationFor(long value) {
        // toDuration clamps out-of-range values to Duration.INFINITE / its negative.
        if (value >= 0L) return DurationKt.toDuration(Long.MAX_VALUE, DurationUnit.DAYS);
        return DurationKt.toDuration(-Long.MAX_VALUE, DurationUnit.DAYS);
    }

    public static KTypeProjection invariantProjection(KType type) {
        return new KTypeProjection(KVariance.INVARIANT, type);
    }

    public static void logRemoteButtonClick(String bName) {
        EventTracker.logEventWithValue("ir_remote_btn_click", bName);
    }

    public static void logBrandUserChoose(String brandName) {
        EventTracker.logEventWithValue("ir_select_brand_user_choose", brandName);
    }

    public static boolean isMainThread() {
        // Compares thread identity, so the result is true only when the call runs on the looper
        // thread of the main application.
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    /**
     * Logs a notification event to analytics with the campaign data found in the bundle.
     * The "_nmc" parameter is only added for "_nr" and "_nf" events.
     *
     * @param bundle The bundle containing the notification data.
     * @param str    The name of the notification event.
     */
    public static void logNotificationEvent(Bundle bundle, String str) {
        String string;
        try {
            // Returns without logging when no default FirebaseApp exists, because getInstance
            // throws IllegalStateException in that case.
            FirebaseApp.getInstance();
        } catch (IllegalStateException e) {
            return;
        }
        if (bundle == null) {
            // A null bundle is treated as empty, so the event is still sent with only the
            // parameters that don't depend on message keys.
            bundle = new Bundle();
        }
        final Bundle bundle2 = new Bundle();
        // The campaign id and name are copied whenever they are present, even when empty. Label
        // and channel below must be non-empty.
        string = bundle.getString("google.c.a.c_id");
        if (string != null) {
            bundle2.putString("_nmid", string);
        }
        string = bundle.getString("google.c.a.c_l");
        if (string != null) {
            bundle2.putString("_nmn", string);
        }
        string = bundle.getString("google.c.a.m_l");
        if (!TextUtils.isEmpty(string)) {
            bundle2.putString("label", string);
        }
        string = bundle.getString("google.c.a.m_c");
        if (!TextUtils.isEmpty(string)) {
            bundle2.putString("message_channel", string);
        }
        String string2 = bundle.getString("from");
        String substring = null;
        // The sender is kept only when it is a topic path. The whole string, "/topics/" prefix
        // included, goes to "_nt".
        if (string2 != null && string2.startsWith("/topics/")) {
            substring = string2;
        }
        if (substring != null) {
            bundle2.putString("_nt", substring);
        }
        substring = bundle.getString("google.c.a.ts");
        if (substring != null) {
            // A timestamp that doesn't parse as an int, because of non-digits or a value beyond
            // int range, is silently left out.
            try {
                bundle2.putInt("_nmt", Integer.parseInt(substring));
            } catch (NumberFormatException e2) {
            }
        }
        String deliveryTime = null;
        if (bundle.containsKey("google.c.a.udt")) {
            deliveryTime = bundle.getString("google.c.a.udt");
        }
        if (deliveryTime != null) {
            try {
                bundle2.putInt("_ndt", Integer.parseInt(deliveryTime));
            } catch (NumberFormatException ignored) {
            }
        }
        // The display or data type is computed for every event but attached only to "_nr" and
        // "_nf" events.
        string = Dispatcher2.isNotificationFlagSet(bundle) ? "display" : "data";
        if ("_nr".equals(str) || "_nf".equals(str)) {
            bundle2.putString("_nmc", string);
        }
        if (Log.isLoggable("FirebaseMessaging", 3)) {
            bundle2.toString();
        }
        FirebaseApp app = FirebaseApp.getInstance();
        // The event is logged only if an AnalyticsBridge component is registered. That component
        // must also implement EventLogger, or the cast throws.
        AnalyticsBridge analytics = app.get(AnalyticsBridge.class);
        if (analytics != null) {
            EventLogger logger = (EventLogger) analytics;
            logger.logEvent("fcm", str, bundle2);
        }
    }

    public static String interleaveStrings(String str1, String str2) {
        // str1 must be the same length as str2 or exactly one character longer. Characters
        // alternate starting with str1, so "ace" and "bd" give "abcde".
        int length = str1.length() - str2.length();
        if (length < 0 || length > 1) {
            throw new IllegalArgumentException("Invalid input received");
        }
        length = str1.length() + str2.length();
        StringBuilder stringBuilder = new StringBuilder(length);
        for (int i = 0; i < str1.length(); ++i) {
            stringBuilder.append(str1.charAt(i));
            if (str2.length() > i) {
                stringBuilder.append(str2.charAt(i));
            }
        }
        return stringBuilder.toString();
    }

    public static void logPremiumOrigin(String sourceId) {
        EventTracker.logEventWithValue("premium_origin", sourceId);
    }

    public static final void fillWithNull(Object[] array, int from, int to) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        // Clears the half-open range from..to. Nothing happens when from >= to, and indices
        // outside the array throw ArrayIndexOutOfBoundsException.
        while (from < to) {
            array[from] = null;
            ++from;
        }
    }

    /**
     * Synchronized so that only one Handler is created. Runnables run later on the main looper in
     * the order they were posted.
     */
    public static synchronized void postToMainThread(Runnable runnable) {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.post(runnable);
    }

    /**
     * Returns value1 - value2 as a duration in the given unit, without wrapping on long overflow
     * (kotlin.time's saturating difference of two time marks).
     */
    public static final long saturatingMinus(long value1, long value2, DurationUnit unit) {
        return LongSaturatedMathKt.saturatingDiff(value1, value2, unit);
    }

    public static void putPrefInt(Context context, String name, int defaultValue) {
        SharedPreferences prefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(name, defaultValue);
        // commit writes synchronously before returning, and its boolean result is ignored. The
        // stored value is defaultValue.
        editor.commit();
    }

    /**
     * Returns whether the intent carries the "google.c.a.e" flag, ignoring direct boot messages.
     */
    public static boolean isFlaggedMessage(final Intent intent) {
        // Returns false for a null intent, the direct-boot receive action, missing extras, or any
        // flag value other than exactly "1".
        boolean b = false;
        if (intent != null) {
            if ("com.google.firebase.messaging.RECEIVE_DIRECT_BOOT".equals(intent.getAction())) {
                return false;
            }
            final Bundle extras = intent.getExtras();
            if (extras != null && "1".equals(extras.getString("google.c.a.e"))) {
                b = true;
            }
        }
        return b;
    }

    public static void markAppRated(Activity activity) {
        SharedPreferences prefs = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putBoolean("has_rated", true);
        // commit completes the "has_rated" write before the store listing is opened.
        edit.commit();
        AppUiUtils.openStoreListing(activity, activity.getPackageName());
    }

    public static void logWifiRemoteButton(String bName) {
        EventTracker.logEventWithValue("wifi_remote_btn_click", bName);
        // Every click logs the generic event and then exactly one device-specific event. Any
        // defaultDeviceType other than exactly "tv" counts as a box.
        if (WifiRemoteActivity.defaultDeviceType.equals("tv")) {
            EventTracker.logEventWithValue("roku_tv_remote_btn_click", bName);
        } else {
            EventTracker.logEventWithValue("roku_box_remote_btn_click", bName);
        }
    }
}
