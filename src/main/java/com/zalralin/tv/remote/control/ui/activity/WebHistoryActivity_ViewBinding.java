/*
 * Binds WebHistoryActivity's views from an inflated layout into the activity's fields, and
 * installs click listeners on the delete-website and back views; unbind undoes all of it. The
 * constructor must run on the UI thread with a source view that contains every listed id, because
 * ButterKnife's required lookups throw if an id is absent or the view has the wrong type. unbind
 * may run only once: it nulls the target first, so a second call throws.
 */
package com.zalralin.tv.remote.control.ui.activity;

import app.activity.helper.WebHistoryClickListener;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalralin.tv.remote.control.R;
import com.zalralin.tv.remote.control.ui.custom.ClearEditText;

public class WebHistoryActivity_ViewBinding implements Unbinder {

    public WebHistoryActivity target;

    /**
     * Kept so unbind can detach listeners; the back view has no field on the activity, so this is
     * its only reference here.
     */
    public View deleteWebsiteView;
    public View backView;

    @UiThread
    public WebHistoryActivity_ViewBinding(WebHistoryActivity target, View source) {
        this.target = target;
        View view;

        target.mIvWifiRemoteConnectStatus = Utils.findRequiredViewAsType(source, R.id.iv_wifi_remote_connect_status, "field 'mIvWifiRemoteConnectStatus'", ImageView.class);
        target.mRvHistory = Utils.findRequiredViewAsType(source, R.id.rv_history, "field 'mRvHistory'", RecyclerView.class);
        target.mClearEditText = Utils.findRequiredViewAsType(source, R.id.et_website, "field 'mClearEditText'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.iv_delete_website, "field 'mIvDeleteWebsite' and method 'click'");
        target.mIvDeleteWebsite = Utils.castView(view, R.id.iv_delete_website, "field 'mIvDeleteWebsite'", ImageView.class);
        deleteWebsiteView = view;
        // The integer tells the shared listener class which view was clicked: 0 here, 1 for back.
        view.setOnClickListener(new WebHistoryClickListener(target, 0));
        target.mTvHistory = Utils.findRequiredViewAsType(source, R.id.tv_history, "field 'mTvHistory'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
        backView = view;
        view.setOnClickListener(new WebHistoryClickListener(target, 1));
    }

    @Override
    public final void unbind() {
        WebHistoryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvWifiRemoteConnectStatus = null;
        target.mRvHistory = null;
        target.mClearEditText = null;
        target.mIvDeleteWebsite = null;
        target.mTvHistory = null;

        deleteWebsiteView.setOnClickListener(null);
        deleteWebsiteView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
