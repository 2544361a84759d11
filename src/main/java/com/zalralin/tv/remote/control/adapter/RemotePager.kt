/*
 * Supplies the three ViewPager2 pages of the remote screen: page 0 is the remote for the given
 * brand, page 1 the channel list and page 2 the cast page. The adapter holds only the brand string
 * passed in at construction, so the remote type stays fixed for its lifetime.
 */
package com.zalralin.tv.remote.control.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.zalralin.tv.remote.control.bean.RemoteBrand
import com.zalralin.tv.remote.control.ui.activity.remote.wifi.OtherRemoteActivity
import com.zalralin.tv.remote.control.ui.fragment.CastFragment
import com.zalralin.tv.remote.control.ui.fragment.ChannelFragment
import com.zalralin.tv.remote.control.ui.fragment.remote.FireRemoteFragment
import com.zalralin.tv.remote.control.ui.fragment.remote.GoogleRemoteFragment
import com.zalralin.tv.remote.control.ui.fragment.remote.LgRemoteFragment
import com.zalralin.tv.remote.control.ui.fragment.remote.OtherRemoteFragment
import com.zalralin.tv.remote.control.ui.fragment.remote.SamsungRemoteFragment
import com.zalralin.tv.remote.control.ui.fragment.remote.XmRemoteFragment

class RemotePager(private val brand: String, activity: OtherRemoteActivity) : FragmentStateAdapter(activity) {

    override fun createFragment(position: Int): Fragment {
        return if (position == 1) {
            ChannelFragment()
        } else if (position == 2) {
            CastFragment()
        } else {
            // The brand string is matched against each listed RemoteBrand value. Any other value,
            // Roku included since it is not listed, gets OtherRemoteFragment.
            when (brand) {
                RemoteBrand.LG.value -> LgRemoteFragment()
                RemoteBrand.SAMSUNG.value -> SamsungRemoteFragment()
                RemoteBrand.FIRE.value -> FireRemoteFragment()
                RemoteBrand.GOOGLE.value -> GoogleRemoteFragment()
                RemoteBrand.XIAOMI.value -> XmRemoteFragment()
                else -> OtherRemoteFragment()
            }
        }
    }

    /**
     * This count must stay at 3 so that positions 0 to 2 are the only ones createFragment
     * receives.
     */
    override fun getItemCount(): Int = 3
}
