/*
 * Supplies the two pages of a ViewPager2 photo picker, an all-photos tab and an album tab,
 * building a new fragment each time a page is requested.
 */
package com.zalralin.tv.remote.control.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.zalralin.tv.remote.control.ui.fragment.AlbumTabFragment;
import com.zalralin.tv.remote.control.ui.fragment.AllPhotoTabFragment;

public final class PhotoPagerAdapter extends FragmentStateAdapter {

    public PhotoPagerAdapter(FragmentActivity activity) {
        super(activity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Only position 1 yields the album tab; position 0 and any other index fall back to the
        // all-photos tab.
        if (position == 1) {
            return new AlbumTabFragment();
        } else {
            return new AllPhotoTabFragment();
        }
    }

    @Override
    public int getItemCount() {
        return 2;
    }
}
