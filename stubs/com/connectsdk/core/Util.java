// Stand-in for ConnectSDK (not served): runs work off the main thread and callbacks on it.
package com.connectsdk.core;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Util {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static Handler handler;

    private Util() {
    }

    public static synchronized void runOnUI(Runnable runnable) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(runnable);
    }

    public static void runInBackground(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }
}
