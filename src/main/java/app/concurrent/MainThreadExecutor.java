/*
 * Runs work either on a thread pool sized from the processor count or on the Android main thread,
 * through a Handler created on first use. The mode passed to the constructor picks the thread
 * factory. Mode 0, which getInstance uses, gets PriorityThreadFactory threads at top priority; any
 * other value gets NamedThreadFactory.
 */
package app.concurrent;

import android.os.Handler;
import android.os.Looper;

import app.util3.AppUtils;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class MainThreadExecutor extends AppUtils {

    public final int mode;

    public static volatile MainThreadExecutor instance2;
    public final ThreadPoolExecutor executor;
    public final Object lock = new Object();

    public volatile Handler mainHandler;


    /**
     * With 4 processors the pool gets 5 core threads, a maximum of 9 and a 60-second idle timeout;
     * because the LinkedBlockingQueue is unbounded, extra tasks wait in the queue rather than
     * start threads past the core count.
     */
    public MainThreadExecutor(int i) {
        int status = this.mode = i;
        int availableProcessors = Runtime.getRuntime().availableProcessors();

        if (status != 0) {
            ThreadPoolExecutor executor = new ThreadPoolExecutor(
                    availableProcessors + 1,
                    (availableProcessors * 2) + 1,
                    60L,
                    TimeUnit.SECONDS,
                    new LinkedBlockingQueue<>(),
                    new NamedThreadFactory()
            );
            this.executor = executor;
        } else {
            ThreadPoolExecutor executor = new ThreadPoolExecutor(
                    availableProcessors + 1,
                    (availableProcessors * 2) + 1,
                    60L,
                    TimeUnit.SECONDS,
                    new LinkedBlockingQueue<>(),
                    new PriorityThreadFactory());
            this.executor = executor;
        }

    }

    public static MainThreadExecutor getInstance() {

        if (instance2 != null) {
            return instance2;
        }

        synchronized (MainThreadExecutor.class) {
            if (instance2 == null) {
                instance2 = new MainThreadExecutor(0);
            }
            return instance2;
        }
    }

    /**
     * The Handler is created once under the lock, with a second null check inside it, and the
     * volatile field makes the finished Handler visible to threads that skip the lock.
     */
    private void postToMainThread2(final Runnable runnable) {
        if (mainHandler == null) {
            synchronized (this.lock) {
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        mainHandler.post(runnable);
    }

    @Override
    public final boolean isMainThread() {

        if (mode != 0) {
            return Looper.getMainLooper().getThread() == Thread.currentThread();
        }

        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    /**
     * Both modes end in the same lazy Handler creation and post to the main looper, so the
     * runnable always runs later on the main thread, never inline in the caller.
     */
    @Override
    public final void postToMainThread(final Runnable runnable) {

        if (mode != 0) {
            if (mainHandler == null) {
                synchronized (this.lock) {
                    if (mainHandler == null) {
                        mainHandler = new Handler(Looper.getMainLooper());
                    }
                }
            }
            mainHandler.post(runnable);
            return;
        }
        postToMainThread2( runnable);
    }

    public void executeOnPool(Runnable runnable) {
        executor.execute(runnable);
    }
}
