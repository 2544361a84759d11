/*
 * Fills WebSiteActivity's view fields from a layout, attaches a WebSiteClickListener to six
 * clickable views with indices 0 to 5, and clears fields and listeners in unbind. The clicked
 * views are held in this object as well as in the activity for two reasons: back has no activity
 * field, and unbind must reach every view to remove its listener after the activity's fields are
 * nulled. Lookups use ButterKnife's required variants, so a missing id or a wrong view type throws
 * while binding.
 */
package com.zalralin.tv.remote.control.ui.activity;

import app.activity.helper.WebSiteClickListener;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalralin.tv.remote.control.R;
import com.zalralin.tv.remote.control.ui.custom.ClearEditText;

public class WebSiteActivity_ViewBinding implements Unbinder {

    public WebSiteActivity target;

    /**
     * Each of these six fields holds one clicked view; all are set in the constructor and stay
     * non-null until unbind.
     */
    public View castLogoView;
    public View lastView;
    public View nextView;
    public View collectView;
    public View refreshView;
    public View backView;

    @UiThread
    public WebSiteActivity_ViewBinding(WebSiteActivity target, View source) {
        this.target = target;
        View view;

        target.mflWeb = Utils.findRequiredViewAsType(source, R.id.fl_web, "field 'mflWeb'", FrameLayout.class);
        // The description string only appears in the exception message if the id is missing;
        // castView then checks that the view is an ImageView.
        view = Utils.findRequiredView(source, R.id.iv_cast_logo, "field 'mIvCast' and method 'click'");
        target.mIvCast = Utils.castView(view, R.id.iv_cast_logo, "field 'mIvCast'", ImageView.class);
        castLogoView = view;
        // Index 0 marks the cast logo; the indices run 0 to 5 in binding order, one per view.
        view.setOnClickListener(new WebSiteClickListener(target, 0));
        target.mVipLogo = Utils.findRequiredViewAsType(source, R.id.iv_cast_vip_logo, "field 'mVipLogo'", ImageView.class);
        target.mEtWebsite = Utils.findRequiredViewAsType(source, R.id.et_website, "field 'mEtWebsite'", ClearEditText.class);
        target.mIvWifiRemoteConnectStatus = Utils.findRequiredViewAsType(source, R.id.iv_wifi_remote_connect_status, "field 'mIvWifiRemoteConnectStatus'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_last, "field 'mIvLast' and method 'click'");
        target.mIvLast = Utils.castView(view, R.id.iv_last, "field 'mIvLast'", ImageView.class);
        lastView = view;
        view.setOnClickListener(new WebSiteClickListener(target, 1));
        view = Utils.findRequiredView(source, R.id.iv_next, "field 'mIvNext' and method 'click'");
        target.mIvNext = Utils.castView(view, R.id.iv_next, "field 'mIvNext'", ImageView.class);
        nextView = view;
        view.setOnClickListener(new WebSiteClickListener(target, 2));
        view = Utils.findRequiredView(source, R.id.iv_collect, "field 'mIvCollect' and method 'click'");
        target.mIvCollect = Utils.castView(view, R.id.iv_collect, "field 'mIvCollect'", ImageView.class);
        collectView = view;
        view.setOnClickListener(new WebSiteClickListener(target, 3));
        target.mClBottom = Utils.findRequiredViewAsType(source, R.id.cl_bottom, "field 'mClBottom'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.img_refresh, "field 'mIvRefresh' and method 'click'");
        target.mIvRefresh = Utils.castView(view, R.id.img_refresh, "field 'mIvRefresh'", ImageView.class);
        refreshView = view;
        view.setOnClickListener(new WebSiteClickListener(target, 4));
        // Back is looked up but not stored on the activity, only in backView, so it gets index 5
        // and no cast to ImageView.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
        backView = view;
        view.setOnClickListener(new WebSiteClickListener(target, 5));
    }

    @Override
    public final void unbind() {
        WebSiteActivity target = this.target;
        // Guards against a second unbind: target is nulled right after this check, so a repeat
        // call throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mflWeb = null;
        target.mIvCast = null;
        target.mVipLogo = null;
        target.mEtWebsite = null;
        target.mIvWifiRemoteConnectStatus = null;
        target.mIvLast = null;
        target.mIvNext = null;
        target.mIvCollect = null;
        target.mClBottom = null;
        target.mIvRefresh = null;

        // Listener removal uses this object's own view references, which stay valid even though
        // the activity's fields were nulled just above.
        castLogoView.setOnClickListener(null);
        castLogoView = null;
        lastView.setOnClickListener(null);
        lastView = null;
        nextView.setOnClickListener(null);
        nextView = null;
        collectView.setOnClickListener(null);
        collectView = null;
        refreshView.setOnClickListener(null);
        refreshView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
