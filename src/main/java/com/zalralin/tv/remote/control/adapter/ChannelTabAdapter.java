/*
 * Supplies three channel tabs to a ViewPager-style host, creating a new fragment for each position
 * it is asked for.
 */
package com.zalralin.tv.remote.control.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zalralin.tv.remote.control.ui.fragment.LocalChannelFragment;
import com.zalralin.tv.remote.control.ui.fragment.RecommendedFragment;
import com.zalralin.tv.remote.control.ui.fragment.TopFreeFragment;

public class ChannelTabAdapter extends FragmentPagerAdapter {
    @Override // androidx.fragment.app.FragmentPagerAdapter
    public final Fragment getItem(int i) {
        // Position 1 gives RecommendedFragment and 2 gives TopFreeFragment. Position 0, and any
        // other value, falls through to LocalChannelFragment.
        if (i != 1) {
            return i != 2 ? new LocalChannelFragment() : new TopFreeFragment();
        }
        return new RecommendedFragment();
    }

    @Override
    public final int getCount() {
        return 3;
    }

    public ChannelTabAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }
}
