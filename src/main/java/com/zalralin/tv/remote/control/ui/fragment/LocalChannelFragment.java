/*
 * Lazy fragment that lists the apps of the connected Roku device in a three-column grid, with the
 * channels collected for that device placed first. refreshChannels requests the apps through
 * RokuApi.fetchApps with a LocalChannelListener. loadChannels builds the ordered list from the
 * channels field and the LitePal CollectChannel records, then hands it to LocalChannelUiTask on
 * the main thread. EventBus Wi-Fi refresh events reload the list, and activity exit events
 * schedule delayed work.
 */
package com.zalralin.tv.remote.control.ui.fragment;

import org.greenrobot.eventbus.Subscribe;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dispatch3.MultiTaskRunnable;

import butterknife.BindView;

import com.zalralin.tv.remote.control.R;
import com.zalralin.tv.remote.control.adapter.ChannelAdapter;
import com.zalralin.tv.remote.control.bean.CollectChannel;
import com.zalralin.tv.remote.control.common.BaseActivity;
import com.zalralin.tv.remote.control.common.BaseLazyFragment;


import java.util.ArrayList;

import media.loader.LocalChannelListener;

import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

import event.ActivityExitEvent;
import app.model.ChannelItem;
import event.RefreshEvent;

import tv.remote.net.RokuApi;

public class LocalChannelFragment extends BaseLazyFragment {
    /**
     * Raw app list, read under this fragment's monitor in loadChannels.
     */
    public final ArrayList channels = new ArrayList();
    public final ArrayList collected = new ArrayList();
    public ChannelAdapter adapter;
    @BindView(R.id.cl_local_channel_loading)
    ConstraintLayout mClLoading;
    @BindView(R.id.empty)
    LinearLayout mEmpty;
    @BindView(R.id.rv_channel)
    RecyclerView mRvChannel;

    @Override 
    public final int getLayoutId() {
        return R.layout.fragment_local_channel;
    }

    @Override 
    public final void loadData() {
        refreshChannels();
    }

    @Override 
    public final void initViews() {
        adapter = new ChannelAdapter();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        mRvChannel.setNestedScrollingEnabled(false);
        mRvChannel.setLayoutManager(gridLayoutManager);
        mRvChannel.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new LocalChannelListener(this));
        // When connected, the loading view stays up until a load replaces it. Otherwise the empty
        // view takes the list's place at once.
        if (RokuApi.isConnected()) {
            mClLoading.setVisibility(View.VISIBLE);
            return;
        }
        mEmpty.setVisibility(View.VISIBLE);
        mClLoading.setVisibility(View.GONE);
        mRvChannel.setVisibility(View.GONE);
    }

    public final void loadChannels() {
        // Without a connection nothing on screen changes.
        if (!RokuApi.isConnected()) {
            return;
        }
        if (isAdded() && mClLoading != null) {
            // All UI work goes through runOnUiThread, so this method can run off the main thread.
            requireActivity().runOnUiThread(new LocalChannelUiTask(this, 0));
        }
        String lastName = RokuApi.lastName;
        ArrayList sorted = new ArrayList();
        ArrayList items = new ArrayList();
        ArrayList apps;
        // Takes the list under the same monitor that getCollected uses.
        synchronized (this) {
            apps = this.channels;
        }
        for (ChannelItem app : (ArrayList<ChannelItem>) apps) {
            // Each app is copied into a new item tagged with the current device name, so marking
            // items as collected leaves the raw list untouched.
            items.add(new ChannelItem(app.id, app.name, lastName));
        }
        ArrayList collectedChannels = new ArrayList();
        // Every collect record is loaded and then kept only if it was saved for the current device
        // name.
        for (CollectChannel collectChannel : LitePal.findAll(CollectChannel.class, new long[0])) {
            if (collectChannel.getRokuName().equals(lastName)) {
                collectedChannels.add(collectChannel);
            }
        }
        // Without collected channels, the list is shown in fetch order.
        if (collectedChannels.isEmpty()) {
            if (isAdded()) {
                requireActivity().runOnUiThread(new LocalChannelUiTask(this, items, 0));
                return;
            }
            return;
        }
        // Collected channels come first, marked as collected, followed by the rest
        for (CollectChannel collectChannel : (ArrayList<CollectChannel>) collectedChannels) {
            // Each record marks the first item with the same name. For example, apps A, B, C with
            // C collected give C, A, B.
            for (ChannelItem channelItem : (ArrayList<ChannelItem>) items) {
                if (channelItem.name.equals(collectChannel.getChannelName())) {
                    channelItem.collected = true;
                    sorted.add(channelItem);
                    break;
                }
            }
        }
        // Removing the marked items before appending the rest keeps each one from appearing twice.
        for (ChannelItem channelItem : (ArrayList<ChannelItem>) sorted) {
            items.remove(channelItem);
        }
        sorted.addAll(items);
        if (isAdded()) {
            requireActivity().runOnUiThread(new LocalChannelUiTask(this, sorted, 0));
        }
    }

    /**
     * Synchronized on this fragment, the same monitor loadChannels holds while reading channels.
     */
    public final synchronized ArrayList getCollected() {
        return collected;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMsg(RefreshEvent refreshEvent) {
        // Any Wi-Fi state other than disconnected reloads the channels.
        if (isAdded() && refreshEvent.type.equals("wifi_state") && !refreshEvent.value.equals("disconnected")) {
            refreshChannels();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public <T> void events(T t) {
        if (isAdded() && (t instanceof ActivityExitEvent)) {
            // Posting on the list view runs the task after a 500 ms delay.
            mRvChannel.postDelayed(new MultiTaskRunnable(this, 6), 500L);
        }
    }

    public final void refreshChannels() {
        if (isAdded()) {
            if (RokuApi.isConnected()) {
                boolean firstLaunch = BaseActivity.isFirstLaunch;
                // When connected, the app fetch reports to a new LocalChannelListener for this
                // fragment.
                RokuApi.fetchApps(new LocalChannelListener(this));
                return;
            }
            boolean firstLaunch = BaseActivity.isFirstLaunch;
            // When disconnected, only the loading view is hidden, and only if it is bound.
            View view = mClLoading;
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }
    }
}
