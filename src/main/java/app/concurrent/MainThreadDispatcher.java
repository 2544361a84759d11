/*
 * Gives the app one shared facade over a MainThreadExecutor built in mode 1, forwarding
 * main-thread checks, main-thread posts and pool submissions to it. It adds delayed posts and
 * their cancellation. The Handler and its lock belong to the delegate, so posts made here and
 * through the delegate share one lazily created main-looper Handler.
 */
package app.concurrent;

import android.os.Handler;
import android.os.Looper;

import app.util3.AppUtils;

public final class MainThreadDispatcher extends AppUtils {

    public MainThreadExecutor delegate;

    public static volatile MainThreadDispatcher instance3;
    /**
     * The volatile field lets the fast path skip the lock. The delegate is set before instance3 is
     * published, so no caller can see a dispatcher without one.
     */
    public static MainThreadDispatcher getInstance() {

        if (instance3 != null) {
            return instance3;
        }
        synchronized (MainThreadDispatcher.class) {
            if (instance3 == null) {
                MainThreadDispatcher dispatcher = new MainThreadDispatcher();
                dispatcher.delegate = new MainThreadExecutor(1);
                instance3 = dispatcher;
            }
            return instance3;
        }
    }

    @Override
    public final boolean isMainThread() {
        return delegate.isMainThread();
    }

    @Override
    public final void postToMainThread(Runnable runnable) {
        delegate.postToMainThread(runnable);
    }

    public final void executeOnPool(Runnable runnable) {
        delegate.executor.execute(runnable);
    }

    public final void postDelayed(long j, Runnable runnable) {

        MainThreadExecutor mainThreadExecutor = this.delegate;

        if (mainThreadExecutor.mainHandler == null) {
            synchronized (mainThreadExecutor.lock) {
                if (mainThreadExecutor.mainHandler == null) {
                    mainThreadExecutor.mainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        mainThreadExecutor.mainHandler.postDelayed(runnable, j);
    }

    public final void removeCallbacks(Runnable runnable) {

        MainThreadExecutor mainThreadExecutor = this.delegate;
        if (mainThreadExecutor.mainHandler != null) {
            mainThreadExecutor.mainHandler.removeCallbacks(runnable);
        }
    }
}
