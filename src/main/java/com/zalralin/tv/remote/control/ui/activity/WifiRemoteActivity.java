/*
 * Drives the Wi-Fi TV remote screen. initViews reads the target IP, device name and nickname from
 * the launching intent, calls connectDevice, and builds the bottom channel strip, the website grid
 * and the channel tabs. connectDevice starts two connection paths: a Connect SDK DiscoveryManager,
 * whose onDeviceAdded attaches deviceListener to the device matching remoteIp, and a
 * RemoteSocketManager socket connection. updateConnectStatus and the EventBus handlers for
 * RefreshEvent and ConnectStatusEvent keep the status bar and channel strip in step. The mode
 * field, set by setMode, picks the visible panel and is read again by onResume,
 * updateChannelVisibility and the ConnectStatusEvent handler.
 */
package com.zalralin.tv.remote.control.ui.activity;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import app.activity.helper.DeviceConnectionListener;
import roku.remote.ads.Dispatcher2;
import app.activity.helper.NavigationCallback;
import app.activity.helper.RemoteKeyTask;
import app.activity.helper.SplashCountDownTimer;
import app.activity.helper.TabSelectionListener;
import app.activity.helper.TouchPadListener;
import app.activity.helper.WifiRemoteListener;

import app.ui.misc.FindRemoteDialog;
import app.ui.misc.RewardAdDialog;
import app.ui.misc.SearchAgainClickListener;

import app.media.TaskRunner;
import listeners.RewardDialogCallback;
import app.roku.remote.RokuConnection;
import checks.AudioChecks;
import app.util2.AppUtils;
import app.util2.ThreadUtils;
import app.util.MessagingUtils;
import app.ui.AppUiUtils;
import app.ui.MediaUtils;
import dialogs.DialogBuilder;
import com.permissionx.guolindev.PermissionX;
import ads.unit.AdUnitIds;
import analytics.EventTracker;
import analytics.BaseApplication;
import ads.wrapper.AdWrapper;
import app.remote2.RemoteHelper;
import io.reactivex.disposables.CompositeDisposable;
import event.ActivityExitEvent;
import event.ConnectStatusEvent;
import event.RefreshEvent;
import app.cast.remote.DiscountTimer;
import app.cast.remote.PlanChecker;
import overlay.DiscountOverlay;
import overlay.DiscountView;
import tv.remote.net.RokuApi;
import app.remote.socket.RemoteSocketManager;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.device.ConnectableDeviceListener;
import com.connectsdk.discovery.DiscoveryManager;
import com.connectsdk.discovery.DiscoveryManagerListener;
import com.connectsdk.service.command.ServiceCommandError;
import com.google.android.material.tabs.TabLayout;
import com.zalralin.tv.remote.control.R;
import com.zalralin.tv.remote.control.RokuApp;
import com.zalralin.tv.remote.control.adapter.BottomChannelAdapter;
import com.zalralin.tv.remote.control.adapter.ChannelTabAdapter;
import com.zalralin.tv.remote.control.adapter.WebsiteAdapter;
import com.zalralin.tv.remote.control.common.BaseActivity;
import com.zalralin.tv.remote.control.ui.ad.WifiRemoteADPlaceholder;
import com.zalralin.tv.remote.control.ui.custom.RemoteCrossKeyImageView;
import com.zalralin.tv.remote.control.ui.dialog.RatingDialog;
import com.theeasiestway.opus.Opus;

import java.lang.ref.WeakReference;
import java.net.DatagramSocket;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;

import kotlinx.coroutines.Job;

import okhttp3.WebSocket;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements DiscoveryManagerListener so connectDevice can register this activity with discovery;
 * only onDeviceAdded does any work.
 */
@SuppressLint({"NonConstantResourceId", "ClickableViewAccessibility"})
public class WifiRemoteActivity extends BaseActivity implements DiscoveryManagerListener {
    // Request code for ChooseWifiRemoteActivity, which the disconnect label opens;
    // onActivityResult reconnects only when the returned IP equals lastIp.
    private static final int REQUEST_RECONNECT = 2;
    // Request code checked in onActivityResult; the first recognized phrase is sent as text, but
    // only while RokuApi reports a connection.
    private static final int REQUEST_SPEECH = 88;

    @BindView(R.id.tv_wifi_remote_name)
    TextView mRemoteName;

    @BindView(R.id.tx_wifi_remote_connect_status)
    TextView mTxConnectStatus;

    // Its selected state doubles as the connected flag: updateConnectStatus selects it only for a
    // connected state, and the ConnectStatusEvent handler reads isSelected in touchpad mode.
    @BindView(R.id.layout_connect_status)
    LinearLayout mLayoutConnectStatus;

    // Spun by connectingAnimator while connecting; updateConnectStatus cancels the spin before
    // every state change.
    @BindView(R.id.img_wifi_connecting_anim)
    ImageView mWifiConnectingAnim;

    // Shown whenever the link is reported lost; tapping it opens the device picker under
    // REQUEST_RECONNECT.
    @BindView(R.id.tx_wifi_remote_disconnect)
    TextView mTxDisconnect;

    // Panel shared by modes 1 and 3; setMode swaps mGroupCrossKey and mGroupTouchPad inside it.
    @BindView(R.id.layout_remote)
    View nsRemote;

    @BindView(R.id.ns_cast)
    NestedScrollView nsCast;

    @BindView(R.id.ad_wifi_remote_placeholder)
    WifiRemoteADPlaceholder mWifiRemoteAd;

    // Ad container, hidden for VIP users and always hidden in modes 3 and 4.
    @BindView(R.id.layout_wifi_remote_ad)
    ConstraintLayout mAdLayout;

    // Banner host: the ad is requested in initViews, attached in onResume, paused in onPause and
    // passed to resumeView in onDestroy.
    @BindView(R.id.wifi_remote_banner_ad)
    FrameLayout mBannerAd;

    @BindView(R.id.iv_wifi_remote_cross_key_bg)
    RemoteCrossKeyImageView mCrossKeyBg;

    @BindView(R.id.iv_wifi_remote_control_ok)
    ImageView mKeyOk;

    @BindView(R.id.iv_wifi_remote_touchpad)
    ImageView mTouchpad;

    // Overlay on the touchpad shown to non-VIP users in mode 3, unless DiscountTimer.isUnlocked is
    // set outside the original plan.
    @BindView(R.id.iv_wifi_remote_touchpad_vip)
    public ImageView mTouchpadVip;

    @BindView(R.id.group_wifi_remote_cross_key)
    Group mGroupCrossKey;

    @BindView(R.id.group_wifi_remote_touchpad)
    Group mGroupTouchPad;

    // One of four tab icons; setMode selects exactly one of them and gives only that one the
    // highlight background.
    @BindView(R.id.iv_remote)
    ImageView ivRemote;

