/*
 * Handles every click on the audio delay adjustment screen, with the action code given at
 * construction choosing the behaviour: going back, opening a reset confirmation dialog, checking
 * camera and microphone permissions before moving to step 2, starting a measurement run,
 * cancelling one, or returning to step 1. The listener reads and writes the activity's state
 * directly: its reset dialog, current step, presenter, device address and binding. Measurement
 * work goes to the AudioDelayController held as the presenter. Actions 1 to 4 also report an
 * analytics event.
 */
package app.audiodelay;

import util.ResetCallback;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import app.audio.AudioDelayController;
import app.audio.StartAudioDelayCoroutine;

import coroutines.Coroutines;

import com.zalralin.tv.remote.control.R;
import com.zalralin.tv.remote.control.RokuApp;
import com.zalralin.tv.remote.control.audio.ui.delay.AudioDelayAdjustActivity;
import com.zalralin.tv.remote.control.databinding.ActivityAudioDelayAdjustBinding;
import com.zalralin.tv.remote.control.databinding.DialogAudioDelayResetBinding;
import com.zalralin.tv.remote.control.ui.custom.AutoSizeTextView;

import com.permissionx.guolindev.PermissionMediator;

import com.permissionx.guolindev.request.PermissionBuilder;

import analytics.EventTracker;

import app.util2.AppUtils;

public final class ClickListener implements View.OnClickListener {
    public final AudioDelayAdjustActivity activity;
    /**
     * Action code: 0 back, 1 reset dialog, 2 permission check, 3 start, 4 cancel; any other value
     * returns to step 1 and sends Back.
     */
    public final int action;

