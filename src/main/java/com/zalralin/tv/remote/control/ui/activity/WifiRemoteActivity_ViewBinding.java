/*
 * Connects WifiRemoteActivity to its layout: it looks up every needed view, stores the views in
 * the activity's fields, and gives each of 27 clickable views a PanelClickListener carrying the
 * activity and a distinct index from 0 to 26. unbind reverses this by nulling the activity's
 * fields and then removing each listener through the view references kept in this object. The
 * constructor must be called on the UI thread with a layout holding every id. ButterKnife's
 * required lookups throw on a missing id or a wrong view type, so binding fails as a whole rather
 * than leaving nulls. unbind works once only.
 */
package com.zalralin.tv.remote.control.ui.activity;

import app.activity.helper.PanelClickListener;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.zalralin.tv.remote.control.R;
import com.zalralin.tv.remote.control.ui.ad.WifiRemoteADPlaceholder;
import com.zalralin.tv.remote.control.ui.custom.RemoteCrossKeyImageView;

public class WifiRemoteActivity_ViewBinding implements Unbinder {

    /**
     * The activity being bound; unbind sets it to null, which is how a second unbind is detected.
     */
    public WifiRemoteActivity target;

    /**
     * Each clicked view is held here because several of them, such as back, settings and the panel
     * keys, are not stored on the activity at all, and unbind must still be able to reach them.
     */
    public View disconnectView;
    public View remoteTabView;
    public View castTabView;
    public View touchPadTabView;
    public View channelTabView;
    public View findRemoteView;
    public View listenView;
    public View backView;
    public View settingView;
    public View powerView;
    public View controlBackView;
    public View starView;
    public View homeView;
    public View refreshView;
    public View keyboardView;
    public View voiceView;
    public View volumeDownView;
    public View volumeUpView;
    public View muteView;
    public View previousView;
    public View pauseView;
    public View nextView;
    public View screenMirrorView;
    public View videoView;
    public View photoView;
    public View musicView;
    /**
     * There are twenty-seven listener fields in all, one per clicked view, matching the 27
     * PanelClickListener instances made in the constructor.
     */
    public View searchRipperView;

