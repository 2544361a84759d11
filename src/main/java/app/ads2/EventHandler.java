/*
 * Ad load listener whose type selects its behaviour. For type 0, a loaded ad and a failed ad
 * trigger the same reset: a ClearHistoryTask goes to both event buses. If ConfigLoader's state is
 * non-zero, the state is set to 0 and a background TaskRunnable of type 6 reloads the stored
 * config, finishing through a CompletionTask. Other types do nothing on failure.
 */
package app.ads2;

import app.adbase.AdEvent;
import app.ads3.AdLoadListener;
import app.executors.ExecutorHolder;
import app.configevents.ConfigEvent;
import app.eventbus.EventBus;
import app.background.BackgroundEventBus;
import app.callbacks.ClearHistoryTask;
import app.configload.ConfigLoader;
import app.completion.CompletionTask;
import analytics.BaseApplication;
import roku.remote.ads.Dispatcher2;
import app.concurrent.MainThreadDispatcher;

import java.util.concurrent.atomic.AtomicInteger;

public final class EventHandler implements AdLoadListener {
    public final int type;

    public EventHandler(int i) {
        this.type = i;
    }

    @Override
    public final void onAdFailed(ExecutorHolder holder) {
        switch (this.type) {
            case 0:
                EventBus.instance.post(new ClearHistoryTask(6));
                BackgroundEventBus.instance.post(new ClearHistoryTask(6));
                ConfigLoader instance = ConfigLoader.instance;
                AtomicInteger atomicInteger = instance.state;
                // The reload only starts when state is non-zero, and state is set to 0 before the
                // task is queued, so a second event that sees 0 starts no reload.
                if (atomicInteger.get() != 0) {
                    atomicInteger.set(0);
                    CompletionTask completionTask = new CompletionTask(instance, 16);
                    BaseApplication appContext = Dispatcher2.instance.getAppConfig();
                    MainThreadDispatcher.getInstance().runInBackground(new TaskRunnable(instance, appContext, completionTask, 6));
                    return;
                }
                return;
            default:
                return;
        }
    }

    private final void ignoreFailure(ExecutorHolder holder) {
    }

    @Override
    public final void onAdLoaded(AdEvent event) {
        switch (this.type) {
            case 0:
                EventBus.instance.post(new ClearHistoryTask(6));
                BackgroundEventBus.instance.post(new ClearHistoryTask(6));
                ConfigLoader instance = ConfigLoader.instance;
                AtomicInteger atomicInteger = instance.state;
                if (atomicInteger.get() != 0) {
                    atomicInteger.set(0);
                    CompletionTask completionTask = new CompletionTask(instance, 16);
                    BaseApplication appContext = Dispatcher2.instance.getAppConfig();
                    MainThreadDispatcher.getInstance().runInBackground(new TaskRunnable(instance, appContext, completionTask, 6));
                    return;
                }
                return;
            default:
                // For types other than 0 the event must be a ConfigEvent, since the cast throws
                // otherwise; nothing else is done with it.
                ConfigEvent configEvent = (ConfigEvent) event;
                return;
        }
    }
}
