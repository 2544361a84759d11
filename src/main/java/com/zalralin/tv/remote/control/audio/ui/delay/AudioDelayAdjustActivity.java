/*
 * Two-step screen that runs a delay measurement using the back camera while sending key presses to
 * a remote device through EcpSessionManager. Step 1 shows instructions. Step 2 starts a CameraX
 * preview and a frame analyzer, and its start button launches a measurement coroutine on the
 * controller. The step field is kept in line with the visible views by setStep and decides whether
 * back returns to step 1 or finishes the activity. The shared EcpSessionManager singleton is
 * created in initViews and cleared in onDestroy. Back key presses go to the intent's address when
 * leaving step 2, when a run is stopped, and on destroy.
 */
package com.zalralin.tv.remote.control.audio.ui.delay;

import coroutines.Coroutines;
import kotlinx.coroutines.Dispatchers;

import com.google.common.util.concurrent.ListenableFuture;

import android.content.Intent;
import android.os.BaseBundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import kotlinx.coroutines.Job;

import com.airbnb.lottie.LottieAnimationView;
import com.connectsdk.service.capability.VolumeControl;
import com.zalralin.tv.remote.control.R;
import com.zalralin.tv.remote.control.audio.base.MvpBaseActivity;
import com.zalralin.tv.remote.control.common.BaseActivity;
import com.zalralin.tv.remote.control.databinding.ActivityAudioDelayAdjustBinding;
import com.zalralin.tv.remote.control.ui.custom.AutoSizeTextView;
import com.zalralin.tv.remote.control.ui.custom.StatusBarHeight;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;

import mvp.Presenter;

import okhttp3.WebSocket;

import app.audiodelay.ClickListener;
import app.audiodelay.FrameAnalyzer;
import app.audiodelay.StepListener;
import app.audiodelay.BindingDialog;

import app.audio.AudioDelayController;
import app.audio.AudioDelayView;
import app.audio.VolumeCallback;
import app.audio.MeasureDelayCoroutine;

import app.roku.remote2.EcpSessionManager;

import app.ads2.TaskRunnable;

import analytics.EventTracker;

public final class AudioDelayAdjustActivity extends MvpBaseActivity<ActivityAudioDelayAdjustBinding, AudioDelayController, AudioDelayView> implements AudioDelayView {
    /**
     * Both dialog fields are dropped in onDestroy.
     */
    public BindingDialog resetDialog;
    public BindingDialog successDialog;
    public FrameAnalyzer frameAnalyzer;
    /**
     * Non-null only between setStep(2) and the next releaseCamera; releaseCamera blocks on it with
     * get().
     */
    public ListenableFuture cameraProviderFuture;
    public ImageAnalysis imageAnalysis;
    /**
     * Created anew each time step 2 is entered, so frames are analysed one at a time.
     * releaseCamera shuts it down and nulls it.
     */
    private ExecutorService analysisExecutor;
    public StepListener resetListener;
    public StepListener animationListener;
    /**
     * Null when the intent or its extras are missing, and an empty string when the extras lack the
     * rokuAdr key.
     */
    public String rokuAddress;
    /**
     * Stays 0 until initViews calls setStep(1), then holds 1 or 2; onBackPressedInternal branches
     * on it.
     */
    public int step;
    public static final int DEFAULT_STEP = 0;

