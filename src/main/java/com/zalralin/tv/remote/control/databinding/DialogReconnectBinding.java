/*
 * Holds final references to a dialog's root ConstraintLayout and its LottieAnimationView, both set
 * once in the constructor. getRoot returns the root layout.
 */
package com.zalralin.tv.remote.control.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class DialogReconnectBinding implements ViewBinding {
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Root layout is the first parameter and the animation view the second, the reverse of the
     * field declarations.
     */
    public DialogReconnectBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull LottieAnimationView animationView
    ) {
        this.animationView = animationView;

        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
