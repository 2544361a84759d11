/*
 * Provides a shared background thread pool and a main-looper handler for posting work to the UI
 * thread, immediately or after a delay.
 */
package app.util2;

import android.os.Handler;
import android.os.Looper;

import app.youtube.NamedThreadFactory;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class ThreadUtils {
    public static final ThreadPoolExecutor threadPool;
    public static final Handler mainHandler;

    static {
        int cpuCount = Runtime.getRuntime().availableProcessors();
        int maxPoolSize = cpuCount * 2 + 1;
        mainHandler = new Handler(Looper.getMainLooper());
        // Core size is CPU count plus one, for example 5 on four cores. With an unbounded queue, a
        // ThreadPoolExecutor queues extra tasks rather than adding threads up to the maximum.
        threadPool = new ThreadPoolExecutor(
                cpuCount + 1,
                maxPoolSize,
                60,
                TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(),
                new NamedThreadFactory(1)
        );
    }

    public static void runInBackground(Runnable task) {
        threadPool.execute(task);
    }

    public static void runDelayed(long delayMillis, Runnable task) {
        mainHandler.postDelayed(task, delayMillis);
    }

    public static void runOnMainThread(Runnable task) {
        mainHandler.post(task);
    }
}