    @UiThread
    public WifiRemoteActivity_ViewBinding(WifiRemoteActivity target, View source) {
        // Target is stored before any lookup. If a lookup throws, the constructor does not
        // complete, so a half-filled binding is never handed back.
        this.target = target;
        View view;

        // Plain fields are filled with findRequiredViewAsType, which combines the lookup and the
        // type check in one call.
        target.mRemoteName = Utils.findRequiredViewAsType(source, R.id.tv_wifi_remote_name, "field 'mRemoteName'", TextView.class);
        target.mTxConnectStatus = Utils.findRequiredViewAsType(source, R.id.tx_wifi_remote_connect_status, "field 'mTxConnectStatus'", TextView.class);
        target.mWifiConnectingAnim = Utils.findRequiredViewAsType(source, R.id.img_wifi_connecting_anim, "field 'mWifiConnectingAnim'", ImageView.class);
        target.mLayoutConnectStatus = Utils.findRequiredViewAsType(source, R.id.layout_connect_status, "field 'mLayoutConnectStatus'", LinearLayout.class);
        // A view that is both a field and clickable is looked up once, cast into the activity's
        // field, and kept here for unbind, so both references point to the same view.
        view = Utils.findRequiredView(source, R.id.tx_wifi_remote_disconnect, "field 'mTxDisconnect' and method 'clickCommon'");
        target.mTxDisconnect = Utils.castView(view, R.id.tx_wifi_remote_disconnect, "field 'mTxDisconnect'", TextView.class);
        disconnectView = view;
        // Disconnect gets index 10, so the indices do not follow binding order: power through mute
        // use 0 to 9, and previous through the search view use 11 to 18.
        view.setOnClickListener(new PanelClickListener(target, 10));
        target.mCrossKeyBg = Utils.findRequiredViewAsType(source, R.id.iv_wifi_remote_cross_key_bg, "field 'mCrossKeyBg'", RemoteCrossKeyImageView.class);
        // mKeyOk is a plain ImageView field; this class attaches no listener to it.
        target.mKeyOk = Utils.findRequiredViewAsType(source, R.id.iv_wifi_remote_control_ok, "field 'mKeyOk'", ImageView.class);
        target.mTouchpad = Utils.findRequiredViewAsType(source, R.id.iv_wifi_remote_touchpad, "field 'mTouchpad'", ImageView.class);
        target.mTouchpadVip = Utils.findRequiredViewAsType(source, R.id.iv_wifi_remote_touchpad_vip, "field 'mTouchpadVip'", ImageView.class);
        // These fields receive ConstraintLayout Group objects, which control the visibility of a
        // set of referenced views rather than holding children.
        target.mGroupCrossKey = Utils.findRequiredViewAsType(source, R.id.group_wifi_remote_cross_key, "field 'mGroupCrossKey'", Group.class);
        target.mGroupTouchPad = Utils.findRequiredViewAsType(source, R.id.group_wifi_remote_touchpad, "field 'mGroupTouchPad'", Group.class);
        target.mChannelLay = Utils.findRequiredViewAsType(source, R.id.cl_wifi_remote_channel, "field 'mChannelLay'", ConstraintLayout.class);
        // The ad-related containers are a banner frame, an ad layout and a
        // WifiRemoteADPlaceholder, and all three are required to be in the layout.
        target.mBannerAd = Utils.findRequiredViewAsType(source, R.id.wifi_remote_banner_ad, "field 'mBannerAd'", FrameLayout.class);
        target.mAdLayout = Utils.findRequiredViewAsType(source, R.id.layout_wifi_remote_ad, "field 'mAdLayout'", ConstraintLayout.class);
        target.mWifiRemoteAd = Utils.findRequiredViewAsType(source, R.id.ad_wifi_remote_placeholder, "field 'mWifiRemoteAd'", WifiRemoteADPlaceholder.class);
        target.rvBottomChannel = Utils.findRequiredViewAsType(source, R.id.rv_bottom_channel, "field 'rvBottomChannel'", RecyclerView.class);
        // The four tab views take indices 19 to 22 in the order remote, cast, touch pad, channel.
        view = Utils.findRequiredView(source, R.id.iv_remote, "field 'ivRemote' and method 'tabClick'");
        target.ivRemote = Utils.castView(view, R.id.iv_remote, "field 'ivRemote'", ImageView.class);
        remoteTabView = view;
        view.setOnClickListener(new PanelClickListener(target, 19));
        view = Utils.findRequiredView(source, R.id.iv_cast, "field 'ivCast' and method 'tabClick'");
        target.ivCast = Utils.castView(view, R.id.iv_cast, "field 'ivCast'", ImageView.class);
        castTabView = view;
        view.setOnClickListener(new PanelClickListener(target, 20));
        // This tab view is separate from mTouchpad above; the two use different ids.
        view = Utils.findRequiredView(source, R.id.iv_touch_pad, "field 'ivTouchPad' and method 'tabClick'");
        target.ivTouchPad = Utils.castView(view, R.id.iv_touch_pad, "field 'ivTouchPad'", ImageView.class);
        touchPadTabView = view;
        view.setOnClickListener(new PanelClickListener(target, 21));
        view = Utils.findRequiredView(source, R.id.iv_channel, "field 'ivChannel' and method 'tabClick'");
        target.ivChannel = Utils.castView(view, R.id.iv_channel, "field 'ivChannel'", ImageView.class);
        channelTabView = view;
        view.setOnClickListener(new PanelClickListener(target, 22));
        // nsRemote is fetched with findRequiredView and no type argument, so any view type under
        // this id is accepted; the same holds for castBottom below.
        target.nsRemote = Utils.findRequiredView(source, R.id.layout_remote, "field 'nsRemote'");
        target.nsCast = Utils.findRequiredViewAsType(source, R.id.ns_cast, "field 'nsCast'", NestedScrollView.class);
        target.clChannel = Utils.findRequiredViewAsType(source, R.id.cl_channel, "field 'clChannel'", ConstraintLayout.class);
        target.rvWebsite = Utils.findRequiredViewAsType(source, R.id.rv_website, "field 'rvWebsite'", RecyclerView.class);
        // The ViewPager and TabLayout are only looked up here; this class does not link them to
        // each other.
        target.mViewPage = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'mViewPage'", ViewPager.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
        // Find remote and listen take indices 23 and 24, the last indices given to views that also
        // have activity fields.
        view = Utils.findRequiredView(source, R.id.iv_find_remote, "field 'mIvFindRemote' and method 'clickCommon'");
        target.mIvFindRemote = Utils.castView(view, R.id.iv_find_remote, "field 'mIvFindRemote'", ImageView.class);
        findRemoteView = view;
        view.setOnClickListener(new PanelClickListener(target, 23));
        // The description names 'clickPanel' while find remote names 'clickCommon', but both views
        // get a PanelClickListener; only the index differs.
        view = Utils.findRequiredView(source, R.id.iv_wifi_remote_control_listen, "field 'mIvListen' and method 'clickPanel'");
        target.mIvListen = Utils.castView(view, R.id.iv_wifi_remote_control_listen, "field 'mIvListen'", ImageView.class);
        listenView = view;
        view.setOnClickListener(new PanelClickListener(target, 24));
        target.castBottom = Utils.findRequiredView(source, R.id.cast_bottom, "field 'castBottom'");
        // From here on, the clicked views are bound only for their listeners, with no activity
        // field: back is 25, settings is 26, then the panel keys follow.
        view = Utils.findRequiredView(source, R.id.iv_wifi_remote_back, "method 'clickCommon'");
        backView = view;
        view.setOnClickListener(new PanelClickListener(target, 25));
        view = Utils.findRequiredView(source, R.id.iv_wifi_remote_setting, "method 'clickCommon'");
        settingView = view;
        view.setOnClickListener(new PanelClickListener(target, 26));
        view = Utils.findRequiredView(source, R.id.iv_wifi_remote_control_power, "method 'clickPanel'");
        powerView = view;
        // Power takes index 0, and the ten keys from power to mute take 0 to 9 in order.
        view.setOnClickListener(new PanelClickListener(target, 0));
        view = Utils.findRequiredView(source, R.id.iv_wifi_remote_control_back, "method 'clickPanel'");
        controlBackView = view;
        view.setOnClickListener(new PanelClickListener(target, 1));
        view = Utils.findRequiredView(source, R.id.iv_wifi_remote_control_star, "method 'clickPanel'");
        starView = view;
        view.setOnClickListener(new PanelClickListener(target, 2));
        view = Utils.findRequiredView(source, R.id.iv_wifi_remote_control_home, "method 'clickPanel'");
        homeView = view;
        view.setOnClickListener(new PanelClickListener(target, 3));
        view = Utils.findRequiredView(source, R.id.iv_wifi_remote_control_refresh, "method 'clickPanel'");
        refreshView = view;
        view.setOnClickListener(new PanelClickListener(target, 4));
        view = Utils.findRequiredView(source, R.id.iv_wifi_remote_control_keyboard, "method 'clickPanel'");
        keyboardView = view;
        view.setOnClickListener(new PanelClickListener(target, 5));
        view = Utils.findRequiredView(source, R.id.iv_wifi_remote_control_voice, "method 'clickPanel'");
        voiceView = view;
        view.setOnClickListener(new PanelClickListener(target, 6));
        view = Utils.findRequiredView(source, R.id.iv_wifi_remote_control_volume_down, "method 'clickPanel'");
        volumeDownView = view;
        view.setOnClickListener(new PanelClickListener(target, 7));
        view = Utils.findRequiredView(source, R.id.iv_wifi_remote_control_volume_up, "method 'clickPanel'");
        volumeUpView = view;
        view.setOnClickListener(new PanelClickListener(target, 8));
        view = Utils.findRequiredView(source, R.id.iv_wifi_remote_control_mute, "method 'clickPanel'");
        muteView = view;
        view.setOnClickListener(new PanelClickListener(target, 9));
        view = Utils.findRequiredView(source, R.id.iv_wifi_remote_control_pre, "method 'clickPanel'");
        previousView = view;
        // Index 10 is skipped here because the disconnect text already holds it; reusing 10 would
        // make two views share one index.
        view.setOnClickListener(new PanelClickListener(target, 11));
        view = Utils.findRequiredView(source, R.id.iv_wifi_remote_control_pause, "method 'clickPanel'");
        pauseView = view;
        view.setOnClickListener(new PanelClickListener(target, 12));
        view = Utils.findRequiredView(source, R.id.iv_wifi_remote_control_next, "method 'clickPanel'");
        nextView = view;
        view.setOnClickListener(new PanelClickListener(target, 13));
        // The five cast entries, from screen mirror to the search view, take indices 14 to 18.
        view = Utils.findRequiredView(source, R.id.screen_mirror, "method 'castClick'");
        screenMirrorView = view;
        view.setOnClickListener(new PanelClickListener(target, 14));
        view = Utils.findRequiredView(source, R.id.video, "method 'castClick'");
        videoView = view;
        view.setOnClickListener(new PanelClickListener(target, 15));
        view = Utils.findRequiredView(source, R.id.photo, "method 'castClick'");
        photoView = view;
        view.setOnClickListener(new PanelClickListener(target, 16));
        view = Utils.findRequiredView(source, R.id.music, "method 'castClick'");
        musicView = view;
        view.setOnClickListener(new PanelClickListener(target, 17));
        view = Utils.findRequiredView(source, R.id.cl_search_ripper_view, "method 'castClick'");
        // Index 18 closes the cast run; back and settings, at 25 and 26, hold the highest indices
        // overall.
        searchRipperView = view;
        view.setOnClickListener(new PanelClickListener(target, 18));
    }

