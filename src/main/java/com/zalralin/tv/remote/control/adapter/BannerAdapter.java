/*
 * Adapter for a list of image banners: each item is a drawable resource id that is inflated into
 * item_banner_img and shown in its image view.
 */
package com.zalralin.tv.remote.control.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalralin.tv.remote.control.R;

public class BannerAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    public BannerAdapter() {
        super(R.layout.item_banner_img);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Integer item) {
        ImageView imageView = helper.getView(R.id.iv_banner_img);
        // The item is the resource id itself, so no lookup happens first.
        imageView.setImageResource(item);
    }
}
