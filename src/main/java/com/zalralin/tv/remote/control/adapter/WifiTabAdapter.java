/*
 * Supplies a three-page pager: page 0 is a LocalChannelFragment and pages 1 and 2 each get a new
 * AdviseChannelFragment.
 */
package com.zalralin.tv.remote.control.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zalralin.tv.remote.control.ui.fragment.AdviseChannelFragment;
import com.zalralin.tv.remote.control.ui.fragment.LocalChannelFragment;

public class WifiTabAdapter extends FragmentPagerAdapter {

    protected WifiTabAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }


    @Override
    public int getCount() {
        // This count must match the cases below, because any extra page falls to the default
        // branch.
        return 3;
    }

    @NonNull
    @Override
    public Fragment getItem(int i) {
        Fragment fragment;
        switch (i) {
            case 0:
            // Because default shares the branch with 0, an out-of-range index still yields a
            // fragment, which keeps the @NonNull contract.
            default:
                fragment = new LocalChannelFragment();
                break;
            case 1:
            case 2:
                fragment = new AdviseChannelFragment();
                break;
        }
        return fragment;
    }


}