    @BindView(R.id.iv_cast)
    ImageView ivCast;

    @BindView(R.id.iv_touch_pad)
    ImageView ivTouchPad;

    @BindView(R.id.iv_channel)
    ImageView ivChannel;

    @BindView(R.id.cl_channel)
    ConstraintLayout clChannel;

    @BindView(R.id.rv_bottom_channel)
    RecyclerView rvBottomChannel;

    @BindView(R.id.rv_website)
    RecyclerView rvWebsite;

    @BindView(R.id.cast_bottom)
    View castBottom;

    // Channel strip whose visibility is decided in several places: updateChannelVisibility for VIP
    // users, setMode, onResume and the ConnectStatusEvent handler.
    @BindView(R.id.cl_wifi_remote_channel)
    ConstraintLayout mChannelLay;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.view_page)
    ViewPager mViewPage;
    // Listen icon, switched to ic_listen_on when a stream to this same host and nickname is
    // already running, or after startListening connects.
    @BindView(R.id.iv_wifi_remote_control_listen)
    ImageView mIvListen;
    // Find-remote button, made visible only by a connected ConnectStatusEvent; every disconnect
    // path hides it.
    @BindView(R.id.iv_find_remote)
    ImageView mIvFindRemote;

    // Replaced on every connectDevice call and stopped in onDestroy; this listener is removed from
    // the old instance before it is added to the one from getInstance, so it is not registered
    // twice.
    public DiscoveryManager discoveryManager;
    // Disposed in onDestroy after super.onDestroy.
    public final CompositeDisposable subscriptions = new CompositeDisposable();
    // Value 4 is the channel page, set from the channel tab icon.
    public int mode = 1;   //mode 1:遥控 2:投屏 3:touchpad
    // IP received at launch; onActivityResult compares the IP picked in ChooseWifiRemoteActivity
    // against it to decide between reconnecting and tearing down.
    public String lastIp = "";

    public BottomChannelAdapter bottomChannelAdapter;
    // tabClick calls RokuApi.fetchApps only while this list is empty, so a later visit to the
    // channel tab reuses its contents.
    public final ArrayList channels = new ArrayList<>();
    public WebsiteAdapter websiteAdapter;
    // Final and replaced in place by setWebsiteList; reads go through the synchronized getter.
    public final ArrayList websiteList = new ArrayList<>();
    public String deviceName;
    public int remoteFunction;
    // Static, so one value is shared by every instance; initViews overwrites it from the extras,
    // and connectDevice does nothing while it is empty.
    public static String remoteIp = "";
    public static String defaultDeviceType = "box";
    public static boolean autoReconnectEnabled = false;
    // Reset to 0 in onBackPressed before the activity finishes.
    public static int exitState = 0;
    // One-shot flag consumed by onResume: cleared there, then either opens PayPageActivity for
    // non-VIP users or starts a SplashCountDownTimer.
    public boolean showPayPage = false;
    public GestureDetector gestureDetector;
    // Attached to the matching device in onDeviceAdded, and removed from connectedDevice in
    // onActivityResult when the user picks a different device.
    public final DeviceConnectionListener deviceListener = new DeviceConnectionListener(this);
    // Created lazily on the first connecting state and reused afterwards; updateConnectStatus
    // cancels it on every call, and onDestroy cancels and clears it.
    public ObjectAnimator connectingAnimator;
    // Checked in initViews; the banner request or the VIP ad hiding happens only while it is
    // false.
    public boolean bannerShown = false;
    // At most one reward dialog is held; showRewardDialog dismisses the previous one before
    // replacing it.
    public RewardAdDialog rewardedDialog;

    // Synchronized on the activity instance; it returns the live field, not a copy.
    public final synchronized ArrayList getWebsiteList() {
        return websiteList;
    }

    public final void setWebsiteList(ArrayList dataSet) {
        // An empty dataSet leaves the current list untouched, so an empty result never clears what
        // is shown; a finishing activity also skips the update.
        if (isFinishing() || dataSet.isEmpty()) {
            return;
        }
        // Cleared and refilled in place because the field is final; clear and addAll take the lock
        // separately through the getter.
        getWebsiteList().clear();
        getWebsiteList().addAll(dataSet);
        // Posted to the UI thread only after the list has been replaced, so RemoteKeyTask code 12
        // runs against the new contents.
        runOnUiThread(new RemoteKeyTask(this, 12));
    }

    // Reads the launch extras before connectDevice, which returns at once if remoteIp is still
    // empty; with no extras at all, remoteIp keeps whatever value the static field already held.
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final void initViews() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            remoteIp = bundle.getString("ip");
            lastIp = remoteIp;
            deviceName = bundle.getString("device_name");
            mRemoteName.setText(bundle.getString("nick_name"));
            // getInt yields 0 when the key is absent, so any function value other than 2 opens the
            // remote panel.
            remoteFunction = bundle.getInt("function");
        }
        connectDevice();
        // Function 2 opens directly on the cast panel; every other value logs the remote display
        // event and opens mode 1.
        if (remoteFunction == 2) {
            setMode(2);
        } else {
            EventTracker.logEvent("wifi_remote_display");
            setMode(1);
        }
        // VIP users get the ad area hidden; others request the banner into mBannerAd with
        // WifiRemoteAdListener as its callback.
        if (!bannerShown) {
            if (AppUtils.isVipAvailable()) {
                mAdLayout.setVisibility(GONE);
            } else {
                AdWrapper.getInstance().showAd(this, mBannerAd, AdUnitIds.fifthAdUnit, new WifiRemoteAdListener(this));
            }
        }

        // Horizontal channel strip; the adapter starts with null data, and only taps on the
        // iv_channel child reach WifiRemoteListener code 5.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvBottomChannel.setLayoutManager(layoutManager);
        bottomChannelAdapter = new BottomChannelAdapter(R.layout.item_bottom_channel, null);
        bottomChannelAdapter.addChildClickViewIds(R.id.iv_channel);
        rvBottomChannel.setAdapter(bottomChannelAdapter);
        bottomChannelAdapter.setOnItemChildClickListener(new WifiRemoteListener(this, 5));

        // Three-column website grid; taps on both the item body and its menu view go to
        // WifiRemoteListener code 6, and RemoteKeyTask code 10 is started on a background thread
        // before that listener is set.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        rvWebsite.setLayoutManager(gridLayoutManager);
        websiteAdapter = new WebsiteAdapter(R.layout.item_website, null);
        websiteAdapter.addChildClickViewIds(R.id.menu);
        websiteAdapter.addChildClickViewIds(R.id.item);
        rvWebsite.setAdapter(websiteAdapter);
        ThreadUtils.runInBackground(new RemoteKeyTask(this, 10));
        websiteAdapter.setOnItemChildClickListener(new WifiRemoteListener(this, 6));

        // Uses the one-argument WifiRemoteListener from this activity's own package, a different
        // class from the imported helper WifiRemoteListener used elsewhere.
        mCrossKeyBg.setClickCallback(new com.zalralin.tv.remote.control.ui.activity.WifiRemoteListener(this));
        // Touch events on the pad go to TouchPadListener code 0.
        mTouchpad.setOnTouchListener(new TouchPadListener(this, 0));

        // Linked before the adapter is set, so the tabs are built from the adapter's pages and the
        // loop below can read their count.
        mTabLayout.setupWithViewPager(mViewPage);
        ChannelTabAdapter adapter = new ChannelTabAdapter(getSupportFragmentManager());
        mViewPage.setAdapter(adapter);
        // Keeps up to three pages on either side of the current one, so all three tabs stay alive
        // while switching.
        mViewPage.setOffscreenPageLimit(3);
        // The texts array has three labels indexed by tab position, so the loop relies on the
        // adapter giving no more than three pages.
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            if (tab != null) {
                String[] texts = {getResources().getString(R.string.local), getResources().getString(R.string.recommended), getResources().getString(R.string.top_free)};
                View customView = LayoutInflater.from(this).inflate(R.layout.item_tab_channel, null);
                TextView tv_tab_text = customView.findViewById(R.id.tv_tab_text);
                // Clears any compound drawable on the label; onResume repeats this for the first
                // tab for VIP users.
                tv_tab_text.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                tv_tab_text.setText(texts[i]);
                tab.setCustomView(customView);
            }
        }
        // Keeps the tab indicator following pager swipes.
        mViewPage.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout));
        mTabLayout.addOnTabSelectedListener(new TabSelectionListener());

        // headsetReceiver receives plug broadcasts until onDestroy unregisters it; the two calls
        // must stay paired, since unregisterReceiver throws for a receiver that was never
        // registered.
        IntentFilter intentFilter = new IntentFilter(Intent.ACTION_HEADSET_PLUG);
        registerReceiver(headsetReceiver, intentFilter);

        // An existing listening stream is kept only when it targets the same host and the same
        // nickname shown in mRemoteName. If a stream is running to host A and this screen opens
        // for host B, or no stream runs at all, the shared RokuConnection is disconnected.
        if (RokuConnection.getInstance().isStreaming() && RokuConnection.getInstance().host.equals(remoteIp) && RokuConnection.getInstance().deviceName.equals(mRemoteName.getText().toString())) {
            mIvListen.setImageResource(R.drawable.ic_listen_on);
        } else {
            RokuConnection.getInstance().disconnect();
        }

        // For non-VIP users the shared discount overlay moves into this activity's container,
        // first leaving its previous container if it is still a child there. With no container or
        // no overlay view yet, only the container reference is stored.
        if (!AppUtils.isVipAvailable()) {
            // attach the discount overlay to this activity's container
            DiscountOverlay overlay = DiscountOverlay.getInstance();
            ViewGroup container = DiscountOverlay.findContainer(this);
            View overlayView;
            if (container != null && (overlayView = (DiscountView) overlay.discountView) != null) {
                // Skipped when the view is already a child here, because addView rejects a view
                // that still has a parent.
                if (overlayView.getParent() != container) {
                    if (overlay.getAttachedContainer() != null && ((DiscountView) overlay.discountView).getParent() == overlay.getAttachedContainer()) {
                        overlay.getAttachedContainer().removeView((DiscountView) overlay.discountView);
                    }
                    overlay.containerRef = new WeakReference<>(container);
                    container.addView((DiscountView) overlay.discountView);
                }
            } else {
                // Records the container, possibly null, for later attachment or detachment.
                overlay.containerRef = new WeakReference<>(container);
            }
            // The remaining-time observer is registered only outside the original plan, with
            // WifiRemoteListener code 9 as its callback.
            if (!PlanChecker.isOriginalPlan())
                DiscountTimer.observeRemainingTime(this, new WifiRemoteListener(this, 9));
        }
    }

    // Runs on the main thread and checks event.type against each branch in turn; the branches are
    // separate ifs, and each type matches at most one of them.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMsg(RefreshEvent event) {
        // A disconnected Wi-Fi state hides the status bar and shows the disconnect label. Any
        // other value reconnects, but only while the status bar is hidden, so an attempt already
        // in progress is not restarted.
        if (event.type.equals("wifi_state")) {
            if (event.value.equals("disconnected")) {
                mIvFindRemote.setVisibility(GONE);
                updateConnectStatus(false, false);
                mTxDisconnect.setVisibility(VISIBLE);
            } else {
                mTxDisconnect.setVisibility(GONE);
                if (mLayoutConnectStatus.getVisibility() != VISIBLE) {
                    connectDevice();
                }
            }
        }
        if (event.type.equals("event_wifi_channel")) {
            updateChannelVisibility();
        }
        // On becoming VIP outside the original plan, the overlay timer animation is stopped,
        // TaskRunner code 13 is posted for the overlay and the discount timer is reset.
        if (event.type.equals("event_vip") && AppUtils.isVipAvailable() && !PlanChecker.isOriginalPlan()) {
            View overlayView = (DiscountView) DiscountOverlay.getInstance().discountView;
            if (overlayView != null) {
                LottieAnimationView animTimer = overlayView.findViewById(R.id.animDiscountTime);
                if (animTimer != null) {
                    animTimer.cancelAnimation();
                }
            }
            DiscountOverlay overlay = DiscountOverlay.getInstance();
            // Posted rather than run inline, so it happens after the current event handler
            // returns.
            new Handler(Looper.getMainLooper()).post(new TaskRunner(overlay, 13));
            MediaUtils.initialized = false;
            DiscountTimer.resetDiscountTimer();
        }
        // Website changes rerun RemoteKeyTask code 11 on a background thread; this is skipped
        // before initViews has created websiteAdapter.
        if ((event.type.equals("website") || event.type.equals("event_rename") || event.type.equals("event_delete")) && websiteAdapter != null) {
            ThreadUtils.runInBackground(new RemoteKeyTask(this, 11));
        }
    }

    // Mirrors the connection result in the status bar, the disconnect label and the find-remote
    // button, then recomputes the channel strip.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMsg(ConnectStatusEvent event) {
        if (event.connected) {
            updateConnectStatus(true, true);
            mTxDisconnect.setVisibility(GONE);
            mIvFindRemote.setVisibility(VISIBLE);
        } else {
            updateConnectStatus(false, false);
            mTxDisconnect.setVisibility(VISIBLE);
            mIvFindRemote.setVisibility(GONE);
        }
        // VIP users go through updateChannelVisibility. For others only mode 3 is touched, where
        // the strip follows the selected state that updateConnectStatus set just above; in modes
        // 1, 2 and 4 it is left as setMode set it.
        if (AppUtils.isVipAvailable()) {
            updateChannelVisibility();
        } else {
            if (mode == 3) {
                mChannelLay.setVisibility(GONE);
                if (mLayoutConnectStatus.isSelected()) {
                    mChannelLay.setVisibility(VISIBLE);
                } else {
                    mChannelLay.setVisibility(GONE);
                }
            }
        }
    }

    // Restarts both connection paths for remoteIp. It tears down the previous DiscoveryManager and
    // connected device, clears the RokuApi host and flags, closes the socket, shows the connecting
    // spinner and opens a new socket whose result goes to Dispatcher2 code 3.
    public final void connectDevice() {
        if (TextUtils.isEmpty(remoteIp)) {
            return;
        }
        if (discoveryManager != null) {
            discoveryManager.removeListener(this);
            discoveryManager.stop();
            discoveryManager = null;
        }
        // A live Connect SDK device is dropped before discovery restarts, so onDeviceAdded can
        // attach deviceListener to a fresh connection.
        if (isRemoteConnected(this)) {
            connectedDevice.disconnect();
        }
        discoveryManager = DiscoveryManager.getInstance();
        discoveryManager.addListener(this);
        discoveryManager.start();

        // Clears the RokuApi host and flags before the new connection, the same reset that
        // onBackPressed performs.
        RokuApi.host = "";
        RokuApi.connected = false;
        RokuApi.hasDeviceInfo = false;
        ((RemoteSocketManager) RemoteSocketManager.getInstance()).disconnect();
        // The status bar shows its connecting state; the find-remote button stays hidden until a
        // connected ConnectStatusEvent arrives.
        updateConnectStatus(true, false);
        mIvFindRemote.setVisibility(GONE);

        ((RemoteSocketManager) RemoteSocketManager.getInstance()).connect(remoteIp, false, new Dispatcher2(this, 3));
    }

    // isVisibility false hides the bar. True with isConnect shows connected, and true without it
    // shows connecting with the spinner. Callers here pass (true,false) from connectDevice, and
    // (true,true) or (false,false) from the event handlers.
    public final void updateConnectStatus(boolean isVisibility, boolean isConnect) {
        // Any earlier spin is stopped first, so only the connecting state animates.
        if (connectingAnimator != null) {
            connectingAnimator.cancel();
        }
        mWifiConnectingAnim.clearAnimation();
        if (isVisibility) {
            mLayoutConnectStatus.setVisibility(VISIBLE);
            if (isConnect) {
                mLayoutConnectStatus.setSelected(true);
                mTxConnectStatus.setText(getString(R.string.m_connected));
            } else {
                mLayoutConnectStatus.setSelected(false);
                mTxConnectStatus.setText(getString(R.string.m_connecting));
                ObjectAnimator anim = connectingAnimator;
                if (anim == null) {
                    // A full turn from 0 to 360 degrees repeated without end; it stops only
                    // through cancel here, in onDestroy or on the next call.
                    anim = ObjectAnimator.ofFloat(mWifiConnectingAnim, "rotation", 0f, 360f);
                    anim.setRepeatCount(ValueAnimator.INFINITE);
                    connectingAnimator = anim;
                    anim.start();
                } else {
                    anim.start();
                }
            }
        } else {
            mLayoutConnectStatus.setVisibility(GONE);
            mLayoutConnectStatus.setSelected(false);
        }
    }

    // Acts only for VIP users. With the spf_wifi_channel_switch setting true, its default, in mode
    // 1 with RokuApi connected, the strip shows; in modes 2 or 4 it is left unchanged; with the
    // setting false it is hidden.
    public final void updateChannelVisibility() {
        if (!AppUtils.isVipAvailable()) return;
        Boolean isShowWifiChannel = (Boolean) AppUtils.getSetting(this, "spf_wifi_channel_switch", true);
        if (isShowWifiChannel) {
            if (mode == 1 || mode == 3) {
                if (RokuApi.isConnected()) {
                    mChannelLay.setVisibility(VISIBLE);
                } else {
                    mChannelLay.setVisibility(GONE);
                }
            }
        } else {
            mChannelLay.setVisibility(GONE);
        }

    }

    // Checks for the rating prompt before every tab switch, then maps each icon to a mode; the
    // touchpad tab also logs whether the Connect SDK device is connected.
    @OnClick({R.id.iv_remote, R.id.iv_cast, R.id.iv_touch_pad, R.id.iv_channel})
    public void tabClick(View v) {
        showRatingIfNeeded();
        switch (v.getId()) {
            case R.id.iv_remote:
                setMode(1);
                break;
            case R.id.iv_cast:
                setMode(2);
                break;
            case R.id.iv_touch_pad:
                if (isRemoteConnected(this)) {
                    EventTracker.logEvent("wifi_touchpad_connect_status", "connected");
                } else {
                    EventTracker.logEvent("wifi_touchpad_connect_status", "disconnected");
                }
                EventTracker.logEvent("wifi_touchpad_display");
                setMode(3);
                break;
            case R.id.iv_channel:
                // Apps are fetched only while channels is empty; results go to WifiRemoteListener
                // code 11, the same callback onDeviceConnected uses.
                if (channels.isEmpty()) {
                    RokuApi.fetchApps(new WifiRemoteListener(this, 11));
                }
                EventTracker.logEvent("wifi_channel_display");
                setMode(4);
                break;
        }
    }

    // Stores the mode, then rebuilds the tab highlight and panel visibility; each branch sets all
    // four icons so that exactly one is selected. Values outside 1 to 4 only change the field. Ad
    // and strip visibility depend on VIP status, so onResume reapplies part of this.
    public final void setMode(int mode) {
        this.mode = mode;
        if (mode == 1) {
            ivRemote.setSelected(true);
            ivRemote.setBackgroundResource(R.drawable.img_wifi_select_bg);
            ivCast.setSelected(false);
            ivCast.setBackgroundResource(0);
            ivTouchPad.setSelected(false);
            ivTouchPad.setBackgroundResource(0);
            ivChannel.setSelected(false);
            ivChannel.setBackgroundResource(0);
            nsRemote.setVisibility(VISIBLE);
            nsCast.setVisibility(GONE);
            clChannel.setVisibility(GONE);
            mGroupCrossKey.setVisibility(VISIBLE);
            mGroupTouchPad.setVisibility(GONE);
            mTouchpadVip.setVisibility(GONE);
            // In mode 1 VIP users leave the strip to updateChannelVisibility, while others always
            // see the ad and never the strip.
            if (AppUtils.isVipAvailable()) {
                mAdLayout.setVisibility(GONE);
                updateChannelVisibility();
            } else {
                mAdLayout.setVisibility(VISIBLE);
                mChannelLay.setVisibility(GONE);
            }
        } else if (mode == 2) {
            EventTracker.logEvent("wifi_cast_display");
            ivRemote.setSelected(false);
            ivRemote.setBackgroundResource(0);
            ivCast.setSelected(true);
            ivCast.setBackgroundResource(R.drawable.img_wifi_select_bg);
            ivTouchPad.setSelected(false);
            ivTouchPad.setBackgroundResource(0);
            ivChannel.setSelected(false);
            ivChannel.setBackgroundResource(0);
            nsRemote.setVisibility(GONE);
            nsCast.setVisibility(VISIBLE);
            clChannel.setVisibility(GONE);
            mChannelLay.setVisibility(GONE);
            if (AppUtils.isVipAvailable()) {
                mAdLayout.setVisibility(GONE);
            } else {
                mAdLayout.setVisibility(VISIBLE);
            }
        } else if (mode == 3) {
            ivRemote.setSelected(false);
            ivRemote.setBackgroundResource(0);
            ivCast.setSelected(false);
            ivCast.setBackgroundResource(0);
            ivTouchPad.setSelected(true);
            ivTouchPad.setBackgroundResource(R.drawable.img_wifi_select_bg);
            ivChannel.setSelected(false);
            ivChannel.setBackgroundResource(0);
            nsRemote.setVisibility(VISIBLE);
            nsCast.setVisibility(GONE);
            clChannel.setVisibility(GONE);
            mGroupCrossKey.setVisibility(GONE);
            mGroupTouchPad.setVisibility(VISIBLE);
            // The touchpad never shows the ad. Non-VIP users see the VIP overlay unless the
            // discount unlock applies, and only in that covered case can the strip appear while
            // either connection is up.
            mAdLayout.setVisibility(GONE);
            if (AppUtils.isVipAvailable()) {
                mTouchpadVip.setVisibility(GONE);
                updateChannelVisibility();
            } else {
                if (!PlanChecker.isOriginalPlan() && DiscountTimer.isUnlocked) {
                    mTouchpadVip.setVisibility(View.GONE);
                } else {
                    mTouchpadVip.setVisibility(View.VISIBLE);
                    if (RokuApi.isConnected() || isRemoteConnected(this)) {
                        mChannelLay.setVisibility(VISIBLE);
                    }
                }
            }
        } else if (mode == 4) {
            ivRemote.setSelected(false);
            ivRemote.setBackgroundResource(0);
            ivCast.setSelected(false);
            ivCast.setBackgroundResource(0);
            ivTouchPad.setSelected(false);
            ivTouchPad.setBackgroundResource(0);
            ivChannel.setSelected(true);
            ivChannel.setBackgroundResource(R.drawable.img_wifi_select_bg);
            nsRemote.setVisibility(GONE);
            nsCast.setVisibility(GONE);
            // The channel page replaces both panels and hides the strip and the ad whatever the
            // VIP status.
            clChannel.setVisibility(VISIBLE);
            mChannelLay.setVisibility(GONE);
            mAdLayout.setVisibility(GONE);
        }
    }

    // Layout inflated for this activity; every @BindView id above must exist in it.
    @Override
    public final int getLayoutId() {
        return R.layout.activity_wifi_remote;
    }

    // Left empty; setup happens in initViews.
    @Override
    public final void init() {

    }

    @OnClick({R.id.tx_wifi_remote_disconnect, R.id.iv_wifi_remote_back, R.id.iv_wifi_remote_setting, R.id.iv_find_remote})
    public void clickCommon(View v) {
        switch (v.getId()) {
            // Opens the device picker with page 2 and the current device; the choice returns
            // through onActivityResult under REQUEST_RECONNECT.
            case R.id.tx_wifi_remote_disconnect:
                Bundle bundle = new Bundle();
                bundle.putInt("page", 2);
                bundle.putString("device_name", deviceName);
                bundle.putString("ip", remoteIp);
                Intent intent = new Intent(this, ChooseWifiRemoteActivity.class);
                intent.putExtras(bundle);
                startActivityForResult(intent, REQUEST_RECONNECT);
                break;
            case R.id.iv_wifi_remote_setting:
                EventTracker.logEvent("wifi_remote_setting_click");
                intent = new Intent(this, WifiSettingActivity.class);
                ArrayList apps = RokuApi.apps;
                // Passes port 8060 on remoteIp as an http address in the rokuAdr extra.
                intent.putExtra("rokuAdr", "http://" + remoteIp + ":8060");
                startActivity(intent);
                break;
            case R.id.iv_find_remote:  //探索遥控
                MessagingUtils.logWifiRemoteButton("lost_remote_finder");
                Dialog dialog = FindRemoteDialog.instance;
                // && binds tighter than ||, so a showing FindRemoteDialog.instance or a finishing
                // activity returns without building a second dialog.
                if (dialog != null && dialog.isShowing() || isFinishing()) {
                    return;
                }
                DialogBuilder builder = new DialogBuilder(this);
                builder.setLayoutRes(R.layout.dialog_search_remote);
                builder.cancelable = false;
                FindRemoteDialog findRemoteDialog = new FindRemoteDialog(builder);
                DialogBuilder dialogBuilder = findRemoteDialog.builder;
                View dialogView = dialogBuilder.customView;
                // Views are wired only when the builder produced a custom view; either way the
                // dialog is stored in FindRemoteDialog.instance and shown.
                if (dialogView != null) {
                    findRemoteDialog.refreshIcon = (ImageView) dialogView.findViewById(R.id.refresh);
                    findRemoteDialog.searchText = (TextView) dialogBuilder.customView.findViewById(R.id.tv_search);
                    ConstraintLayout searchLayout = findRemoteDialog.searchLayout = (ConstraintLayout) dialogBuilder.customView.findViewById(R.id.cl_search);
                    Window window = findRemoteDialog.getWindow();
                    WindowManager.LayoutParams attributes = window.getAttributes();
                    // Width is a fixed fraction of the screen width, truncated to int: a
                    // 1080-pixel screen gives 831 pixels.
                    attributes.width = (int) (AppUiUtils.getScreenWidth(findRemoteDialog.getContext()) * 0.76944447F);
                    window.setAttributes(attributes);
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                    // Close maps to SearchAgainClickListener code 0 and the search area to code 1,
                    // both bound to this dialog.
                    dialogBuilder.customView.findViewById(R.id.close).setOnClickListener(new SearchAgainClickListener(findRemoteDialog, 0));
                    searchLayout.setOnClickListener(new SearchAgainClickListener(findRemoteDialog, 1));
                }
                FindRemoteDialog.instance = findRemoteDialog;
                findRemoteDialog.show();
                break;
            case R.id.iv_wifi_remote_back:
                onBackPressed();
                break;
        }
    }

    // Vibrates first, logs the button name, then hands a RemoteKeyTask whose code selects the key
    // to runAfterRewardAd instead of running it directly.
    @OnClick({R.id.iv_wifi_remote_control_volume_up, R.id.iv_wifi_remote_control_volume_down, R.id.iv_wifi_remote_control_mute,
            R.id.iv_wifi_remote_control_power, R.id.iv_wifi_remote_control_home, R.id.iv_wifi_remote_control_star, R.id.iv_wifi_remote_control_back,
            R.id.iv_wifi_remote_control_pause, R.id.iv_wifi_remote_control_pre, R.id.iv_wifi_remote_control_next, R.id.iv_wifi_remote_control_refresh,
            R.id.iv_wifi_remote_control_voice, R.id.iv_wifi_remote_control_keyboard, R.id.iv_wifi_remote_control_listen})
    public void clickPanel(View v) {
        AppUtils.vibrateIfEnabled(BaseApplication.appContext);
        switch (v.getId()) {
            case R.id.iv_wifi_remote_control_volume_up:   //音量加
                MessagingUtils.logWifiRemoteButton("VOLUME_UP");
                runAfterRewardAd(new RemoteKeyTask(this, 18));
                break;
            case R.id.iv_wifi_remote_control_volume_down:  //音量减
                MessagingUtils.logWifiRemoteButton("VOLUME_DOWN");
                runAfterRewardAd(new RemoteKeyTask(this, 7));
                break;
            case R.id.iv_wifi_remote_control_mute:    //静音
                MessagingUtils.logWifiRemoteButton("VOLUME_MUTE");
                runAfterRewardAd(new RemoteKeyTask(this, 8));
                break;
            case R.id.iv_wifi_remote_control_power:   //电源键
                MessagingUtils.logWifiRemoteButton("power");
                runAfterRewardAd(new RemoteKeyTask(this, 0));
                break;
            case R.id.iv_wifi_remote_control_home:  //首页
                MessagingUtils.logWifiRemoteButton("HOME");
                runAfterRewardAd(new RemoteKeyTask(this, 3));
                break;
            case R.id.iv_wifi_remote_control_star:  //信息
                MessagingUtils.logWifiRemoteButton("INFO");
                runAfterRewardAd(new RemoteKeyTask(this, 2));
                break;
            case R.id.iv_wifi_remote_control_back:  //返回
                MessagingUtils.logWifiRemoteButton("BACK");
                runAfterRewardAd(new RemoteKeyTask(this, 1));
                break;
            case R.id.iv_wifi_remote_control_pause: //播放/暂停
                MessagingUtils.logWifiRemoteButton("PLAY");
                runAfterRewardAd(new RemoteKeyTask(this, 20));
                break;
            case R.id.iv_wifi_remote_control_pre:   //快退
                MessagingUtils.logWifiRemoteButton("REV");
                runAfterRewardAd(new RemoteKeyTask(this, 19));
                break;
            case R.id.iv_wifi_remote_control_next:    //前进
                MessagingUtils.logWifiRemoteButton("FWD");
                runAfterRewardAd(new RemoteKeyTask(this, 21));
                break;
            case R.id.iv_wifi_remote_control_refresh:   //刷新
                MessagingUtils.logWifiRemoteButton("INTANT_REPLAY");
                runAfterRewardAd(new RemoteKeyTask(this, 4));
                break;
            case R.id.iv_wifi_remote_control_voice:   //语音
                MessagingUtils.logWifiRemoteButton("VOICE_SEARCH");
                runAfterRewardAd(new RemoteKeyTask(this, 6));
                break;
            case R.id.iv_wifi_remote_control_keyboard:     //打字
                MessagingUtils.logWifiRemoteButton("KEYBOARD");
                runAfterRewardAd(new RemoteKeyTask(this, 5));
                break;
            case R.id.iv_wifi_remote_control_listen:   //监听
                // Only the listen toggle is debounced with isNotFastClick, before logging, and it
                // passes ListenToggleRunnable code 1 instead of a RemoteKeyTask.
                if (!AppUtils.isNotFastClick()) return;
                MessagingUtils.logWifiRemoteButton("earphone");
                runAfterRewardAd(new ListenToggleRunnable(this, 1));
                break;
        }
    }

    // Wraps the runnable in a RemoteHelper with flag false and code 2, then passes it to
    // DiscountTimer.gateFeature under rewarded_for_remote, the key showRewardDialog also uses.
    public final void runAfterRewardAd(Runnable runnable) {
        DiscountTimer.gateFeature("rewarded_for_remote", new RemoteHelper(this, runnable, false, 2));
    }

    // Reapplies the VIP-dependent visibility, handles the pay-page flag, reattaches the banner,
    // and either stops the discount overlay or restarts the countdown.
    @Override
    public final void onResume() {
        super.onResume();
        if (AppUtils.isVipAvailable()) {
            mAdLayout.setVisibility(GONE);
            mTouchpadVip.setVisibility(GONE);
            updateChannelVisibility();
            if (mTabLayout != null) {
                TabLayout.Tab firstTab = mTabLayout.getTabAt(0);
                if (firstTab != null && firstTab.getCustomView() != null) {
                    View customView = firstTab.getCustomView();
                    TextView drawTop = customView.findViewById(R.id.tv_tab_text);
                    if (drawTop != null) {
                        drawTop.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    }
                }
            }
            castBottom.setVisibility(GONE);
        } else {
            // For non-VIP users, mode 3 keeps the ad hidden and shows the VIP overlay; other modes
            // show the ad and hide the strip.
            if (mode != 3) {
                mAdLayout.setVisibility(VISIBLE);
                mChannelLay.setVisibility(GONE);
            } else {
                mTouchpadVip.setVisibility(VISIBLE);
            }
            castBottom.setVisibility(VISIBLE);
        }
        // Runs after the branch above, so the discount unlock can hide the overlay that the
        // non-VIP path just showed.
        if (!PlanChecker.isOriginalPlan() && DiscountTimer.isUnlocked) {
            mTouchpadVip.setVisibility(View.GONE);
        }
        // showPayPage is consumed on its first resume.
        if (showPayPage) {
            showPayPage = false;
            if (!AppUtils.isVipAvailable()) {
                MessagingUtils.logPremiumOrigin("keyboard");
                Intent intent = new Intent(this, PayPageActivity.class);
                startActivity(intent);
            } else {
                // VIP users get the banner reattached and a SplashCountDownTimer with code 0
                // started instead of the pay page.
                AdWrapper.getInstance().attachView(mBannerAd);
                CountDownTimer discountTimer = new WeakReference<>(new SplashCountDownTimer(this, 0)).get();
                discountTimer.start();
            }
        } else {
            AdWrapper.getInstance().attachView(mBannerAd);
        }

        // An expired discount stops the overlay animation and posts TaskRunner code 13, as the VIP
        // event does; otherwise the countdown that onPause cancelled is started again.
        if (DiscountTimer.isDiscountExpired()) {
            View view = (DiscountView) DiscountOverlay.getInstance().discountView;
            if (view != null) {
                LottieAnimationView animTimer = view.findViewById(R.id.animDiscountTime);
                if (animTimer != null) {
                    animTimer.cancelAnimation();
                }
            }
            DiscountOverlay overlay = DiscountOverlay.getInstance();
            new Handler(Looper.getMainLooper()).post(new TaskRunner(overlay, 13));
            MediaUtils.initialized = false;
        } else {
            DiscountTimer.startDiscountTimer();
        }
    }

    // Shows the disconnected state early when RokuApi reports no connection; the connected state
    // is set only by a ConnectStatusEvent.
    @Override
    public final void onStart() {
        super.onStart();
        if (!RokuApi.isConnected()) {
            mIvFindRemote.setVisibility(GONE);
            mTxDisconnect.setVisibility(VISIBLE);
        }
    }

    // Requests one permission; the type code, 1 for photo, 2 for music and 3 for video as
    // castClick passes them, goes to NavigationCallback, and the settings prompt goes to
    // WifiRemoteListener code 2.
    public final void requestMediaPermission(int type, String permission) {
        PermissionX.init(this).permissions(permission)
                .onForwardToSettings(new WifiRemoteListener(this, 2))
                .request(new NavigationCallback(this, type));
    }

    // Dismisses any earlier dialog held in rewardedDialog before creating and showing the new one.
    public final void showRewardDialog() {
        if (isFinishing()) {
            return;
        }
        if (rewardedDialog != null) {
            rewardedDialog.dismiss();
        }
        rewardedDialog = new RewardAdDialog(this, "rewarded_for_remote", new RewardDialogCallback((Object) this));
        rewardedDialog.show();
    }

    // Posts ConnectStatusEvent(true) so the status bar updates through eventMsg, fetches apps and
    // posts ActivityExitEvent. The first time RokuApp.debugEnabled is false, it is set, and
    // splash_inter is committed as true to the package-named preferences; commit writes
    // synchronously.
    public final void onDeviceConnected() {
        EventTracker.logEvent("wifi_remote_connect_status", "connected");
        EventBus.getDefault().post(new ConnectStatusEvent(true));
        RokuApi.fetchApps(new WifiRemoteListener(this, 11));
        EventBus.getDefault().post(new ActivityExitEvent());
        if (!RokuApp.debugEnabled) {
            RokuApp.debugEnabled = true;
            BaseApplication.appContext.getSharedPreferences(BaseApplication.appContext.getPackageName(), MODE_PRIVATE).edit()
                    .putBoolean("splash_inter", true).commit();
        }
    }

    // Results other than RESULT_OK are ignored.
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_RECONNECT) {
                // Reconnects only when the picker returns the IP that launched this screen; a null
                // extra counts as empty. With lastIp A, a result of A calls connectDevice, while B
                // or no intent disconnects, forgets connectedDevice and posts a disconnected
                // status.
                String clickedIp = intent == null ? "" : intent.getStringExtra("ip");
                if (TextUtils.isEmpty(clickedIp) || !clickedIp.equals(lastIp)) {
                    if (connectedDevice != null) {
                        connectedDevice.disconnect();
                        connectedDevice.removeListener(deviceListener);
                        setConnectedDevice(null);
                    }
                    EventBus.getDefault().post(new ConnectStatusEvent(false));
                    return;
                }
                connectDevice();
            } else if (requestCode == REQUEST_SPEECH && intent != null) {
                ArrayList<String> stringArrayListExtra = intent.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                if (stringArrayListExtra != null && stringArrayListExtra.size() > 0 && RokuApi.isConnected()) {
                    RokuApi.sendText(stringArrayListExtra.get(0));
                }
            } else if (requestCode == 1111) {
                showRewardDialog();
            }
        }
    }

    // Each media tile checks its own permission and opens its list only when granted; otherwise it
    // requests a permission with a type code for NavigationCallback.
    @OnClick({R.id.screen_mirror, R.id.photo, R.id.video, R.id.music, R.id.cl_search_ripper_view})
    public void castClick(View v) {
        switch (v.getId()) {
            //屏幕镜像
            case R.id.screen_mirror:  //屏幕镜像
                EventTracker.logEvent("wifi_cast_screen_mirroring_click");
                openActivity(ScreenActivity.class, null, false);
                break;
            //图片
            case R.id.photo:
                EventTracker.logEvent("cast_video_photo_music_click");
                EventTracker.logEvent("cast_photo_click");
                if (AppUtils.hasImagePermission(this)) {
                    openActivity(PhotoActivity.class, null, false);
                } else {
                    // API 33 split storage access into per-media permissions, so
                    // READ_EXTERNAL_STORAGE is requested only below it.
                    if (Build.VERSION.SDK_INT >= 33) {
                        requestMediaPermission(1, Manifest.permission.READ_MEDIA_IMAGES);
                    } else {
                        requestMediaPermission(1, Manifest.permission.READ_EXTERNAL_STORAGE);
                    }
                }
                break;
            //视频
            case R.id.video:   //视频
                EventTracker.logEvent("cast_video_photo_music_click");
                EventTracker.logEvent("cast_video_click");
                if (AppUtils.hasVideoPermission(this)) {
                    openActivity(VideoListActivity.class, null, false);
                } else {
                    if (Build.VERSION.SDK_INT >= 33) {
                        requestMediaPermission(3, Manifest.permission.READ_MEDIA_VIDEO);
                    } else {
                        requestMediaPermission(3, Manifest.permission.READ_EXTERNAL_STORAGE);
                    }
                }
                break;
            //音乐
            case R.id.music:    //音乐
                EventTracker.logEvent("cast_video_photo_music_click");
                EventTracker.logEvent("cast_music_click");
                if (AppUtils.hasAudioPermission(this)) {
                    openActivity(MusicListActivity.class, null, false);
                } else {
                    if (Build.VERSION.SDK_INT >= 33) {
                        requestMediaPermission(2, Manifest.permission.READ_MEDIA_AUDIO);
                    } else {
                        requestMediaPermission(2, Manifest.permission.READ_EXTERNAL_STORAGE);
                    }
                }
                break;
            //web网页
            case R.id.cl_search_ripper_view:  //web网页
                EventTracker.logEvent("wifi_web_cast_searching_click");
                openActivity(WebHistoryActivity.class, null, false);
                break;
        }
    }

    // Prompts only when exactly one rating is recorded with a score below 4: a single 3-star
    // rating shows the dialog, while two ratings or a single 4 do not.
    public final void showRatingIfNeeded() {
        int score = (int) AppUtils.getSetting(this, "score_of_ratings", 0);
        int no = (int) AppUtils.getSetting(this, "number_of_ratings", 0);
        if (no == 1 && score < 4) {
            RatingDialog.showRating(this, new WifiRemoteListener(this, 0));
        }
    }

    // Connects a listening stream only when RokuApi is connected and the audio check passes, then
    // shows the on icon and a toast; otherwise nothing happens. Any exception resets the icon and
    // disconnects the shared RokuConnection.
    public final void startListening() {
        try {
            if (RokuApi.isConnected() && AudioChecks.isAudioAvailable(this)) {
                RokuConnection.getInstance().connect(this, mRemoteName.getText().toString(), remoteIp, new WifiRemoteListener(this, 4));
                mIvListen.setImageResource(R.drawable.ic_listen_on);
                Toast.makeText(this, R.string.listen_start, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            mIvListen.setImageResource(R.drawable.ic_listen_off);
            RokuConnection.getInstance().disconnect();
        }
    }

    // Resets the RokuApi statics and closes the socket as connectDevice does, clears exitState and
    // posts a VIP refresh event, then finishes without calling super.
    @Override
    public final void onBackPressed() {
        RokuApi.host = "";
        RokuApi.connected = false;
        RokuApi.hasDeviceInfo = false;
        ((RemoteSocketManager) RemoteSocketManager.getInstance()).disconnect();
        exitState = 0;
        EventBus.getDefault().post(new RefreshEvent("event_vip", "event_refresh"));
        finish();
    }


    // Created with the field initializers, so it exists before initViews registers it.
    public final HeadsetPlugReceiver headsetReceiver = new HeadsetPlugReceiver(this);

    // Stops discovery, detaches the shared overlay, releases the listening resources when not
    // streaming and unregisters the receiver; after super it disposes subscriptions, stops the
    // spinner and cancels the DiscountTimer jobs.
    @Override
    public final void onDestroy() {
        AdWrapper.getInstance().resumeView(mBannerAd);
        if (discoveryManager != null) {
            discoveryManager.removeListener(this);
            discoveryManager.stop();
            discoveryManager = null;
        }
        MediaUtils.initialized = false;
        // detach the discount overlay from this activity's container
        DiscountOverlay overlay = DiscountOverlay.getInstance();
        ViewGroup container = DiscountOverlay.findContainer(this);
        DiscountView overlayView = (DiscountView) overlay.discountView;
        // The overlay is removed only while attached to a window, and the stored container is
        // cleared only if it still points here, so another screen that has taken the overlay keeps
        // it.
        if (overlayView != null && container != null && ViewCompat.isAttachedToWindow(overlayView)) {
            container.removeView((DiscountView) overlay.discountView);
        }
        if (overlay.getAttachedContainer() == container) {
            overlay.containerRef = null;
        }
        if (!RokuConnection.getInstance().isStreaming()) {
            // release the listening stream
            RokuConnection connection = RokuConnection.getInstance();
            // Locks the shared connection while its socket, UDP socket, decoder, counters and host
            // are reset; each resource is nulled after release, and RokuConnection.instance is
            // cleared.
            synchronized (connection) {
                try {
                    WebSocket webSocket = connection.webSocket;
                    if (webSocket != null) {
                        webSocket.cancel();
                        connection.webSocket.close(4999, "ic");
                        connection.webSocket = null;
                    }
                    connection.releaseLocks();
                    DatagramSocket udpSocket = connection.udpSocket;
                    if (udpSocket != null) {
                        udpSocket.close();
                        connection.udpSocket = null;
                    }
                    Opus opusDecoder = connection.opusDecoder;
                    if (opusDecoder != null) {
                        opusDecoder.decoderRelease();
                        connection.opusDecoder = null;
                    }
                    connection.audioPackets = null;
                    connection.started = false;
                    connection.packetCounter = 0;
                    connection.streamState = 0;
                    connection.host = "";
                    if (RokuConnection.instance != null) {
                        RokuConnection.instance = null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Pairs with registerReceiver in initViews.
        unregisterReceiver(headsetReceiver);
        super.onDestroy();
        if (subscriptions != null) {
            subscriptions.dispose();
        }
        if (connectingAnimator != null) {
            connectingAnimator.cancel();
        }
        connectingAnimator = null;
        rewardedDialog = null;
        // Cancels the countdown job, every pending job before emptying the map, and each child of
        // the timer scope's Job.
        Job countdownJob = DiscountTimer.countdownJob;
        if (countdownJob != null) {
            countdownJob.cancel(null);
        }
        LinkedHashMap pendingJobs = DiscountTimer.pendingJobs;
        for (Job pendingJob : (Collection<Job>) pendingJobs.values()) {
            pendingJob.cancel(null);
        }
        pendingJobs.clear();
        // get(Job.Key) returns null when the scope's context holds no Job, and then there are no
        // children to cancel.
        Job parentJob = (Job) DiscountTimer.timerScope.getCoroutineContext().get(Job.Key);
        if (parentJob != null) {
            for (Iterator iterator = parentJob.getChildren().iterator(); iterator.hasNext();) {
                Job child = (Job) iterator.next();
                child.cancel(null);
            }
        }
    }

    // Uses only the device whose IP equals remoteIp: its listeners are removed, it is
    // disconnected, and it reconnects with deviceListener as its only listener. Other devices are
    // ignored.
    @Override
    public final void onDeviceAdded(DiscoveryManager manager, ConnectableDevice device) {
        String ip = device.getIpAddress();
        if (ip.equals(remoteIp)) {
            for (ConnectableDeviceListener connectableDeviceListener : device.getListeners()) {
                device.removeListener(connectableDeviceListener);
            }
            device.disconnect();
            device.addListener(deviceListener);
            device.connect();
        }
    }

    // Updates, removals and discovery failures are ignored; connection results arrive through
    // deviceListener and ConnectStatusEvent.
    @Override
    public final void onDeviceUpdated(DiscoveryManager manager, ConnectableDevice device) {

    }

    @Override
    public final void onDeviceRemoved(DiscoveryManager manager, ConnectableDevice device) {

    }

    @Override
    public final void onDiscoveryFailed(DiscoveryManager manager, ServiceCommandError error) {

    }

    // Pauses the banner and cancels the discount countdown job; onResume starts it again unless
    // the discount has expired.
    @Override
    public final void onPause() {
        super.onPause();
        AdWrapper.getInstance().pauseView(mBannerAd);
        Job countdownJob = DiscountTimer.countdownJob;
        if (countdownJob != null) {
            countdownJob.cancel(null);
        }
    }

}
