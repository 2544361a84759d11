/*
 * Feeds a ViewPager2 in PowerTutorialActivity with two tutorial pages held in a list that is built
 * when the adapter is constructed; both the page count and the page content come from that list.
 */
package com.zalralin.tv.remote.control.adapter;

import kotlin.collections.CollectionsKt;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.zalralin.tv.remote.control.ui.activity.PowerTutorialActivity;
import com.zalralin.tv.remote.control.ui.fragment.PowerTutorialBoxFragment;
import com.zalralin.tv.remote.control.ui.fragment.PowerTutorialTvFragment;

import java.util.ArrayList;

public final class PowerTutorialFragmentAdapter extends FragmentStateAdapter {
    /**
     * Index 0 is the box tutorial and index 1 the TV tutorial; the list is raw-typed, hence the
     * cast when reading from it.
     */
    public final ArrayList fragments = CollectionsKt.arrayListOf(
            new Fragment[]{new PowerTutorialBoxFragment(), new PowerTutorialTvFragment()});

    public PowerTutorialFragmentAdapter(@NonNull PowerTutorialActivity powerTutorialActivity) {
        super(powerTutorialActivity);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the stored instance for the position, so repeated requests for one position get
        // the same fragment object; a position outside 0..1 throws from ArrayList.get.
        Object fragment = fragments.get(position);
        return (Fragment) fragment;
    }
}
