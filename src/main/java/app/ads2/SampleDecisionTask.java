package app.ads2;

import android.content.Context;

import analytics.BaseApplication;
import prefs.PrefsHelper;

/**
 * Runs on the main thread once sampling is decided: keeps the rate this app version was sampled
 * with under the version key, so a later config change does not re-sample this install.
 */
public final class SampleDecisionTask implements Runnable {
    public final AdLoader adLoader;
    public final BaseApplication context;
    public final String versionKey;
    public final String randomKey;

    public SampleDecisionTask(AdLoader adLoader, BaseApplication context, String versionKey, String randomKey) {
        this.adLoader = adLoader;
        this.context = context;
        this.versionKey = versionKey;
        this.randomKey = randomKey;
    }

    @Override
    public void run() {
        if (adLoader.settings().sampleRate < 1.0d
                && PrefsHelper.getFloat(context, versionKey, -1.0f) < 0.0f) {
            context.getSharedPreferences(PrefsHelper.getPrefsName(context), Context.MODE_PRIVATE).edit()
                    .putFloat(versionKey, adLoader.settings().sampleRate).commit();
        }
    }
}
