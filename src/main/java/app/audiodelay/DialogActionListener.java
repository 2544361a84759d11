package app.audiodelay;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.view.View;

import com.zalralin.tv.remote.control.audio.ui.delay.AudioDelayAdjustActivity;

import com.permissionx.guolindev.request.PermissionBuilder;

/**
 * Mode 0 dismisses the dialog. Any other mode finishes the owning activity with result
 * RESULT_OK, but only when a payload is set.
 */
public final class DialogActionListener implements View.OnClickListener {
    public final int mode;
    public final BindingDialog dialog;

    public DialogActionListener(BindingDialog dialog, int mode)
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
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // The payload must be a PermissionBuilder here, or the cast throws.
                PermissionBuilder request = (PermissionBuilder) dialog.payload;
                if (request != null) {
                    AudioDelayAdjustActivity activity = (AudioDelayAdjustActivity) request.activity;
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                }
            }
        }
    }
}
