/*
 * Plain RecyclerView adapter for a banner. It shows one drawable per position, taken from a list
 * of Integer resource ids.
 */
package com.zalralin.tv.remote.control.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalralin.tv.remote.control.R;

import java.util.ArrayList;

import app.home.BannerViewHolder;

public class BannerImgAdapter extends RecyclerView.Adapter {
    /**
     * Every element must be an Integer drawable resource id, because onBindViewHolder unboxes it
     * for setImageResource.
     */
    public final ArrayList images;

    public BannerImgAdapter(ArrayList arrayList) {
        this.images = arrayList;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.images.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ((BannerViewHolder) viewHolder).bannerImage.setImageResource(((Integer) this.images.get(i)).intValue());
    }

    /**
     * Each holder created here is a BannerViewHolder, which onBindViewHolder relies on when it
     * casts.
     */
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new BannerViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_banner_img, viewGroup, false));
    }
}
