package app.remote2;

import android.content.Context;

/** Holds the context a loader works in. */
public class ContextHolder {
    public Context context;
}