    @Override 
    public final ActivityAudioDelayAdjustBinding inflateBinding() {
        // Inflated without a parent; the base onCreate makes this root the content view.
        View inflate = getLayoutInflater().inflate(R.layout.activity_audio_delay_adjust, null, false);
        // i always holds the id currently being checked, so a failed lookup names that view. For
        // example, if tx_audio_step2_error is absent, i equals its id when the code falls through
        // to the throw.
        int i = R.id.anim_audio_step2_adjust;
        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(inflate, i);
        if (lottieAnimationView != null) {
            i = R.id.audio_camera_preview;
            PreviewView previewView = (PreviewView) ViewBindings.findChildViewById(inflate, i);
            if (previewView != null) {
                i = R.id.audio_top;
                // Several views, such as audio_top, the step-1 tip image, the camera mask and the
                // title texts, are only checked for presence and not stored in the binding.
                if (((StatusBarHeight) ViewBindings.findChildViewById(inflate, i)) != null) {
                    i = R.id.group_audio_step_1;
                    Group group = (Group) ViewBindings.findChildViewById(inflate, i);
                    if (group != null) {
                        i = R.id.img_audio_delay_exit;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, i);
                        if (imageView != null) {
                            i = R.id.img_audio_step1_tip;
                            if (((ImageView) ViewBindings.findChildViewById(inflate, i)) != null) {
                                i = R.id.layout_camera_mask;
                                if (((CardView) ViewBindings.findChildViewById(inflate, i)) != null) {
                                    i = R.id.layout_delay_progress;
                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, i);
                                    if (linearLayout != null) {
                                        i = R.id.layout_step2_start_btn;
                                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, i);
                                        if (constraintLayout != null) {
                                            i = R.id.tx_audio_delay_reset;
                                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i);
                                            if (textView != null) {
                                                i = R.id.tx_audio_delay_title;
                                                if (((AutoSizeTextView) ViewBindings.findChildViewById(inflate, i)) != null) {
                                                    i = R.id.tx_audio_step1_continue;
                                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                    if (textView2 != null) {
                                                        i = R.id.tx_audio_step1_tip;
                                                        if (((TextView) ViewBindings.findChildViewById(inflate, i)) != null) {
                                                            i = R.id.tx_audio_step2_cancel;
                                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                            if (textView3 != null) {
                                                                i = R.id.tx_audio_step2_error;
                                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                                if (textView4 != null) {
                                                                    i = R.id.tx_audio_step2_progress;
                                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                                    if (textView5 != null) {
                                                                        i = R.id.tx_audio_step2_progress_tip;
                                                                        if (((TextView) ViewBindings.findChildViewById(inflate, i)) != null) {
                                                                            i = R.id.tx_audio_step2_restart;
                                                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                                            if (textView6 != null) {
                                                                                i = R.id.tx_audio_step2_start;
                                                                                TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                                                if (textView7 != null) {
                                                                                    i = R.id.tx_audio_step2_tip;
                                                                                    TextView textView8 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                                                    if (textView8 != null) {
                                                                                        i = R.id.tx_audio_step_title;
                                                                                        if (((TextView) ViewBindings.findChildViewById(inflate, i)) != null) {
                                                                                            // Root plus fourteen child views; a missing
                                                                                            // presence-only view above still fails inflation.
                                                                                            return new ActivityAudioDelayAdjustBinding((ConstraintLayout) inflate, lottieAnimationView, previewView, group, imageView, linearLayout, constraintLayout, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8);
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override 
    public final Presenter createPresenter() {
        // The base onCreate attaches this controller to the activity before initViews reads it
        // back from presenter.
        return new AudioDelayController();
    }

    @Override 
    public final void initViews() {
        Intent intent = getIntent();
        BaseBundle extras;
        // Read before setStep and the listeners are set up, so later key presses target this
        // address.
        this.rokuAddress = (intent == null || (extras = intent.getExtras()) == null) ? null : extras.getString("rokuAdr", "");
        // Starts on step 1, which also calls releaseCamera (nothing to release yet) and logs the
        // first-display event.
        setStep(1);
        ((ActivityAudioDelayAdjustBinding) getBinding()).imgAudioDelayExit.setOnClickListener(new ClickListener(this, 0));
        ((ActivityAudioDelayAdjustBinding) getBinding()).txAudioDelayReset.setOnClickListener(new ClickListener(this, 1));
        ((ActivityAudioDelayAdjustBinding) getBinding()).txAudioStep1Continue.setOnClickListener(new ClickListener(this, 2));
        ((ActivityAudioDelayAdjustBinding) getBinding()).txAudioStep2Start.setOnClickListener(new ClickListener(this, 3));
        ((ActivityAudioDelayAdjustBinding) getBinding()).txAudioStep2Cancel.setOnClickListener(new ClickListener(this, 4));
        ((ActivityAudioDelayAdjustBinding) getBinding()).txAudioStep2Restart.setOnClickListener(new ClickListener(this, 5));
        // The buttons above share one ClickListener class told apart by index 0 to 5 in the order
        // exit, reset, step-1 continue, step-2 start, cancel and restart. The two StepListeners
        // likewise use indices 0 and 1.
        this.resetListener = new StepListener(this, 0);
        // Attached in toggleDebugging to the restart button's slide-in animation.
        this.animationListener = new StepListener(this, 1);
        AudioDelayController audioDelayController = (AudioDelayController) this.presenter;
        if (audioDelayController != null) {
            String str = this.rokuAddress;
            // Lazily creates the process-wide singleton with its Gson parser. onDestroy clears
            // both, so a later launch builds a fresh one.
            if (EcpSessionManager.instance == null) {
                EcpSessionManager newManager = new EcpSessionManager();
                EcpSessionManager.jsonParser = new Gson();
                EcpSessionManager.instance = newManager;
            }
            EcpSessionManager ecpSessionManager = EcpSessionManager.instance;
            Intrinsics.checkNotNull(ecpSessionManager);
            // Connects with the controller's HTTP client; a null or empty address is passed
            // through unchanged.
            ecpSessionManager.connect(str, audioDelayController.getHttpClient(), null);
            VolumeControl volumeControl = BaseActivity.volumeControl;
            if (volumeControl != null) {
                // The current volume is fetched through a callback tied to the controller, and the
                // base onDestroy later writes the controller's currentVolume back.
                volumeControl.getVolume(new VolumeCallback(audioDelayController));
            }
        }
    }

    @Override 
    public final void onBackPressedInternal() {
        // From step 2, back returns to step 1 and sends a Back key instead of closing. From any
        // other step it finishes the activity.
        if (this.step == 2) {
            setStep(1);
            AudioDelayController audioDelayController = (AudioDelayController) this.presenter;
            if (audioDelayController != null) {
                audioDelayController.sendKeyPress(this.rokuAddress, "Back");
            }
        } else {
            finish();
        }
    }

    public final void releaseCamera() {
        ProcessCameraProvider processCameraProvider;
        try {
            ListenableFuture listenableFuture = this.cameraProviderFuture;
            // get() blocks until the provider is ready. unbindAll detaches every use case bound to
            // that provider.
            if (listenableFuture != null && (processCameraProvider = (ProcessCameraProvider) listenableFuture.get()) != null) {
                processCameraProvider.unbindAll();
            }
            ImageAnalysis imageAnalysis = this.imageAnalysis;
            if (imageAnalysis != null) {
                imageAnalysis.clearAnalyzer();
            }
            // Shutting down lets the analysis thread exit, and nulling the fields makes a repeat
            // call do nothing.
            if (this.analysisExecutor != null) {
                this.analysisExecutor.shutdown();
                this.analysisExecutor = null;
            }
            this.cameraProviderFuture = null;
            this.imageAnalysis = null;
        } catch (Throwable thrown) {
            // Checked exceptions from get(), such as ExecutionException or InterruptedException,
            // propagate unchanged without being declared.
            throw sneakyThrow(thrown);
        }
    }

    public final void setStep(int i) {
        // Only 1 and 2 are handled; any other value returns without touching views or step.
        if (i == 1) {
            ((ActivityAudioDelayAdjustBinding) getBinding()).groupAudioStep1.setVisibility(View.VISIBLE);
            ((ActivityAudioDelayAdjustBinding) getBinding()).animAudioStep2Adjust.cancelAnimation();
            ((ActivityAudioDelayAdjustBinding) getBinding()).animAudioStep2Adjust.setVisibility(View.GONE);
            ((ActivityAudioDelayAdjustBinding) getBinding()).audioCameraPreview.setVisibility(View.GONE);
            ((ActivityAudioDelayAdjustBinding) getBinding()).txAudioStep2Start.setVisibility(View.GONE);
            ((ActivityAudioDelayAdjustBinding) getBinding()).txAudioStep2Tip.setVisibility(View.GONE);
            ((ActivityAudioDelayAdjustBinding) getBinding()).layoutDelayProgress.setVisibility(View.GONE);
            ((ActivityAudioDelayAdjustBinding) getBinding()).txAudioStep2Cancel.setVisibility(View.GONE);
            ((ActivityAudioDelayAdjustBinding) getBinding()).txAudioStep2Restart.setVisibility(View.GONE);
            ((ActivityAudioDelayAdjustBinding) getBinding()).txAudioStep2Error.setVisibility(View.GONE);
            ((ActivityAudioDelayAdjustBinding) getBinding()).txAudioDelayReset.setVisibility(View.VISIBLE);
            // Stops preview and analysis when coming back from step 2.
            releaseCamera();
            this.step = 1;
            EventTracker.log("audio_delay_first_display");
            return;
        }
        // Values other than 1 and 2 end here.
        if (i != 2) {
            return;
        }
        ((ActivityAudioDelayAdjustBinding) getBinding()).groupAudioStep1.setVisibility(View.GONE);
        ((ActivityAudioDelayAdjustBinding) getBinding()).animAudioStep2Adjust.cancelAnimation();
        ((ActivityAudioDelayAdjustBinding) getBinding()).animAudioStep2Adjust.setBackgroundResource(R.drawable.shape_outline_white_r8);
        ((ActivityAudioDelayAdjustBinding) getBinding()).layoutDelayProgress.setVisibility(View.GONE);
        ((ActivityAudioDelayAdjustBinding) getBinding()).txAudioStep2Cancel.setVisibility(View.GONE);
        ((ActivityAudioDelayAdjustBinding) getBinding()).txAudioStep2Restart.setVisibility(View.GONE);
        ((ActivityAudioDelayAdjustBinding) getBinding()).txAudioStep2Error.setVisibility(View.GONE);
        ((ActivityAudioDelayAdjustBinding) getBinding()).txAudioDelayReset.setVisibility(View.VISIBLE);
        ((ActivityAudioDelayAdjustBinding) getBinding()).animAudioStep2Adjust.setVisibility(View.VISIBLE);
        ((ActivityAudioDelayAdjustBinding) getBinding()).audioCameraPreview.setVisibility(View.VISIBLE);
        ((ActivityAudioDelayAdjustBinding) getBinding()).txAudioStep2Start.setVisibility(View.VISIBLE);
        ((ActivityAudioDelayAdjustBinding) getBinding()).txAudioStep2Tip.setVisibility(View.VISIBLE);
        // Released first so re-entering step 2 never leaves an earlier provider binding or
        // analysis executor running alongside the new one.
        releaseCamera();
        Preview build = new Preview.Builder().build();
        Intrinsics.checkNotNullExpressionValue(build, "build(...)");
        // The same future is later awaited by releaseCamera.
        this.cameraProviderFuture = ProcessCameraProvider.getInstance(this);
        // Preview frames are drawn into the step-2 PreviewView.
        build.setSurfaceProvider(((ActivityAudioDelayAdjustBinding) getBinding()).audioCameraPreview.getSurfaceProvider());
        this.frameAnalyzer = new FrameAnalyzer(this);
        ImageAnalysis.Builder builder = new ImageAnalysis.Builder();
        // 0 is CameraX's keep-only-latest strategy: while the analyzer is busy, older frames are
        // dropped and only the newest waits.
        builder.setBackpressureStrategy(0);
        ImageAnalysis build2 = builder.build();
        this.imageAnalysis = build2;
        if (build2 != null) {
            // A single thread, so FrameAnalyzer sees frames strictly in sequence.
            ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor();
            this.analysisExecutor = newSingleThreadExecutor;
            FrameAnalyzer frameAnalyzer = this.frameAnalyzer;
            Intrinsics.checkNotNull(frameAnalyzer);
            build2.setAnalyzer(newSingleThreadExecutor, frameAnalyzer);
        }
        CameraSelector cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA;
        Intrinsics.checkNotNullExpressionValue(cameraSelector, "DEFAULT_BACK_CAMERA");
        ListenableFuture listenableFuture = this.cameraProviderFuture;
        if (listenableFuture != null) {
            // The TaskRunnable gets this activity, the back-camera selector and the preview, and
            // runs on the main thread once the provider future completes.
            listenableFuture.addListener(new TaskRunnable(this, cameraSelector, build, 7), ContextCompat.getMainExecutor(this));
        }
        // Set after the views change, so a back press from here on returns to step 1.
        this.step = 2;
        EventTracker.log("audio_delay_start_debugging_display");
    }

    /**
     * true starts a measurement run. false ends one, showing the restart button only when the
     * step-2 animation is visible and no error text is shown.
     */
    public final void toggleDebugging(boolean z) {
        if (z) {
            AudioDelayController audioDelayController = (AudioDelayController) this.presenter;
            if (audioDelayController != null) {
                Job job = audioDelayController.recordJob;
                // Any earlier job is cancelled first, so a repeated start replaces the stored
                // recordJob instead of adding a second one.
                if (job != null) {
                    job.cancel(null);
                }
                // MeasureDelayCoroutine runs on the default dispatcher inside the controller's
                // scope, which the base onDestroy cancels.
                audioDelayController.recordJob = Coroutines.launch(audioDelayController.getScope(), Dispatchers.getDefault(), 0, new MeasureDelayCoroutine(audioDelayController, null), 2);
            }
            ((ActivityAudioDelayAdjustBinding) getBinding()).txAudioDelayReset.setVisibility(View.GONE);
            return;
        }
        // Example: the animation is visible and txAudioStep2Error is hidden, so the progress,
        // cancel, start and tip views are hidden, restart slides in and a failure is logged. If
        // the error text is visible, this block is skipped.
        if (((ActivityAudioDelayAdjustBinding) getBinding()).animAudioStep2Adjust.getVisibility() == View.VISIBLE && ((ActivityAudioDelayAdjustBinding) getBinding()).txAudioStep2Error.getVisibility() != View.VISIBLE) {
            ((ActivityAudioDelayAdjustBinding) getBinding()).layoutDelayProgress.clearAnimation();
            ((ActivityAudioDelayAdjustBinding) getBinding()).layoutDelayProgress.setVisibility(View.GONE);
            ((ActivityAudioDelayAdjustBinding) getBinding()).animAudioStep2Adjust.cancelAnimation();
            ((ActivityAudioDelayAdjustBinding) getBinding()).animAudioStep2Adjust.setBackgroundResource(R.drawable.shape_outline_white_r8);
            ((ActivityAudioDelayAdjustBinding) getBinding()).txAudioStep2Cancel.clearAnimation();
            ((ActivityAudioDelayAdjustBinding) getBinding()).txAudioStep2Cancel.setVisibility(View.GONE);
            ((ActivityAudioDelayAdjustBinding) getBinding()).txAudioStep2Start.setVisibility(View.GONE);
            ((ActivityAudioDelayAdjustBinding) getBinding()).txAudioStep2Tip.setVisibility(View.GONE);
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.audio_step2_translate_anim);
            // animationListener, built in initViews, receives the slide-in animation's callbacks.
            animation.setAnimationListener(this.animationListener);
            ((ActivityAudioDelayAdjustBinding) getBinding()).txAudioStep2Restart.startAnimation(animation);
            ((ActivityAudioDelayAdjustBinding) getBinding()).txAudioStep2Restart.setVisibility(View.VISIBLE);
            EventTracker.log("audio_delay_re_debugging_display");
            EventTracker.log("audio_delay_fail");
        }
        // Runs on every false call, whether or not the restart UI was shown.
        AudioDelayController audioDelayController2 = (AudioDelayController) this.presenter;
        if (audioDelayController2 != null) {
            audioDelayController2.sendKeyPress(this.rokuAddress, "Back");
        }
    }

    @Override
    public final void onDestroy() {
        ((ActivityAudioDelayAdjustBinding) getBinding()).animAudioStep2Adjust.cancelAnimation();
        // Camera and analysis stop before super.onDestroy tears the controller down.
        releaseCamera();
        AudioDelayController audioDelayController = (AudioDelayController) this.presenter;
        // Sent before super.onDestroy, which cancels the controller's scope and drops its
        // connection.
        if (audioDelayController != null) {
            audioDelayController.sendKeyPress(this.rokuAddress, "Back");
        }
        try {
            // Socket, parser and singleton are all cleared so the next initViews creates a new
            // EcpSessionManager. Exceptions are ignored so super.onDestroy still runs.
            WebSocket webSocket = EcpSessionManager.socket;
            if (webSocket != null) {
                webSocket.cancel();
            }
            WebSocket webSocket2 = EcpSessionManager.socket;
            if (webSocket2 != null) {
                webSocket2.close(4999, "ic");
            }
            EcpSessionManager.socket = null;
            EcpSessionManager.jsonParser = null;
            EcpSessionManager.instance = null;
        } catch (Exception ignored) {
        }
        // Runs the base teardown of the controller after this activity's own cleanup.
        super.onDestroy();
        this.resetDialog = null;
        this.successDialog = null;
        this.resetListener = null;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...) so the
        // compiler treats the branch as ended.
        throw (T) thrown;
    }
}
