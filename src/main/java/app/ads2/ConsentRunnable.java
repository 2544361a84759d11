/*
 * Runnable that defers AdLoader.requestConsent, carrying the application context, activity and
 * result callback captured at construction so the request can be posted to another thread or queue
 * and run later.
 */
package app.ads2;

import android.app.Activity;

import analytics.BaseApplication;
import app.callback.ResultCallback;

public final class ConsentRunnable implements Runnable {
    public final int type;
    public final Activity activity;
    public final AdLoader adLoader;
    public final BaseApplication context;
    public final ResultCallback resultCallback;

    public ConsentRunnable(AdLoader adLoader, BaseApplication analyticsKeys, Activity activity, ResultCallback resultCallback, int i) {
        this.type = i;
        this.adLoader = adLoader;
        this.context = analyticsKeys;
        this.activity = activity;
        this.resultCallback = resultCallback;
    }

    @Override
    public final void run() {
        // Both type values make the same requestConsent call with the stored arguments.
        switch (this.type) {
            case 0:
                ResultCallback resultCallback = this.resultCallback;
                adLoader.requestConsent(context, activity, resultCallback);
                return;
            default:
                ResultCallback resultCallback2 = this.resultCallback;
                adLoader.requestConsent(context, activity, resultCallback2);
                return;
        }
    }
}
