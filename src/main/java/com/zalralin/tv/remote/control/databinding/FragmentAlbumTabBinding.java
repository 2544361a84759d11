/*
 * Binds the album tab fragment's root, its empty-state layout and its album RecyclerView, so the
 * fragment can switch between the list and the empty view directly.
 */
package com.zalralin.tv.remote.control.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of fragment_album_tab.
 */
public final class FragmentAlbumTabBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout clEmpty;
    public final RecyclerView rvAlbum;

    /**
     * Stores the three views in argument order.
     */
    public FragmentAlbumTabBinding(ConstraintLayout rootView, ConstraintLayout clEmpty, RecyclerView rvAlbum) {
        this.rootView = rootView;
        this.clEmpty = clEmpty;
        this.rvAlbum = rvAlbum;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
