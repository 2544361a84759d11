/*
 * Handles taps on rows of the history list adapter. A tap on a child view of a row passes that
 * row's link from historyList to an ActionRunnable with index 4, run in the background. A tap on
 * the row itself opens WebSiteActivity with the link stored under the key "link".
 */
package app.activity.helper;

import android.os.Bundle;
import android.view.View;

import app.camera.support.ActionRunnable;
import app.util2.ThreadUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalralin.tv.remote.control.ui.activity.WebHistoryActivity;
import com.zalralin.tv.remote.control.ui.activity.WebSiteActivity;

import java.util.ArrayList;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public final class WebHistoryItemListener implements OnItemClickListener, OnItemChildClickListener {
    public final WebHistoryActivity activity;

    public WebHistoryItemListener(WebHistoryActivity webHistoryActivity) {
        this.activity = webHistoryActivity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        WebHistoryActivity webHistoryActivity = this.activity;
        ArrayList arrayList = webHistoryActivity.historyList;
        // The position is checked against historyList, so an empty list or an out-of-range
        // position does nothing.
        if (!arrayList.isEmpty() && i >= 0 && i < arrayList.size()) {
            String str = (String) arrayList.get(i);
            ThreadUtils.runInBackground(new ActionRunnable(4, webHistoryActivity, str));
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Unlike the child-click path, this link is read from the adapter's own data list, not
        // from historyList.
        String str = (String) baseQuickAdapter.getData().get(i);
        Bundle bundle = new Bundle();
        bundle.putString("link", str);
        this.activity.openActivity(WebSiteActivity.class, bundle, true);
    }
}
