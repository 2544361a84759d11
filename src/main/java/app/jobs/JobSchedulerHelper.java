/*
 * Static one-line wrappers that set content-URI triggers and their delays on a JobInfo.Builder,
 * delete a named SharedPreferences file through the Context, and pick the first entry of a
 * LocaleList. Each method passes its arguments straight to the platform call and keeps no state of
 * its own, so callers control the order in which builder settings are applied.
 */
package app.jobs;

import android.app.job.JobInfo;
import android.content.Context;
import android.net.Uri;
import android.os.LocaleList;

import java.util.Locale;

public abstract class JobSchedulerHelper {
    public static void setTriggerMaxDelay(JobInfo.Builder builder, long delayMs) {
        builder.setTriggerContentMaxDelay(delayMs);

    }

    public static JobInfo.TriggerContentUri createTriggerContentUri(Uri uri, int drivedId) {
        return new JobInfo.TriggerContentUri(uri, drivedId);
    }

    public static void setTriggerUpdateDelay(JobInfo.Builder builder, long delay) {
        builder.setTriggerContentUpdateDelay(delay);

    }
    public static void clearVungleStorage(Context context) {
        context.deleteSharedPreferences("com.vungle.sdk");
    }

    public static void addTriggerContentUri(JobInfo.Builder builder, JobInfo.TriggerContentUri contentUri) {
        builder.addTriggerContentUri(contentUri);

    }

    /**
     * Index 0 is the most-preferred locale in the list's order.
     */
    public static Locale getPrimaryLocale(LocaleList localeList) {
        return localeList.get(0);
    }

}
