/*
 * Wires MainActivity's views after its layout is inflated. The constructor looks up each view
 * under the given root, stores typed references in the activity's fields, and attaches an
 * IndexedMainClickListener to every clickable view; unbind reverses all of it. The constructor
 * must run before the activity touches any bound field. Unbind may run only once, because it nulls
 * target and throws on a second call. The clickable views are also kept in this object's own
 * fields, so unbind can remove their listeners without another lookup.
 */
package com.zalralin.tv.remote.control.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.activity.helper.IndexedMainClickListener;

import com.zalralin.tv.remote.control.R;

/**
 * Holds the bound activity as target; a null target marks the bindings as released.
 */
public class MainActivity_ViewBinding implements Unbinder {
    public MainActivity target;

    public View viewMainAdd;
    public View viewMainCrown;
    public View viewDrawerVip;
    public View viewDrawerFeedback;
    public View viewDrawerShare;
    public View viewDrawerPrivacy;
    public View viewDrawerMore;
    public View viewMainDrawer;
    public View viewMainAddWifi;

    /**
     * Each Utils.findRequired call throws IllegalStateException, with the quoted description in
     * its message, when the id is missing from source or the view has the wrong type, so an
     * incomplete layout fails here rather than on first use.
     */
    @UiThread
    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        target.mDrawerLayRoot = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayRoot'", DrawerLayout.class);
        target.mDrawerLay = Utils.findRequiredViewAsType(source, R.id.drawer_main, "field 'mDrawerLay'", ConstraintLayout.class);

        // The add icon is both a field and a click target, so it is found once as a plain View,
        // cast for the field, and then given listener index 0; the crown icon below follows the
        // same pattern with index 1.
        View view = Utils.findRequiredView(source, R.id.iv_main_add, "field 'mAddRemote' and method 'click'");
        target.mAddRemote = Utils.castView(view, R.id.iv_main_add, "field 'mAddRemote'", ImageView.class);
        viewMainAdd = view;
        view.setOnClickListener(new IndexedMainClickListener(target, 0));

        view = Utils.findRequiredView(source, R.id.iv_main_crown, "field 'mCrown' and method 'click'");
        target.mCrown = Utils.castView(view, R.id.iv_main_crown, "field 'mCrown'", ImageView.class);
        viewMainCrown = view;
        view.setOnClickListener(new IndexedMainClickListener(target, 1));

        target.mRlvRemote = Utils.findRequiredViewAsType(source, R.id.rlv_main_remote, "field 'mRlvRemote'", RecyclerView.class);
        target.mGroupEmptyLay = Utils.findRequiredViewAsType(source, R.id.group_main_empty_lay, "field 'mGroupEmptyLay'", Group.class);
        target.mIvMainTopBg = Utils.findRequiredViewAsType(source, R.id.iv_main_top_bg, "field 'mIvMainTopBg'", ImageView.class);
        target.mFlBannerRoot = Utils.findRequiredViewAsType(source, R.id.main_banner, "field 'mFlBannerRoot'", FrameLayout.class);

        // The five drawer entries are bound only for clicks and are not stored on the activity.
        // They take indices 2 through 6, and the two remaining icons take 7 and 8, so each of the
        // nine listeners carries a distinct index.
        view = Utils.findRequiredView(source, R.id.iv_drawer_vip_bg, "method 'drawerClick'");
        viewDrawerVip = view;
        view.setOnClickListener(new IndexedMainClickListener(target, 2));

        view = Utils.findRequiredView(source, R.id.iv_drawer_feedback_bg, "method 'drawerClick'");
        viewDrawerFeedback = view;
        view.setOnClickListener(new IndexedMainClickListener(target, 3));

        view = Utils.findRequiredView(source, R.id.iv_drawer_share_bg, "method 'drawerClick'");
        viewDrawerShare = view;
        view.setOnClickListener(new IndexedMainClickListener(target, 4));

        view = Utils.findRequiredView(source, R.id.iv_drawer_privacy_bg, "method 'drawerClick'");
        viewDrawerPrivacy = view;
        view.setOnClickListener(new IndexedMainClickListener(target, 5));

        view = Utils.findRequiredView(source, R.id.iv_drawer_more_bg, "method 'drawerClick'");
        viewDrawerMore = view;
        view.setOnClickListener(new IndexedMainClickListener(target, 6));

        view = Utils.findRequiredView(source, R.id.iv_main_drawer, "method 'click'");
        viewMainDrawer = view;
        view.setOnClickListener(new IndexedMainClickListener(target, 7));

        view = Utils.findRequiredView(source, R.id.iv_main_add_wifi, "method 'click'");
        viewMainAddWifi = view;
        view.setOnClickListener(new IndexedMainClickListener(target, 8));
    }

    @Override
    public void unbind() {
        // Checking and nulling target first makes a second unbind fail fast instead of calling
        // setOnClickListener on view fields that are already null.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        MainActivity target = this.target;
        this.target = null;

        // Dropping the activity's view references means the activity no longer points into this
        // view tree once unbinding is done.
        target.mDrawerLayRoot = null;
        target.mDrawerLay = null;
        target.mAddRemote = null;
        target.mCrown = null;
        target.mRlvRemote = null;
        target.mGroupEmptyLay = null;
        target.mIvMainTopBg = null;
        target.mFlBannerRoot = null;

        // Each view's listener is removed before its reference here is dropped, so a click on
        // these views after unbind no longer reaches a listener built with the activity.
        viewMainAdd.setOnClickListener(null);
        viewMainAdd = null;
        viewMainCrown.setOnClickListener(null);
        viewMainCrown = null;
        viewDrawerVip.setOnClickListener(null);
        viewDrawerVip = null;
        viewDrawerFeedback.setOnClickListener(null);
        viewDrawerFeedback = null;
        viewDrawerShare.setOnClickListener(null);
        viewDrawerShare = null;
        viewDrawerPrivacy.setOnClickListener(null);
        viewDrawerPrivacy = null;
        viewDrawerMore.setOnClickListener(null);
        viewDrawerMore = null;
        viewMainDrawer.setOnClickListener(null);
        viewMainDrawer = null;
        viewMainAddWifi.setOnClickListener(null);
        viewMainAddWifi = null;
    }
}