    public ClickListener(AudioDelayAdjustActivity activity, int type) {
        this.action = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        AudioDelayAdjustActivity activity = this.activity;

        switch (this.action) {
            case 0: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressedInternal();
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(activity, "this$0");

                // Throttles rapid repeated taps; when a click is rejected no dialog is shown, but
                // the event at the end of this branch is still tracked.
                if (AppUtils.isNotFastClick()) {
                    // Only one reset dialog is kept: an earlier one is dismissed before the new
                    // one replaces it in activity.resetDialog.
                    BindingDialog previousDialog = activity.resetDialog;
                    if (previousDialog != null) {
                        previousDialog.dismiss();
                    }
                    // Confirm callback, stored as the dialog's payload and invoked by
                    // DialogButtonListener in mode 1.
                    ResetCallback resetCallback = new ResetCallback(activity, 5);

                    BindingDialog reset = new BindingDialog(activity, 1);
                    reset.payload = resetCallback;
                    View reference = reset.getLayoutInflater().inflate(R.layout.dialog_audio_delay_reset, null, false);
                    // layoutId follows the view being looked up, cancel then confirm then title,
                    // so if a lookup fails the exception below names exactly that id.
                    int layoutId = R.id.tx_dialog_cancel;
                    AutoSizeTextView view3 = ViewBindings.findChildViewById(reference, R.id.tx_dialog_cancel);
                    if (view3 != null) {
                        layoutId = R.id.tx_dialog_confirm;
                        AutoSizeTextView view4 = ViewBindings.findChildViewById(reference, R.id.tx_dialog_confirm);
                        if (view4 != null) {
                            layoutId = R.id.tx_dialog_title;
                            TextView view1 = ViewBindings.findChildViewById(reference, R.id.tx_dialog_title);
                            if (view1 != null) {

                                ConstraintLayout bindInstance = (ConstraintLayout) reference;
                                // The title view is only checked for presence; the binding keeps
                                // the root, cancel and confirm views.
                                reset.binding = new DialogAudioDelayResetBinding(bindInstance, view3, view4);

                                reset.setContentView(bindInstance);

                                Window dialogWindow = reset.getWindow();
                                float confirmTextSize = 0.0f;

                                WindowManager.LayoutParams params = null;
                                if(dialogWindow != null) {
                                    params = dialogWindow.getAttributes();
                                }
                                if (params != null) {
                                    // About five sixths of the screen width from the system
                                    // display metrics, e.g. 1080 px gives about 900 px.
                                    params.width = (int)(Resources.getSystem().getDisplayMetrics().widthPixels * 0.8333333f);
                                }
                                // Not cancelable, so back presses and outside taps do not close
                                // it; only the two buttons do.
                                reset.setCancelable(false);

                                Window dialogWindow1 = reset.getWindow();
                                if (dialogWindow1 != null) {
                                    // The edited attributes are written back so the new width
                                    // takes effect.
                                    dialogWindow1.setAttributes(params);
                                }

                                Window dialogWindow2 = reset.getWindow();
                                if (dialogWindow2 != null) {
                                    // Transparent window background so only the inflated layout's
                                    // own background is drawn.
                                    dialogWindow2.setBackgroundDrawableResource(android.R.color.transparent);
                                }

                                DialogAudioDelayResetBinding binding1 = (DialogAudioDelayResetBinding) reset.binding;
                                if (binding1 != null) {
                                    // Cancel uses mode 0, which only dismisses and so also clears
                                    // the binding.
                                    binding1.txDialogCancel.setOnClickListener(new DialogButtonListener(reset, 0));
                                }

                                DialogAudioDelayResetBinding binding2 = (DialogAudioDelayResetBinding) reset.binding;
                                if (binding2 != null) {
                                    // Confirm uses mode 1, which calls the ResetCallback stored in
                                    // the payload.
                                    binding2.txDialogConfirm.setOnClickListener(new DialogButtonListener(reset, 1));
                                }

                                DialogAudioDelayResetBinding binding3 = (DialogAudioDelayResetBinding) reset.binding;
                                AutoSizeTextView cancelText = null;
                                if(binding3 != null) {
                                    cancelText = binding3.txDialogCancel;
                                }

                                // match the cancel text size to the confirm text size
                                if (cancelText != null) {
                                    DialogAudioDelayResetBinding binding = (DialogAudioDelayResetBinding) reset.binding;
                                    if(binding != null) {
                                        confirmTextSize = binding.txDialogConfirm.getTextSize();
                                    }
                                    // getTextSize returns pixels, so the size is applied in px
                                    // units to copy it without rescaling.
                                    cancelText.setTextSize(TypedValue.COMPLEX_UNIT_PX, confirmTextSize);
                                }

                                // Stored before show so the next reset click can dismiss this
                                // dialog.
                                activity.resetDialog = reset;
                                reset.show();

                                // Tracked once the dialog is showing; returning here skips the
                                // tracking at the end of the branch, so the event is sent once per
                                // click.
                                EventTracker.track("audio_delay_reset_click");
                                return;
                            }
                        }
                    }
                    // Reached when any of the three views is absent from the layout; the message
                    // carries the full resource name of the missing id.
                    String mergedInstance = "Missing required view with ID: ";
                    String formattedString = reference.getResources().getResourceName(layoutId);
                    throw new NullPointerException(mergedInstance.concat(formattedString));
                }

                // Throttled clicks end here and are still tracked.
                EventTracker.track("audio_delay_reset_click");
                break;
            }

            case 2: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                String cameraPermissions;
                // Before API 23 permissions are granted at install time, so none is treated as
                // missing.
                if (Build.VERSION.SDK_INT >= 23) {
                    Application app = RokuApp.application;
                    // A non-zero result means not granted, as PERMISSION_GRANTED is 0; the
                    // permission name is kept only when it is missing.
                    cameraPermissions = ContextCompat.checkSelfPermission(activity.getApplicationContext(), "android.permission.CAMERA") != 0 ? "android.permission.CAMERA" : null;
                } else {
                    cameraPermissions = null;
                }

                String recordPermissions = cameraPermissions;
                String audioPermissions = null;
                if (Build.VERSION.SDK_INT >= 23) {
                    Application app = RokuApp.application;
                    if (ContextCompat.checkSelfPermission(activity.getApplicationContext(), "android.permission.RECORD_AUDIO") != 0) {
                        audioPermissions = "android.permission.RECORD_AUDIO";
                    }
                }
                // Both are granted: skip the request and go straight to step 2.
                if (recordPermissions == null && audioPermissions == null) {
                    activity.setStep(2);
                    EventTracker.track("audio_delay_first_display_continue_click");
                    break;
                } else {

                    PermissionMediator permissionRequester = new PermissionMediator(activity);
                    // Both permissions are requested together even when only one of them is
                    // missing.
                    PermissionBuilder permissionCallTask11 = permissionRequester.permissions("android.permission.CAMERA", "android.permission.RECORD_AUDIO");
                    FrameAnalyzer frameAnalyzer = new FrameAnalyzer(activity);
                    // When a permission must be enabled in system settings, FrameAnalyzer opens
                    // this app's details page.
                    permissionCallTask11.onForwardToSettings(frameAnalyzer);

                    FrameAnalyzer f = new FrameAnalyzer(activity);
                    // FrameAnalyzer.onResult moves to step 2 only when the result reports granted
                    // and the activity is not finishing.
                    permissionCallTask11.request(f);
                    EventTracker.track("audio_delay_first_display_continue_click");
                    break;
                }
            }
            case 3: {
                Intrinsics.checkNotNullParameter(activity, "this$0");

                ((ActivityAudioDelayAdjustBinding) activity.getBinding()).animAudioStep2Adjust.cancelAnimation();
                ((ActivityAudioDelayAdjustBinding) activity.getBinding()).animAudioStep2Adjust.setBackgroundColor(Color.TRANSPARENT);

                ((ActivityAudioDelayAdjustBinding) activity.getBinding()).txAudioStep2Start.setVisibility(View.GONE);

                // Fades the tip out; activity.resetListener receives this animation's events.
                Animation alpha1To0 = AnimationUtils.loadAnimation(activity, R.anim.alpha_1_to_0);
                alpha1To0.setAnimationListener(activity.resetListener);
                ((ActivityAudioDelayAdjustBinding) activity.getBinding()).txAudioStep2Tip.startAnimation(alpha1To0);

                // With a null presenter only the view changes and the event tracking happen.
                AudioDelayController controller = (AudioDelayController) activity.presenter;
                if (controller != null) {
                    String ip = activity.rokuAddress;

                    // Reset and stop run before the launch, so StartAudioDelayCoroutine begins
                    // only after the controller has handled both calls.
                    controller.resetState();
                    controller.stopRecording();

                    Coroutines.launch(controller.getScope(), null, 0, new StartAudioDelayCoroutine(controller, null), 3);
                }
                EventTracker.track("audio_delay_first_display_start_debugging_click");
                break;
            }

            case 4: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Returns the screen to step 2, then sends Back through the controller to the
                // device at rokuAddress.
                activity.setStep(2);
                AudioDelayController controller = (AudioDelayController) activity.presenter;
                if (controller != null) {
                    // The presenter is re-read before each call, so each of the three calls checks
                    // for null on its own.
                    controller.sendKeyPress(activity.rokuAddress, "Back");
                }

                AudioDelayController controller2 = (AudioDelayController) activity.presenter;
                if (controller2 != null) {
                    controller2.resetState();
                }

                AudioDelayController controller3 = (AudioDelayController) activity.presenter;
                if (controller3 != null) {
                    controller3.stopRecording();
                }
                EventTracker.track("audio_delay_first_display_cancel_click");
                break;
            }

            default: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Any other action code returns to step 1 and sends Back, with no event tracked.
                activity.setStep(1);

                AudioDelayController controller = (AudioDelayController) activity.presenter;
                if (controller != null) {
                    controller.sendKeyPress(activity.rokuAddress, "Back");
                }
            }
        }
    }
}
