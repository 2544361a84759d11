/*
 * Click handler for a BindingDialog's buttons: mode 0 dismisses the dialog, and any other mode
 * invokes the ResetCallback stored in its payload.
 */
package app.audiodelay;

import util.ResetCallback;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

public final class DialogButtonListener implements View.OnClickListener
{
    public final int mode;
    public final BindingDialog dialog;

    public DialogButtonListener(BindingDialog dialog, int mode)
    {
        this.mode = mode;
        this.dialog = dialog;
    }

    public final void onClick(View view)
    {
        int mode = this.mode;

        BindingDialog dialog = this.dialog;
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                break;
            }

            default: {
                // The payload must be a ResetCallback, as ClickListener sets it; this branch does
                // not dismiss the dialog itself.
                ResetCallback autoFixUpdateMethod = (ResetCallback) dialog.payload;
                autoFixUpdateMethod.invoke();
            }
        }
    }
}
