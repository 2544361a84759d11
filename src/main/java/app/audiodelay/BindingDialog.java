/*
 * A Dialog that carries a mode, a payload object for its button listeners and the view binding of
 * its content, and clears that binding whenever it is dismissed.
 */
package app.audiodelay;

import android.app.Dialog;
import android.content.Context;

import androidx.viewbinding.ViewBinding;

public final class BindingDialog extends Dialog
{
    public final int mode;
    /**
     * Set by the creator before the dialog is shown; the button listeners cast it to the type they
     * expect.
     */
    public Object payload;
    public ViewBinding binding;

    public BindingDialog(Context context, int mode) {
        super(context);
        this.mode = mode;
    }

    // releases the view binding together with the dialog
    public void dismiss() {
        int mode = this.mode;
        switch (mode) {
            case 0: {
                super.dismiss();
                this.binding = null;
                break;
            }
            default: {
                super.dismiss();
                this.binding = null;
            }
        }
    }
}
