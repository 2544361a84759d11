/*
 * Bundles an Android Context, the app settings and a shared HashMap cache that starts empty; all
 * three references are fixed at construction.
 */
package app.context;

import android.content.Context;

import app.settings.AppSettings;

import java.util.HashMap;

public final class AppContextHolder {
    public final HashMap cache;
    public final Context context;
    public final AppSettings settings;

    public AppContextHolder(Context context, AppSettings settings) {
        this.context = context;
        this.settings = settings;
        this.cache = new HashMap();
    }


}
