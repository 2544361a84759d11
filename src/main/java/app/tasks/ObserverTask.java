/*
 * Runnable that replays one captured call chosen by kind: 0 calls CameraX.b with a context,
 * executor, future completer and timeout, and any other value calls h2.g. The generic owner, view
 * and listener slots are reinterpreted per kind: for kind 0, view holds an Executor and listener a
 * completer; otherwise view holds a ViewGroup and listener an AppLovinFullscreenAdViewObserver.
 * Callers must fill the slots to match, since the casts happen only when run() executes.
 */
package app.tasks;

import android.content.Context;
import android.view.ViewGroup;

import androidx.camera.core.CameraX;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.applovin.adview.AppLovinFullscreenAdViewObserver;
import com.applovin.impl.h2;

import java.util.concurrent.Executor;

public final class ObserverTask implements Runnable {

    public final int kind;

    public final Object owner;
    public final Object view;
    public final Object listener;

    public final Context context;
    public final long timeoutMillis;

    public ObserverTask(Object owner, Context context, Object view, Object listener, long timeoutMillis, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.context = context;
        this.view = view;
        this.listener = listener;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) this.listener;
                long timeout = this.timeoutMillis;
                CameraX.b((CameraX) this.owner, this.context, (Executor) this.view, completer, timeout);
                return;
            default:
                AppLovinFullscreenAdViewObserver appLovinFullscreenAdViewObserver = (AppLovinFullscreenAdViewObserver) this.listener;
                h2 owner = (h2) this.owner;
                Context context = this.context;
                h2.g(owner, context, (ViewGroup) this.view, appLovinFullscreenAdViewObserver, this.timeoutMillis);
                return;
        }
    }
}
