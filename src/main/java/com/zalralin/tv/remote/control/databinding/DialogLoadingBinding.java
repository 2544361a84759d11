/*
 * Holds final references to a dialog's root ConstraintLayout and its CircleProgressBar, both
 * handed in through the constructor. getRoot returns that same root layout.
 */
package com.zalralin.tv.remote.control.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalralin.tv.remote.control.ui.custom.CircularProgressBar;

public final class DialogLoadingBinding implements ViewBinding {
    @NonNull
    public final CircularProgressBar progressBar;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Parameters come root first and progress bar second, the reverse of the field order, so check
     * the argument order when calling.
     */
    public DialogLoadingBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull CircularProgressBar progressBar
    ) {
        this.progressBar = progressBar;

        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
