package app.ads2;

import analytics.BaseApplication;

/** Runs on the main thread once the stored settings are read: the start's loading step ends. */
public final class ValueLoadTask implements Runnable {
    public final int kind;
    public final AdLoader adLoader;
    public final BaseApplication context;

    public ValueLoadTask(int kind, AdLoader adLoader, BaseApplication context) {
        this.kind = kind;
        this.adLoader = adLoader;
        this.context = context;
    }

    @Override
    public void run() {
        adLoader.loading.set(false);
    }
}
