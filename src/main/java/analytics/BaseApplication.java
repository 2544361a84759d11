package analytics;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

/**
 * Base of the application class; holds the application as a static context for code that has
 * none of its own. All the static names below point to the same application object.
 */
public abstract class BaseApplication extends Application {
    public static BaseApplication appContext;
    public static BaseApplication context;
    public static BaseApplication instance;
    public static int state;

    /** Ad-load events queued by the app start. */
    public final ArrayList pendingAdTasks = new ArrayList();

    private final Handler handler = new Handler(Looper.getMainLooper());

    /** Activities started and not yet stopped; 0 means the app is in the background. */
    public int startedCount;
    /** Set by MultiTaskRunnable kind 16 once no activity is started. */
    public boolean background;
    /** Background listeners (device.DeviceCallback), told by MultiTaskRunnable kind 16. */
    public final ArrayList callbacks = new ArrayList();

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Set here, before onCreate, so the statics are ready for anything the start runs.
        appContext = context = instance = this;
    }

    /** The application; also known to callers as AppHolder / ContextHolder. */
    public static BaseApplication getApplication() {
        return appContext;
    }

    public static BaseApplication getContext() {
        return appContext;
    }

    /** Publishes the current {@link #state}; nothing listens beyond {@link #callbacks}. */
    public void dispatchState() {
    }

    /** Clears the background mark once the state was published. */
    public void reset() {
        background = false;
    }

    /** Runs a queued config task on the main thread (ActionTask kind 19). */
    public final void submit(Object task) {
        if (task instanceof Runnable) {
            post((Runnable) task);
        }
    }

    /** Posts the runnable to the main thread. */
    public final boolean post(Runnable runnable) {
        return handler.post(runnable);
    }
}
