/*
 * Shows website shortcuts. Position 0 is an add tile with no menu; every later row shows its menu
 * plus an icon and label chosen by substring match on the bean's lowercased name, falling back to
 * a generic icon and the raw name.
 */
package com.zalralin.tv.remote.control.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalralin.tv.remote.control.R;
import com.zalralin.tv.remote.control.bean.WebsiteBean;

import java.util.List;

public class WebsiteAdapter extends BaseQuickAdapter<WebsiteBean, BaseViewHolder> {

    /**
     * Overwritten on every bind, so it holds the icon view of the last bound row only.
     */
    public ImageView iconView;

    public WebsiteAdapter(int layoutResId, @Nullable List<WebsiteBean> data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(BaseViewHolder holder, WebsiteBean websiteBean) {

        // Looked up from the item itself, so the add tile is whichever bean sits at index 0,
        // whatever its name.
        int itemIndex = getItemPosition(websiteBean);
        iconView = holder.getView(R.id.iv_website);

        if (itemIndex == 0) {

            holder.setGone(R.id.menu, true);

            Glide.with(getContext()).load(R.drawable.ic_add).into(iconView);
            holder.setText(R.id.tv_website, R.string.add);

        } else {

            holder.setGone(R.id.menu, false);

            // Checks run in order, so a name like "YouTube on Google" takes the youtube branch;
            // "ytb game" is tested only after google and facebook fail.
            if (websiteBean.getName().toLowerCase().contains("youtube")) {
                Glide.with(getContext()).load(R.drawable.ic_youtube).into(iconView);
                holder.setText(R.id.tv_website, R.string.youtube);
            } else if (websiteBean.getName().toLowerCase().contains("google")) {
                Glide.with(getContext()).load(R.drawable.ic_google).into(iconView);
                holder.setText(R.id.tv_website, R.string.google);
            } else if (websiteBean.getName().toLowerCase().contains("facebook")) {
                Glide.with(getContext()).load(R.drawable.ic_facebook).into(iconView);
                holder.setText(R.id.tv_website, R.string.facebook);
            } else if (websiteBean.getName().toLowerCase().contains("ytb game")) {
                Glide.with(getContext()).load(R.drawable.ic_ytb_game).into(iconView);
                holder.setText(R.id.tv_website, R.string.ytb_game);
            } else if (websiteBean.getName().toLowerCase().contains("instagram")) {
                Glide.with(getContext()).load(R.drawable.ic_instagram).into(iconView);
                holder.setText(R.id.tv_website, R.string.instagram);
            } else {
                // Unmatched names such as "news" get the default icon and are shown unchanged,
                // keeping their original casing.
                Glide.with(getContext()).load(R.drawable.ic_default_website).into(iconView);
                holder.setText(R.id.tv_website, websiteBean.getName());
            }

        }

    }
}
