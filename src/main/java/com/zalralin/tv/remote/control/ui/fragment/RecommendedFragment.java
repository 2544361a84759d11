/*
 * Lists recommended channels in a two-column grid. initViews sets up the RecyclerView, gives the
 * channelItems list to an AdviseChannelAdapter and shows the loading layout. loadData asks
 * RokuApi.fetchApps for the app list, passing a RecommendedListener, which is the same listener
 * type that handles item clicks. onDestroy disposes pending subscriptions, removes hideLoadingTask
 * from mClLoading and closes the shared AddChannelDialog. An ActivityExitEvent that arrives while
 * the fragment is attached triggers a reload.
 */
package com.zalralin.tv.remote.control.ui.fragment;

import org.greenrobot.eventbus.Subscribe;

import media.loader.RecommendedListener;
import media.loader.RecommendedTask;

import app.ui.misc.AddChannelDialog;

import event.ActivityExitEvent;

import tv.remote.net.RokuApi;

import io.reactivex.disposables.CompositeDisposable;

import android.app.Dialog;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zalralin.tv.remote.control.R;
import com.zalralin.tv.remote.control.adapter.AdviseChannelAdapter;
import com.zalralin.tv.remote.control.common.BaseLazyFragment;
import com.zalralin.tv.remote.control.ui.custom.RlvItemDecoration;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

public class RecommendedFragment extends BaseLazyFragment {
    public AdviseChannelAdapter adapter;

    @BindView(R.id.cl_channel_loading)
    ConstraintLayout mClLoading;

    @BindView(R.id.rv_channel)
    RecyclerView mRvChannel;
    /**
     * Channel lists exposed through the synchronized getters below. The lock is held only while a
     * reference is returned, not while the caller uses the list.
     */
    public final ArrayList loadedChannels = new ArrayList();
    public final ArrayList selectedChannels = new ArrayList();
    /**
     * Collects subscriptions so onDestroy can dispose of them together.
     */
    public final CompositeDisposable cancelable = new CompositeDisposable();
    public final ArrayList channelItems = new ArrayList();
    /**
     * Built with the fragment and 0. This is the callback onDestroy removes from mClLoading.
     */
    public final RecommendedTask hideLoadingTask = new RecommendedTask(this, 0);

    @Override // com.zalralin.tv.remote.control.common.BaseLazyFragment
    public final int getLayoutId() {
        return R.layout.fragment_advice;
    }

    @Override // com.zalralin.tv.remote.control.common.BaseLazyFragment
    public final void initViews() {
        // Skips setup when the fragment is not attached, because requireContext below would throw.
        if (!isAdded()) {
            return;
        }
        // Two columns. The four float arguments are passed unchanged to RlvItemDecoration.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), 2);
        this.mRvChannel.addItemDecoration(new RlvItemDecoration(requireContext(), 5.0f, 0.0f, 5.0f, 0.0f));
        this.mRvChannel.setNestedScrollingEnabled(false);
        this.mRvChannel.setLayoutManager(gridLayoutManager);
        // The adapter receives the same list object that getChannelItems returns.
        this.adapter = new AdviseChannelAdapter(getChannelItems());
        this.mRvChannel.setAdapter(this.adapter);
        this.adapter.setOnItemClickListener(new RecommendedListener(this));
        // onDestroy removes hideLoadingTask from this view's message
        // queue.
        this.mClLoading.setVisibility(View.VISIBLE);
    }

    @Override // com.zalralin.tv.remote.control.common.BaseLazyFragment
    public final void loadData() {
        // Each call creates a new listener, so a reload started from events gets its own callback.
        RokuApi.fetchApps(new RecommendedListener(this));
    }

    public final synchronized ArrayList getSelectedChannels() {
        return this.selectedChannels;
    }

    public final synchronized ArrayList getLoadedChannels() {
        return this.loadedChannels;
    }

    public final synchronized ArrayList getChannelItems() {
        return this.channelItems;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroy() {
        super.onDestroy();
        // After dispose, CompositeDisposable also disposes any disposable added later, right away.
        CompositeDisposable bVar = this.cancelable;
        if (bVar != null) {
            bVar.dispose();
        }
        ConstraintLayout constraintLayout = this.mClLoading;
        if (constraintLayout != null) {
            constraintLayout.removeCallbacks(this.hideLoadingTask);
        }
        // requireContext throws if the fragment is already detached. The getClass() call on the
        // result throws NullPointerException if getInstance returned null.
        AddChannelDialog addChannelDialog = AddChannelDialog.getInstance(requireContext());
        addChannelDialog.getClass();
        // Close the shared dialog if it is still open and drop the reference
        Dialog dialog = AddChannelDialog.instance;
        if (dialog != null) {
            if (dialog.isShowing()) {
                AddChannelDialog.instance.dismiss();
            }
            // The static field is cleared even when the dialog was not showing, so no static
            // reference to it outlives this fragment.
            AddChannelDialog.instance = null;
        }
    }

    /**
     * EventBus delivers posts here on the main thread. The generic parameter accepts any type, and
     * the checks below filter it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public <T> void events(T t) {
        if (!isAdded()) {
            return;
        }
        // Only ActivityExitEvent is acted on, and it refetches the app list. Any other event is
        // ignored.
        if (t instanceof ActivityExitEvent) {
            loadData();
        }
    }
}
