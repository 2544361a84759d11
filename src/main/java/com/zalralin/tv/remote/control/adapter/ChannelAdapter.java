/*
 * Binds ChannelItem tiles in a three-column grid. It sizes each tile from the screen width, picks
 * the icon source by connection state, and marks favourites. Icons come from IconCache while
 * RemoteSocketManager is connected, and from RokuApi URLs otherwise. The tile size is computed
 * once in the constructor and applied on every bind.
 */
package com.zalralin.tv.remote.control.adapter;

import app.remote.socket.RemoteSocketManager;

import app.ui.AppUiUtils;

import app.net.IconCache;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalralin.tv.remote.control.R;

import analytics.BaseApplication;

import java.util.ArrayList;

import app.model.ChannelItem;

import tv.remote.net.RokuApi;

public class ChannelAdapter extends BaseQuickAdapter<ChannelItem, BaseViewHolder> {
    public final int itemWidth;
    public View itemView;

    /**
     * Starts with no data, so items must be supplied later through the adapter's data-setting
     * calls.
     */
    public ChannelAdapter() {
        super(R.layout.item_channel, null);
        // three columns sharing the screen width minus 40dp of spacing
        this.itemWidth = (AppUiUtils.getScreenWidth(BaseApplication.appContext) - (int) (40.0F * BaseApplication.appContext.getResources().getDisplayMetrics().density + 0.5F)) / 3;
        // Icon taps and collect taps are reported separately through the child-click listener.
        addChildClickViewIds(R.id.iv_channel);
        addChildClickViewIds(R.id.collect);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public final void convert(BaseViewHolder baseViewHolder, ChannelItem channelItem) {
        View view = baseViewHolder.getView(R.id.item_channel);
        this.itemView = view;
        // The cast requires a GridLayoutManager on the RecyclerView; any other layout manager's
        // params would throw ClassCastException.
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        layoutParams.width = this.itemWidth;
        // Height is a fixed fraction of width. On a 1080px screen at density 3, the margin is
        // 40*3+0.5 = 120.5, truncated to 120. Width is (1080-120)/3 = 320, and height is
        // (int)(320*0.62616825) = 200.
        layoutParams.height = (int) (this.itemWidth * 0.62616825F);
        this.itemView.setLayoutParams(layoutParams);
        if (((RemoteSocketManager) RemoteSocketManager.getInstance()).isConnected()) {
            ArrayList arrayList = IconCache.icons;
            Bitmap icon = IconCache.getIcon(channelItem.id);
            // While connected, an icon missing from the cache clears the ImageView.
            if (icon != null) {
                Glide.with(getContext()).load(icon).into((ImageView) baseViewHolder.getView(R.id.iv_channel));
            } else {
                Glide.with(getContext()).clear((ImageView) baseViewHolder.getView(R.id.iv_channel));
            }
        } else {
            // Disconnected path: the icon is fetched from the URL built from the channel id.
            Glide.with(getContext()).load(RokuApi.getIconUrl(channelItem.id)).into((ImageView) baseViewHolder.getView(R.id.iv_channel));
        }
        // The selected state drives the favourite indicator, so it must be set on each bind to
        // undo a recycled row's state.
        baseViewHolder.getView(R.id.channel_collect).setSelected(channelItem.collected);
    }
}
