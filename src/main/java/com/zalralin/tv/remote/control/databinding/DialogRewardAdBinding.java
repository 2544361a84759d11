/*
 * Binding for the reward ad dialog: the constructor stores six views and getRoot returns the root
 * layout, so the dialog reaches its close icon, loading image and text views directly.
 */
package com.zalralin.tv.remote.control.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Views of layout dialog_reward_ad, as RewardAdBindingProvider finds them. */
public final class DialogRewardAdBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView imgAdLoading;
    @NonNull
    public final ImageView imgDialogClose;
    @NonNull
    public final LinearLayout layoutWatchOrLoading;
    @NonNull
    public final TextView txDialogSub;
    @NonNull
    public final TextView txDialogWatch;

    /**
     * Arguments follow field order; the annotations mark them as non-null but add no runtime
     * check.
     */
    public DialogRewardAdBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgAdLoading,
            @NonNull ImageView imgDialogClose, @NonNull LinearLayout layoutWatchOrLoading,
            @NonNull TextView txDialogSub, @NonNull TextView txDialogWatch) {
        this.rootView = rootView;
        this.imgAdLoading = imgAdLoading;
        this.imgDialogClose = imgDialogClose;
        this.layoutWatchOrLoading = layoutWatchOrLoading;
        this.txDialogSub = txDialogSub;
        this.txDialogWatch = txDialogWatch;
    }

    /**
     * Declared to return ConstraintLayout rather than View, which Java's covariant overriding
     * allows, so callers get the concrete type without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
