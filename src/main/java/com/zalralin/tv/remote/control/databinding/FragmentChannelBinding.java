/*
 * Holds final references to a fragment's root ConstraintLayout and the RecyclerView for its
 * channel list, both fixed at construction. getRoot hands back that root layout.
 */
package com.zalralin.tv.remote.control.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentChannelBinding implements ViewBinding {
    @NonNull
    public final RecyclerView channelList;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The root layout is taken first and the RecyclerView second, the reverse of the field order,
     * so swapping them would not compile.
     */
    public FragmentChannelBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull RecyclerView channelList
    ) {
        this.channelList = channelList;

        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
