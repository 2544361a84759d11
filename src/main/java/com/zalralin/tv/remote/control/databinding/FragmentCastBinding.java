/*
 * Holds final references to a fragment's root ConstraintLayout and a message TextView, set once in
 * the constructor. getRoot returns the root layout that was passed in.
 */
package com.zalralin.tv.remote.control.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentCastBinding implements ViewBinding {
    @NonNull
    public final TextView messageText;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The root comes first and the text view second, the reverse of the field order.
     */
    public FragmentCastBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull TextView messageText
    ) {
        this.messageText = messageText;

        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
