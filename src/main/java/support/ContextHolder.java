package support;

import android.content.Context;

/** Keeps a context (the application's when useApplication is set). */
public class ContextHolder {
    public final Context context;

    public ContextHolder(Context context, boolean useApplication) {
        this.context = useApplication ? context.getApplicationContext() : context;
    }
}
