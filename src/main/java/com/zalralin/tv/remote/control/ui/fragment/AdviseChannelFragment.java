/*
 * Shows a two-column grid of suggested channels for the current device and marks which of them
 * match channels loaded from that device. initViews sets up the RecyclerView and shows a loading
 * overlay. loadData runs a LoadChannelsTask for WifiRemoteActivity.currentDevice and passes its
 * result to onChannelsLoaded. That method collects the loaded channel names, filters
 * ChannelDataUtil.getAdviseChannels() to the type in WifiRemoteActivity.currentType, hands the
 * result to the adapter and hides the overlay. A RefreshChannelEvent from the event bus repeats
 * the whole load.
 */
package com.zalralin.tv.remote.control.ui.fragment;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zalralin.tv.remote.control.R;
import com.zalralin.tv.remote.control.adapter.AdviseChannelAdapter;
import com.zalralin.tv.remote.control.bean.AdviseChannelBean;
import com.zalralin.tv.remote.control.common.BaseActivity;
import com.zalralin.tv.remote.control.common.BaseLazyFragment;
import com.zalralin.tv.remote.control.event.RefreshChannelEvent;
import com.zalralin.tv.remote.control.task.LoadChannelsTask;
import com.zalralin.tv.remote.control.ui.activity.WifiRemoteActivity;
import com.zalralin.tv.remote.control.ui.custom.RlvItemDecoration;
import com.zalralin.tv.remote.control.ui.listener.AdviseChannelItemClickListener;
import com.zalralin.tv.remote.control.util.ChannelDataUtil;

import g.l.c.a;

import h.a.i_2;
import h.a.s.b_2;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 渠道 Fragment
 */

public class AdviseChannelFragment extends BaseLazyFragment {

    @BindView(R.id.rv_channel)
    public RecyclerView mRvChannel;
    @BindView(R.id.cl_channel_loading)
    public ConstraintLayout mClLoading;

    public List<String> channelNames = new ArrayList<>();//已安装渠道的名称
    /**
     * Cleared and refilled on every result, so repeated loads never pile up entries.
     */
    public List<a> loadedChannels = new ArrayList<>();
    public AdviseChannelAdapter adapter;//渠道adapter

    public b_2 disposables = new b_2();

    /**
     * Rebuilt on every result and handed to the adapter as its data list.
     */
    public List<AdviseChannelBean> channelBeans = new ArrayList<>();

    public static String LINK_KEY = "link";

    @Override
    public void loadData() {

        // onChannelsLoaded is the result callback here. It uses adapter, so initViews must have
        // run before a result arrives.
        disposables.c(i_2.b(new LoadChannelsTask(WifiRemoteActivity.currentDevice))
                .f(h.a.w.a.b).c(h.a.r.a.a.a())
                .d(this::onChannelsLoaded, h.a.v.b.a.d, h.a.v.b.a.b, h.a.v.b.a.c));
    }

    @Override
    public void initViews() {
        GridLayoutManager managerApp = new GridLayoutManager(getContext(), 2);

        RlvItemDecoration itemDecoration = new RlvItemDecoration(getContext(), 5.0F, 0.0F, 5.0F, 0.0F);
        mRvChannel.addItemDecoration(itemDecoration);

        // Nested scrolling is turned off, so the grid does not take part in nested scrolling with
        // an enclosing scrolling parent.
        mRvChannel.setNestedScrollingEnabled(false);
        mRvChannel.setLayoutManager(managerApp);
        // Starts with no data; rows appear only through setNewData in onChannelsLoaded.
        adapter = new AdviseChannelAdapter(null);
        adapter.bindToRecyclerView(mRvChannel);
        adapter.setOnItemChildClickListener(new AdviseChannelItemClickListener(this));

        // Stays visible until onChannelsLoaded hides it, so a load that never delivers leaves the
        // overlay showing.
        mClLoading.setVisibility(View.VISIBLE);
    }

    /**
     * The result arrives untyped and is cast to List<a>; any other type throws ClassCastException
     * at the addAll.
     */
    public void onChannelsLoaded(Object channels) {
        BaseActivity.log("初始化initChannelData：" + channels);

        loadedChannels.clear();
        loadedChannels.addAll((List<a>) channels);

        channelNames.clear();
        for (a channel : loadedChannels) {
            channelNames.add(channel.b);
        }

        for (String str : channelNames) {
        }

        channelBeans.clear();
        List<AdviseChannelBean> allChannelBeans = ChannelDataUtil.getAdviseChannels();

        // Only types 1 and 2 are handled, so for any other currentType channelBeans stays empty
        // and the grid shows nothing. Each kept bean is copied with its flag set by exact name
        // match: a bean named "X" is flagged only if some loaded channel's b equals "X".
        if (WifiRemoteActivity.currentType == 1) {
            for (AdviseChannelBean bean : allChannelBeans) {
                if (bean.getType() == 1) {
                    channelBeans.add(new AdviseChannelBean(bean.getType(), bean.getLink(),
                            bean.getName(), bean.getCover_url(), bean.getRate_num(), bean.getIntroduce(),
                            channelNames.contains(bean.getName()), bean.getChannel_id()));
                }
            }
        } else if (WifiRemoteActivity.currentType == 2) {
            for (AdviseChannelBean bean : allChannelBeans) {
                if (bean.getType() == 2) {
                    channelBeans.add(new AdviseChannelBean(bean.getType(), bean.getLink(), bean.getName(),
                            bean.getCover_url(), bean.getRate_num(), bean.getIntroduce(),
                            channelNames.contains(bean.getName()), bean.getChannel_id()));
                }
            }
        }
        adapter.setNewData(channelBeans);

        // Guarded because the result can arrive after the fragment is detached or its views are
        // unbound. The hide is posted to the main thread.
        if (mClLoading != null && isAdded()) {
            requireActivity().runOnUiThread(() -> mClLoading.setVisibility(View.GONE));
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_advice;
    }

    /**
     * Receives every posted event on the main thread, but only a RefreshChannelEvent triggers a
     * reload; other events are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public <T> void events(T event) {
        if (event instanceof RefreshChannelEvent) {
            loadData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposables != null) {
            disposables.b();
        }
    }
}
