/*
 * Holds the reset dialog's root layout and its two AutoSizeTextView buttons so the dialog code can
 * wire clicks without searching the view tree.
 */
package com.zalralin.tv.remote.control.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalralin.tv.remote.control.ui.custom.AutoSizeTextView;

/**
 * View binding of dialog_audio_delay_reset.
 */
public final class DialogAudioDelayResetBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AutoSizeTextView txDialogCancel;
    public final AutoSizeTextView txDialogConfirm;

    /**
     * Stores the views as given: root first, then cancel, then confirm.
     */
    public DialogAudioDelayResetBinding(ConstraintLayout rootView, AutoSizeTextView txDialogCancel,
            AutoSizeTextView txDialogConfirm) {
        this.rootView = rootView;
        this.txDialogCancel = txDialogCancel;
        this.txDialogConfirm = txDialogConfirm;
    }

    /**
     * Returns the stored root unchanged on every call.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
