/*
 * Binds AdviseChannelBean rows to the item_advise layout. Each row shows the name and a
 * Glide-loaded logo. A single action button switches between an "add" look and an "installed" look
 * according to the bean's install flag.
 */
package com.zalralin.tv.remote.control.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalralin.tv.remote.control.R;
import com.zalralin.tv.remote.control.bean.AdviseChannelBean;

import java.util.ArrayList;

public class AdviseChannelAdapter extends BaseQuickAdapter<AdviseChannelBean, BaseViewHolder> {

    /**
     * Registering root and cl_add_install lets taps on the whole row and on the button arrive
     * separately through the adapter's child-click listener, which reports which view was hit.
     */
    public AdviseChannelAdapter(ArrayList list) {
        super(R.layout.item_advise, list);
        addChildClickViewIds(R.id.root);
        addChildClickViewIds(R.id.cl_add_install);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public final void convert(BaseViewHolder baseViewHolder, AdviseChannelBean adviseChannelBean) {
        baseViewHolder.setText(R.id.tv_name, adviseChannelBean.getName());
        Glide.with(getContext()).load(adviseChannelBean.getCover_url()).into((ImageView) baseViewHolder.getView(R.id.iv_channel_logo));
        // Each branch sets all three visibilities and the background explicitly, so a recycled row
        // never keeps the previous item's state.
        boolean already_install = adviseChannelBean.isAlready_install();
        View view = baseViewHolder.getView(R.id.cl_add_install);
        if (!already_install) {
            view.setBackgroundResource(R.drawable.bg_channel_add_btn);
            baseViewHolder.setVisible(R.id.tv_add, true).setVisible(R.id.iv_add, true).setVisible(R.id.tv_installed, false);
        } else {
            view.setBackgroundResource(R.drawable.bg_channel_install_btn);
            baseViewHolder.setVisible(R.id.tv_add, false).setVisible(R.id.iv_add, false).setVisible(R.id.tv_installed, true);
        }
    }
}
