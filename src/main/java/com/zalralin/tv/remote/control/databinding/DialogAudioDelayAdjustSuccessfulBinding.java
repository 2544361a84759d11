/*
 * Gives the dialog typed access to its views without lookups; the constructor stores the three
 * views and getRoot hands back the root layout.
 */
package com.zalralin.tv.remote.control.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Binding of dialog_audio_delay_adjust_successful: its cancel icon, confirm text and root layout. */
public final class DialogAudioDelayAdjustSuccessfulBinding implements ViewBinding {
    @NonNull
    public final ImageView imgDialogCancel;
    @NonNull
    public final TextView txDialogConfirm;
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Unlike the other bindings, the root comes last, so callers must pass it as the third
     * argument.
     */
    public DialogAudioDelayAdjustSuccessfulBinding(@NonNull ImageView imgDialogCancel,
            @NonNull TextView txDialogConfirm, @NonNull ConstraintLayout rootView) {
        this.imgDialogCancel = imgDialogCancel;
        this.txDialogConfirm = txDialogConfirm;
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
