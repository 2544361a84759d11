package com.zalralin.tv.remote.control.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.activity.helper.StringActionTask;
import app.ui.misc.AddChannelDialog;
import app.util2.ThreadUtils;

import com.zalralin.tv.remote.control.bean.AdviseChannelBean;
import com.zalralin.tv.remote.control.common.BaseActivity;
import com.zalralin.tv.remote.control.ui.activity.WebChannelActivity;

import tv.remote.net.RokuApi;

/**
 * A tap on a recommended (mode 1) or top free (mode 2) channel: an installed channel is launched
 * on the TV; otherwise its Channel Store page is opened on the TV while the add-channel dialog
 * shows for a few seconds. Without a TV, a channel with a web link opens that page.
 */
public final class ChannelDetailTask implements Runnable {
    public final Fragment fragment;
    public final AdviseChannelBean bean;
    public final int mode;

    public ChannelDetailTask(Fragment fragment, AdviseChannelBean bean, int mode) {
        this.fragment = fragment;
        this.bean = bean;
        this.mode = mode;
    }

    @Override
    public void run() {
        if (!fragment.isAdded()) {
            return;
        }
        if (!RokuApi.isConnected()) {
            if (!TextUtils.isEmpty(bean.getLink()) && fragment.requireActivity() instanceof BaseActivity) {
                Bundle bundle = new Bundle();
                bundle.putString("link", bean.getLink());
                ((BaseActivity) fragment.requireActivity()).openActivity(WebChannelActivity.class, bundle, false);
            }
            return;
        }
        if (bean.isAlready_install()) {
            RokuApi.sendChannelId(bean.getChannel_id());
            return;
        }
        // Channel 11 is the Channel Store; contentId opens the channel's page there.
        ThreadUtils.runInBackground(new StringActionTask(bean.getChannel_id(), 1));
        AddChannelDialog.getInstance(fragment.requireContext()).show();
        View loading = mode == 1 ? ((RecommendedFragment) fragment).mClLoading : ((TopFreeFragment) fragment).mClLoading;
        Runnable hide = mode == 1 ? ((RecommendedFragment) fragment).hideLoadingTask : ((TopFreeFragment) fragment).hideLoadingTask;
        if (loading != null) {
            loading.postDelayed(hide, 5000L);
        }
    }
}
