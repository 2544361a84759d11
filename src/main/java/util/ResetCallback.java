package util;

import app.audio.AudioDelayController;
import app.audiodelay.BindingDialog;

import com.zalralin.tv.remote.control.audio.ui.delay.AudioDelayAdjustActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Confirm action of a dialog; kind picks it. Kind 5 is the audio delay reset: the dialog closes,
 * the measurement state is cleared and the screen goes back to step 1. Kind 6 confirms the
 * "adjusted" dialog (ShowResultCoroutine): the dialog closes and the screen finishes.
 */
public final class ResetCallback implements Function0<Unit> {
    public final Object target;
    public final int kind;

    public ResetCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (kind == 5) {
            AudioDelayAdjustActivity activity = (AudioDelayAdjustActivity) target;
            BindingDialog dialog = activity.resetDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
            AudioDelayController controller = (AudioDelayController) activity.presenter;
            if (controller != null) {
                controller.resetState();
                controller.stopRecording();
            }
            activity.setStep(1);
        } else if (kind == 6) {
            AudioDelayAdjustActivity activity = (AudioDelayAdjustActivity) target;
            if (activity.successDialog != null) {
                activity.successDialog.dismiss();
            }
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}
