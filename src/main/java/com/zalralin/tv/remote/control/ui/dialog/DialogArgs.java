/*
 * Immutable holder that bundles a data object, an integer type and an Activity, all set once by
 * the constructor.
 */
package com.zalralin.tv.remote.control.ui.dialog;

import android.app.Activity;

public final class DialogArgs {
    public final int type;
    public final Activity activity;
    public final Object data;

    public DialogArgs(Object data, int type, Activity activity) {
        this.type = type;
        this.activity = activity;
        this.data = data;
    }
}
