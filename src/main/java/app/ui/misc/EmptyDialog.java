/*
 * A plain platform Dialog built from a context, with no content of its own.
 */
package app.ui.misc;

import android.app.Dialog;
import android.content.Context;

public final class EmptyDialog extends Dialog {
    public static final int $stable;

    static {
        $stable = 0;
    }

    public EmptyDialog(Context context) {
        super(context);
    }
}