    @Override
    public final void unbind() {
        WifiRemoteActivity target = this.target;
        // This check runs before anything else, so a repeated unbind throws instead of touching
        // the fields; target is cleared right after it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity's fields are nulled through the local copy of target, because this.target
        // is already null at this point.
        target.mRemoteName = null;
        target.mTxConnectStatus = null;
        target.mWifiConnectingAnim = null;
        target.mLayoutConnectStatus = null;
        target.mTxDisconnect = null;
        target.mCrossKeyBg = null;
        target.mKeyOk = null;
        target.mTouchpad = null;
        target.mTouchpadVip = null;
        target.mGroupCrossKey = null;
        target.mGroupTouchPad = null;
        target.mChannelLay = null;
        target.mBannerAd = null;
        target.mAdLayout = null;
        target.mWifiRemoteAd = null;
        target.rvBottomChannel = null;
        target.ivRemote = null;
        target.ivCast = null;
        target.ivTouchPad = null;
        target.ivChannel = null;
        target.nsRemote = null;
        target.nsCast = null;
        target.clChannel = null;
        target.rvWebsite = null;
        target.mViewPage = null;
        target.mTabLayout = null;
        target.mIvFindRemote = null;
        target.mIvListen = null;
        target.castBottom = null;

        // Each listener is removed through this object's field before that field is nulled. All
        // these fields were assigned in the constructor, so none is null on the first unbind.
        disconnectView.setOnClickListener(null);
        disconnectView = null;
        remoteTabView.setOnClickListener(null);
        remoteTabView = null;
        castTabView.setOnClickListener(null);
        castTabView = null;
        touchPadTabView.setOnClickListener(null);
        touchPadTabView = null;
        channelTabView.setOnClickListener(null);
        channelTabView = null;
        findRemoteView.setOnClickListener(null);
        findRemoteView = null;
        listenView.setOnClickListener(null);
        listenView = null;
        // Back and settings are reachable only through this object, so removing their listeners
        // here is the only place they are detached by this class.
        backView.setOnClickListener(null);
        backView = null;
        settingView.setOnClickListener(null);
        settingView = null;
        powerView.setOnClickListener(null);
        powerView = null;
        controlBackView.setOnClickListener(null);
        controlBackView = null;
        starView.setOnClickListener(null);
        starView = null;
        homeView.setOnClickListener(null);
        homeView = null;
        refreshView.setOnClickListener(null);
        refreshView = null;
        keyboardView.setOnClickListener(null);
        keyboardView = null;
        voiceView.setOnClickListener(null);
        voiceView = null;
        volumeDownView.setOnClickListener(null);
        volumeDownView = null;
        volumeUpView.setOnClickListener(null);
        volumeUpView = null;
        muteView.setOnClickListener(null);
        muteView = null;
        previousView.setOnClickListener(null);
        previousView = null;
        pauseView.setOnClickListener(null);
        pauseView = null;
        nextView.setOnClickListener(null);
        nextView = null;
        screenMirrorView.setOnClickListener(null);
        screenMirrorView = null;
        videoView.setOnClickListener(null);
        videoView = null;
        photoView.setOnClickListener(null);
        photoView = null;
        musicView.setOnClickListener(null);
        musicView = null;
        searchRipperView.setOnClickListener(null);
        searchRipperView = null;
    }
}
