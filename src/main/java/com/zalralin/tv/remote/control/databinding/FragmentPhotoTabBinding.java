/*
 * Binds the photo tab fragment's root, its empty-state layout and its photo RecyclerView, so the
 * fragment can switch between the list and the empty view directly.
 */
package com.zalralin.tv.remote.control.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of fragment_photo_tab.
 */
public final class FragmentPhotoTabBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout clEmpty;
    public final RecyclerView rvPhoto;

    /**
     * Stores the three views in argument order.
     */
    public FragmentPhotoTabBinding(ConstraintLayout rootView, ConstraintLayout clEmpty, RecyclerView rvPhoto) {
        this.rootView = rootView;
        this.clEmpty = clEmpty;
        this.rvPhoto = rvPhoto;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
