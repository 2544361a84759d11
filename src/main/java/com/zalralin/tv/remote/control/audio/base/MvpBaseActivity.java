/*
 * Base activity that fixes the creation order for screens built on a view binding and an optional
 * presenter, and tears that presenter down on destroy. onCreate inflates the binding through the
 * subclass hook and shows its root. It then attaches the presenter to this activity through a weak
 * reference, and only after that calls initViews. onDestroy undoes the attachment, cancels the
 * presenter's coroutine scope, stops recording and restores the saved volume.
 */
package com.zalralin.tv.remote.control.audio.base;

import kotlinx.coroutines.CoroutineScopeKt;

import mvp.Presenter;

import org.greenrobot.eventbus.Subscribe;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;


import com.connectsdk.service.capability.VolumeControl;
import com.zalralin.tv.remote.control.audio.ui.delay.AudioDelayAdjustActivity;
import com.zalralin.tv.remote.control.common.BaseActivity;
import com.zalralin.tv.remote.control.databinding.ActivityAudioDelayAdjustBinding;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.ThreadMode;

import mvp.MvpView;

import utils.ActivityUtils;

import ads.wrapper.AdWrapper;

import app.audio.AudioDelayController;
import app.audio.AudioDelayView;

public abstract class MvpBaseActivity<VB extends ViewBinding, P extends Presenter, V extends MvpView> extends AppCompatActivity implements MvpView {
    /**
     * Null when createPresenter returns null, and then onDestroy does no teardown. Any non-null
     * value is cast to AudioDelayController, so other presenter types fail with
     * ClassCastException.
     */
    public Presenter presenter;
    public ViewBinding binding;

    public abstract ActivityAudioDelayAdjustBinding inflateBinding();

    public Presenter createPresenter() {
        return null;
    }

    public abstract void initViews();

    /**
     * Throws Kotlin's uninitialized-property exception instead of returning null, so
     * inflateBinding must not call it.
     */
    public final ViewBinding getBinding() {
        ViewBinding vb = this.binding;
        if (vb != null) {
            return vb;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public void onBackPressedInternal() {
    }

    /**
     * Final, so subclasses customise only through inflateBinding, createPresenter, initViews and
     * onBackPressedInternal.
     */
    @Override 
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityUtils.initActivity(this);
        // Assigned before setContentView and initViews, so both can reach views through
        // getBinding.
        this.binding = inflateBinding();
        setContentView(getBinding().getRoot());
        Presenter createPresenter = createPresenter();
        this.presenter = createPresenter;
        if (createPresenter != null) {
            // Attach this activity as the presenter's view
            AudioDelayController audioDelayController = (AudioDelayController) createPresenter;
            // The weak reference lets the controller hold its view without keeping a destroyed
            // activity alive. The cast requires the activity to implement AudioDelayView.
            audioDelayController.viewRef = new WeakReference<>((AudioDelayView) this);
            audioDelayController.connection = new AdWrapper(audioDelayController, 17);
        }
        // Only this subclass gets a dispatcher callback; other subclasses keep the default back
        // behaviour and never reach onBackPressedInternal.
        if (this instanceof AudioDelayAdjustActivity) {
            getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) { 
                @Override
                public final void handleOnBackPressed() {
                    onBackPressedInternal();

                }
            });
        }
        // Runs last, once binding and presenter are in place.
        initViews();
    }

    @Override 
    public void onDestroy() {
        super.onDestroy();
        Presenter presenter = this.presenter;
        if (presenter != null) {
            AudioDelayController audioDelayController = (AudioDelayController) presenter;
            WeakReference weakReference = (WeakReference) audioDelayController.viewRef;
            if (weakReference != null) {
                // Clearing and then nulling the reference stops the controller from reaching this
                // activity after it is gone.
                weakReference.clear();
            }
            audioDelayController.viewRef = null;
            CoroutineScopeKt.cancel(audioDelayController.getScope(), null);
            audioDelayController.resetState();
            audioDelayController.stopRecording();
            // The shared static may be null, and then the saved volume is not restored.
            VolumeControl volumeControl = BaseActivity.volumeControl;
            if (volumeControl != null) {
                volumeControl.setVolume(audioDelayController.currentVolume, null);
            }
            audioDelayController.connection = null;
            audioDelayController.xmlBuilder = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventbus(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
    }
}
