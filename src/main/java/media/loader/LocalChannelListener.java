/*
 * Handles two kinds of events for the local channel screen: the boolean result callback and taps
 * on a channel item's child views. A true result replaces the fragment's channel list with
 * RokuApi.apps and asks the fragment to reload it. A tap on the channel icon or the collect
 * control builds a task. That task runs straight away, or through the host activity's reward-ad
 * gate when the host is WifiRemoteActivity.
 */
package media.loader;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalralin.tv.remote.control.R;
import com.zalralin.tv.remote.control.ui.activity.WifiRemoteActivity;
import com.zalralin.tv.remote.control.ui.fragment.LocalChannelFragment;

import tv.remote.net.BoolCallback;
import tv.remote.net.RokuApi;

import app.callbacks.ViewUpdateTask;
import app.tasks2.MultiRunnable;
import analytics.EventTracker;

import java.util.ArrayList;

public final class LocalChannelListener implements OnItemChildClickListener, BoolCallback {
    public final LocalChannelFragment fragment;

    public LocalChannelListener(LocalChannelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(boolean value) {
        LocalChannelFragment fragment = this.fragment;
        if (value) {
            ArrayList channels = fragment.channels;
            // Clearing before addAll makes the list a copy of RokuApi.apps rather than a growing
            // union, so loadChannels sees only the new entries.
            channels.clear();
            channels.addAll(RokuApi.apps);
            fragment.loadChannels();
        } else {
            // A false result leaves the channel list untouched.
            fragment.getClass();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Fragment fragment = this.fragment;
        fragment.getClass();
        // Taps on any other child view are ignored.
        if (view.getId() == R.id.iv_channel) {
            EventTracker.logEvent("wifi_channel_click");
            EventTracker.logEvent("wifi_remote_channel_list_click");
            // Both events are logged even when the fragment is detached; in that case only the
            // task is skipped.
            if (fragment.isAdded()) {
                ViewUpdateTask task = new ViewUpdateTask(adapter, position, 2);
                if (fragment.requireActivity() instanceof WifiRemoteActivity) {
                    ((WifiRemoteActivity) fragment.requireActivity()).runAfterRewardAd(task);
                } else {
                    task.run();
                }
            }
        } else if (view.getId() == R.id.collect) {
            MultiRunnable task = new MultiRunnable(fragment, adapter, position, 3);
            if (fragment.requireActivity() instanceof WifiRemoteActivity) {
                ((WifiRemoteActivity) fragment.requireActivity()).runAfterRewardAd(task);
            } else {
                task.run();
            }
        }
    }
}
