/*
 * Binds ChannelItem icons in the bottom channel strip. The icon source depends on whether
 * RemoteSocketManager reports a live connection: if connected, a bitmap from IconCache keyed by
 * channel id; if not, an image URL built by RokuApi.
 */
package com.zalralin.tv.remote.control.adapter;

import app.remote.socket.RemoteSocketManager;

import app.net.IconCache;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalralin.tv.remote.control.R;

import java.util.ArrayList;
import java.util.List;

import app.model.ChannelItem;

import tv.remote.net.RokuApi;

public class BottomChannelAdapter extends BaseQuickAdapter<ChannelItem, BaseViewHolder> {
    public BottomChannelAdapter(int i, List list) {
        super(i, list);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public final void convert(BaseViewHolder baseViewHolder, ChannelItem channelItem) {
        // While connected, icons come only from IconCache. If the channel's icon isn't cached, the
        // ImageView is cleared.
        if (((RemoteSocketManager) RemoteSocketManager.getInstance()).isConnected()) {
            ArrayList arrayList = IconCache.icons;
            Bitmap icon = IconCache.getIcon(channelItem.id);
            if (icon != null) {
                Glide.with(getContext()).load(icon).into((ImageView) baseViewHolder.getView(R.id.iv_channel));
                return;
            }
            Glide.with(getContext()).clear((ImageView) baseViewHolder.getView(R.id.iv_channel));
            return;
        }
        // Offline path: Glide fetches the icon from the URL that RokuApi.getIconUrl builds from
        // the channel id.
        Glide.with(getContext()).load(RokuApi.getIconUrl(channelItem.id)).into((ImageView) baseViewHolder.getView(R.id.iv_channel));
    }
}
