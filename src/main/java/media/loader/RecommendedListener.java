/*
 * Listener for the recommended channels screen that handles the boolean result callback and taps
 * on a channel. A result refills the fragment's selected channels from RokuApi.apps and hands the
 * rebuild to RecommendedTask on a background thread. A tap builds a ChannelDetailTask for the
 * tapped bean. That task runs behind the reward ad when the host is WifiRemoteActivity, and
 * directly otherwise.
 */
package media.loader;

import android.view.View;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalralin.tv.remote.control.bean.AdviseChannelBean;
import com.zalralin.tv.remote.control.ui.activity.WifiRemoteActivity;
import com.zalralin.tv.remote.control.ui.fragment.ChannelDetailTask;
import com.zalralin.tv.remote.control.ui.fragment.RecommendedFragment;

import tv.remote.net.BoolCallback;
import tv.remote.net.RokuApi;

import analytics.EventTracker;
import app.util2.ThreadUtils;

import java.util.ArrayList;

public final class RecommendedListener implements OnItemClickListener, BoolCallback {
    public final RecommendedFragment fragment;

    public RecommendedListener(RecommendedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(boolean value) {
        RecommendedFragment fragment = this.fragment;
        ArrayList selected;
        // Only the read of the list reference is locked on the fragment; the clear and addAll that
        // follow run outside the lock.
        synchronized (fragment) {
            selected = fragment.selectedChannels;
        }
        // The boolean is ignored, so true and false both refill the list and start a rebuild.
        selected.clear();
        fragment.getSelectedChannels().addAll(RokuApi.apps);
        // Mode 1 selects RecommendedTask's rebuild branch, which reads the list filled just above.
        ThreadUtils.runInBackground(new RecommendedTask(fragment, 1));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        RecommendedFragment fragment = this.fragment;
        fragment.getClass();
        EventTracker.logEventWithValue("wifi_channel_detail_click", "recommended_detail");
        // position is used directly as an index into the adapter's data, so it must lie within its
        // size.
        AdviseChannelBean bean = (AdviseChannelBean) adapter.getData().get(position);
        if (fragment.isAdded()) {
            ChannelDetailTask detailTask = new ChannelDetailTask(fragment, bean, 1);
            if (fragment.requireActivity() instanceof WifiRemoteActivity) {
                ((WifiRemoteActivity) fragment.requireActivity()).runAfterRewardAd(detailTask);
            } else {
                detailTask.run();
            }
        }
    }
}
