/*
 * Reads and writes the ad layer's values in the private ad_prefs SharedPreferences file, which
 * each call opens again through the given context.
 */
package prefs;

import android.content.Context;

/** The ad layer's preferences file. */
public final class PrefsHelper {
    public static final String PREF_NAME = "ad_prefs";

    public static String getPrefsName(Context context) {
        return PREF_NAME;
    }

    public static String getStringPref(Context context, String key, String defaultValue) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).getString(key, defaultValue);
    }

    public static void putStringPref(Context context, String key, String value) {
        // commit writes synchronously on the calling thread, and its boolean success result is
        // dropped.
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit().putString(key, value).commit();
    }

    public static float getFloat(Context context, String key, float defaultValue) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).getFloat(key, defaultValue);
    }
}
