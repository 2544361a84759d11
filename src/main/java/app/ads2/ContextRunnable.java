/*
 * Background work for AdLoader, selected by type. Type 0 decides whether this install is sampled:
 * it builds a key from the settings' key prefix and the app's version name, and keeps a persisted
 * random draw under that key plus "_Random". It then sets adLoader.sampled and posts a
 * SampleDecisionTask. Any other type loads a long setting from shared preferences into
 * settings().value and posts a ValueLoadTask.
 */
package app.ads2;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import java.util.Random;

import prefs.PrefsHelper;
import analytics.BaseApplication;

public final class ContextRunnable implements Runnable {
    public final int type;
    public final AdLoader adLoader;
    public final BaseApplication context;

    public ContextRunnable(AdLoader adLoader, BaseApplication analyticsKeys, int i) {
        this.type = i;
        this.adLoader = adLoader;
        this.context = analyticsKeys;
    }

    @Override
    public final void run() {
        float f;
        switch (this.type) {
            case 0:
                // An empty version name is used when the package lookup fails, giving a key such
                // as prefix_ with nothing after the underscore.
                String versionName = "";
                BaseApplication context = this.context;
                StringBuilder stringBuilder = new StringBuilder();
                AdLoader clickTimeController = this.adLoader;
                stringBuilder.append(clickTimeController.settings().keyPrefix);
                stringBuilder.append("_");
                try {
                    versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                } catch (PackageManager.NameNotFoundException e4) {
                    e4.printStackTrace();
                }
                stringBuilder.append(versionName);
                String sb = stringBuilder.toString();
                String str = sb.concat("_Random");
                // A sample rate of 1.0 or more always samples in. Below that, the stored rate
                // (defaulting to the configured rate) is compared with the draw: rate 0.3 with
                // draw 0.25 gives sampled true, and draw 0.42 gives false.
                if (clickTimeController.settings().sampleRate < 1.0d) {
                    float f2 = PrefsHelper.getFloat(context, sb, clickTimeController.settings().sampleRate);
                    float f3 = PrefsHelper.getFloat(context, str, -1.0f);
                    // A draw outside [0, 1], including the -1 default when none is stored, is
                    // replaced by a fresh one from 0.00 to 0.99 in steps of 0.01. It is committed
                    // synchronously so later runs reuse the same draw.
                    if (f3 < 0.0f || f3 > 1.0f) {
                        float nextInt = new Random().nextInt(100) * 1.0f / 100.0f;
                        SharedPreferences.Editor edit = context.getSharedPreferences(PrefsHelper.getPrefsName(context), Context.MODE_PRIVATE).edit();
                        edit.putFloat(str, nextInt);
                        edit.commit();
                        f = nextInt;
                    } else {
                        f = f3;
                    }
                    clickTimeController.sampled.set(f2 >= f);
                } else {
                    clickTimeController.sampled.set(true);
                }
                context.post(new SampleDecisionTask(clickTimeController, context, sb, str));
                return;
            default:
                AdLoader adLoaderBase = this.adLoader;
                String str2 = adLoaderBase.settings().prefKey;
                long j = adLoaderBase.settings().value;
                BaseApplication analyticsKeys = this.context;
                SharedPreferences sharedPreferences = analyticsKeys.getSharedPreferences(PrefsHelper.getPrefsName(this.context), Context.MODE_PRIVATE);
                // The configured value stays as the default unless the preference key already
                // exists.
                if (sharedPreferences.contains(str2)) {
                    j = sharedPreferences.getLong(str2, j);
                }
                adLoaderBase.settings().value = j;
                analyticsKeys.post(new ValueLoadTask(0, adLoaderBase, analyticsKeys));
                return;
        }
    }
}
