/*
 * Finishes a delay measurement on the controller's view. When enable is true it hides the progress
 * layout and tip, and shows the restart prompt if the step animation is visible. It then replaces
 * any earlier success dialog with a new one built from dialog_audio_delay_adjust_successful, logs
 * success and sends a Back key press. When enable is false it only turns debugging off. Both
 * branches then cancel jobs, reset state and stop recording, in that order, and this teardown runs
 * even when no view is attached.
 */
package app.audio;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import analytics.EventTracker;
import app.ui.GeneralUtils;
import com.zalralin.tv.remote.control.R;
import com.zalralin.tv.remote.control.audio.ui.delay.AudioDelayAdjustActivity;
import com.zalralin.tv.remote.control.databinding.ActivityAudioDelayAdjustBinding;
import com.zalralin.tv.remote.control.databinding.DialogAudioDelayAdjustSuccessfulBinding;
import com.zalralin.tv.remote.control.ui.custom.RoundImageView;
import kotlinx.coroutines.CoroutineScope;
import app.audiodelay.BindingDialog;
import app.audiodelay.DialogButtonListener;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import util.ResetCallback;

/**
 * enable chooses between the success path and the plain stop path. create copies it into the new
 * instance along with the controller.
 */
public final class ShowResultCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean enable;
    public final AudioDelayController controller;

    public ShowResultCoroutine(boolean enable, AudioDelayController audioDelayController, Continuation continuation) {
        super(2, continuation);
        this.enable = enable;
        this.controller = audioDelayController;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowResultCoroutine(this.enable, this.controller, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowResultCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        GeneralUtils.throwOnFailure(obj);
        AudioDelayController audioDelayController = this.controller;
        // Only the success path touches layouts and dialogs. A detached view skips all of that but
        // not the teardown below.
        if (this.enable) {
            AudioDelayView bndAudioDelayView = (AudioDelayView) audioDelayController.getView();
            if (bndAudioDelayView != null) {
                AudioDelayAdjustActivity audioDelayAdjustActivity = (AudioDelayAdjustActivity) bndAudioDelayView;
                ((ActivityAudioDelayAdjustBinding) audioDelayAdjustActivity.getBinding()).layoutDelayProgress.setVisibility(View.INVISIBLE);
                ((ActivityAudioDelayAdjustBinding) audioDelayAdjustActivity.getBinding()).txAudioStep2Tip.setVisibility(View.GONE);
                // The re-debugging prompt and its event appear only while the step
                // layout is shown.
                if (((ActivityAudioDelayAdjustBinding) audioDelayAdjustActivity.getBinding()).animAudioStep2Adjust.getVisibility() == View.VISIBLE) {
                    ((ActivityAudioDelayAdjustBinding) audioDelayAdjustActivity.getBinding()).txAudioStep2Restart.startAnimation(AnimationUtils.loadAnimation(audioDelayAdjustActivity, R.anim.audio_step2_translate_anim));
                    ((ActivityAudioDelayAdjustBinding) audioDelayAdjustActivity.getBinding()).txAudioStep2Restart.setVisibility(View.VISIBLE);
                    EventTracker.logEvent("audio_delay_re_debugging_display");
                }
                // An earlier dialog is dismissed so that successDialog holds only one at a time.
                BindingDialog previous = audioDelayAdjustActivity.successDialog;
                if (previous != null) {
                    previous.dismiss();
                }
                ResetCallback listener = new ResetCallback(audioDelayAdjustActivity, 6);
                BindingDialog dialog = new BindingDialog(audioDelayAdjustActivity, 0);
                dialog.payload = listener;
                LayoutInflater layoutInflater = dialog.getLayoutInflater();
                // Inflated without a parent because the dialog receives the root through
                // setContentView below.
                View view = layoutInflater.inflate(R.layout.dialog_audio_delay_adjust_successful, null, false);
                // id always names the view about to be looked up, so when a lookup fails the
                // exception message gives that view's resource name.
                int id = R.id.img_dialog_background;
                // Each required child is checked in turn. The background and the info and title
                // texts are only checked for presence and are not kept in the binding.
                if (((RoundImageView) ViewBindings.findChildViewById(view, R.id.img_dialog_background)) != null) {
                    id = R.id.img_dialog_cancel;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.img_dialog_cancel);
                    if (imageView != null) {
                        id = R.id.tx_dialog_confirm;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tx_dialog_confirm);
                        if (textView != null) {
                            id = R.id.tx_dialog_info;
                            TextView textView1 = (TextView) ViewBindings.findChildViewById(view, R.id.tx_dialog_info);
                            if (textView1 != null) {
                                id = R.id.tx_dialog_title;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tx_dialog_title);
                                if (textView2 != null) {
                                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                    // The binding keeps only the cancel image, the confirm text
                                    // and the root, which are the views wired below.
                                    dialog.binding = new DialogAudioDelayAdjustSuccessfulBinding(imageView, textView, constraintLayout);
                                    dialog.setContentView(constraintLayout);
                                    Window windowParams = dialog.getWindow();
                                    WindowManager.LayoutParams layoutParams = windowParams != null ? windowParams.getAttributes() : null;
                                    if (layoutParams != null) {
                                        // The dialog takes 0.83333334 of the full display width,
                                        // truncated to int. On a display 1080 pixels wide that is
                                        // 900 pixels.
                                        layoutParams.width = (int) (((float) Resources.getSystem().getDisplayMetrics().widthPixels) * 0.83333334f);
                                    }
                                    // Not cancelable, so the back key and touches outside do not
                                    // close it.
                                    dialog.setCancelable(false);
                                    windowParams = dialog.getWindow();
                                    if (windowParams != null) {
                                        // The width change takes effect only when the attributes
                                        // are written back. If the window was null, layoutParams
                                        // is null too and this step is skipped.
                                        windowParams.setAttributes(layoutParams);
                                    }
                                    windowParams = dialog.getWindow();
                                    if (windowParams != null) {
                                        // A transparent window background removes the default
                                        // dialog backdrop behind the inflated layout.
                                        windowParams.setBackgroundDrawableResource(android.R.color.transparent);
                                    }
                                    DialogAudioDelayAdjustSuccessfulBinding dialogAudioDelayAdjustSuccessfulBinding = (DialogAudioDelayAdjustSuccessfulBinding) dialog.binding;
                                    if (dialogAudioDelayAdjustSuccessfulBinding != null) {
                                        // Both buttons are given the same dialog and differ only
                                        // in the index passed to DialogButtonListener.
                                        dialogAudioDelayAdjustSuccessfulBinding.imgDialogCancel.setOnClickListener(new DialogButtonListener(dialog, 0));
                                    }
                                    if (dialogAudioDelayAdjustSuccessfulBinding != null) {
                                        dialogAudioDelayAdjustSuccessfulBinding.txDialogConfirm.setOnClickListener(new DialogButtonListener(dialog, 1));
                                    }
                                    // Stored before show so that the next success run can dismiss
                                    // it through the check above.
                                    audioDelayAdjustActivity.successDialog = dialog;
                                    dialog.show();
                                    EventTracker.logEvent("audio_delay_success");
                                    // The presenter is read back from the activity rather than
                                    // taken from controller. If it is null, the key press is
                                    // skipped.
                                    AudioDelayController audioDelayController2 = (AudioDelayController) audioDelayAdjustActivity.presenter;
                                    if (audioDelayController2 != null) {
                                        // sendKeyPress itself returns without a request when there
                                        // is no connection or rokuAddress is empty.
                                        audioDelayController2.sendKeyPress(audioDelayAdjustActivity.rokuAddress, "Back");
                                    }
                                } else {
                                    // Reached when tx_dialog_title is missing. Each else below
                                    // reports an earlier view in the chain, in reverse lookup
                                    // order, ending with the background.
                                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                                }
                            } else {
                                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                            }
                        } else {
                            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                        }
                    } else {
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                    }
                } else {
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                }
            }
            // The success path tears down as well, so the recorder and jobs are released while the
            // dialog stays on screen.
            audioDelayController.cancelJobs();
            audioDelayController.resetState();
            audioDelayController.stopRecording();
        } else {
            // Failure path: no dialog is shown, only debugging is turned off before the same
            // teardown.
            AudioDelayView bndAudioDelayView2 = (AudioDelayView) audioDelayController.getView();
            if (bndAudioDelayView2 != null) {
                ((AudioDelayAdjustActivity) bndAudioDelayView2).toggleDebugging(false);
            }
            audioDelayController.cancelJobs();
            audioDelayController.resetState();
            audioDelayController.stopRecording();
        }
        return Unit.INSTANCE;
    }
}
