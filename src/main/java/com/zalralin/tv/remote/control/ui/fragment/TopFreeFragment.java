/*
 * Lists top free channels in a two-column grid, laid out like the recommended list. initViews
 * configures the RecyclerView, attaches an AdviseChannelAdapter over channelItems and shows the
 * loading layout. loadData asks RokuApi.fetchApps for apps, with a TopFreeListener as callback;
 * the same listener type handles item clicks. onDestroy disposes subscriptions, removes
 * hideLoadingTask from mClLoading and dismisses and releases the shared AddChannelDialog. When
 * attached, the fragment reloads on an ActivityExitEvent.
 */
package com.zalralin.tv.remote.control.ui.fragment;

import org.greenrobot.eventbus.Subscribe;

import media.loader.TopFreeListener;
import media.loader.TopFreeTask;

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

public class TopFreeFragment extends BaseLazyFragment {
    public AdviseChannelAdapter adapter;

    @BindView(R.id.cl_channel_loading)
    ConstraintLayout mClLoading;

    @BindView(R.id.rv_channel)
    RecyclerView mRvChannel;

    /**
     * Read through the synchronized getters, which lock only for the moment the reference is
     * returned.
     */
    public final ArrayList loadedChannels = new ArrayList();

    public final ArrayList selectedChannels = new ArrayList();

    /**
     * Holds subscriptions so onDestroy can dispose of them all at once.
     */
    public final CompositeDisposable cancelable = new CompositeDisposable();

    public final ArrayList channelItems = new ArrayList();

    /**
     * Built with the fragment and 0. onDestroy removes this callback from mClLoading's queue.
     */
    public final TopFreeTask hideLoadingTask = new TopFreeTask(this, 0);

    @Override // com.zalralin.tv.remote.control.common.BaseLazyFragment
    public final int getLayoutId() {
        return R.layout.fragment_advice;
    }

    @Override // com.zalralin.tv.remote.control.common.BaseLazyFragment
    public final void initViews() {
        // Returns early when detached, because requireContext would otherwise throw.
        if (!isAdded()) {
            return;
        }
        // The grid has two columns. The float arguments are handed directly to RlvItemDecoration.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), 2);
        this.mRvChannel.addItemDecoration(new RlvItemDecoration(requireContext(), 5.0f, 0.0f, 5.0f, 0.0f));
        this.mRvChannel.setNestedScrollingEnabled(false);
        this.mRvChannel.setLayoutManager(gridLayoutManager);
        // Same list instance as getChannelItems returns.
        this.adapter = new AdviseChannelAdapter(getChannelItems());
        this.mRvChannel.setAdapter(this.adapter);
        this.adapter.setOnItemClickListener(new TopFreeListener(this));
        // onDestroy removes hideLoadingTask from this view's queue.
        this.mClLoading.setVisibility(View.VISIBLE);
    }

    @Override // com.zalralin.tv.remote.control.common.BaseLazyFragment
    public final void loadData() {
        // A fresh TopFreeListener is created per fetch, including reloads started by events.
        RokuApi.fetchApps(new TopFreeListener(this));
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
        CompositeDisposable bVar = this.cancelable;
        // Once disposed, the composite disposes anything added to it afterwards immediately.
        if (bVar != null) {
            bVar.dispose();
        }
        ConstraintLayout constraintLayout = this.mClLoading;
        if (constraintLayout != null) {
            constraintLayout.removeCallbacks(this.hideLoadingTask);
        }
        // requireContext fails when the fragment is detached, and getClass() fails with
        // NullPointerException if getInstance returned null.
        AddChannelDialog addChannelDialog = AddChannelDialog.getInstance(requireContext());
        addChannelDialog.getClass();
        // Close the shared dialog if it is still open and drop the reference
        Dialog dialog = AddChannelDialog.instance;
        if (dialog != null) {
            if (dialog.isShowing()) {
                AddChannelDialog.instance.dismiss();
            }
            // Nulled whether or not it was showing, so the static field does not keep the dialog
            // after this fragment is gone.
            AddChannelDialog.instance = null;
        }
    }

    /**
     * Runs on the main thread for any posted event type. Filtering happens inside.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public <T> void events(T t) {
        if (!isAdded()) {
            return;
        }
        // Reloads only for ActivityExitEvent and ignores every other event.
        if (t instanceof ActivityExitEvent) {
            loadData();
        }
    }
}
