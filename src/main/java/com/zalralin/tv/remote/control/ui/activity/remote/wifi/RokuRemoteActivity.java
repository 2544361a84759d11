/*
 * Runs a Wi-Fi remote screen for one Roku device. It reads the target IP, names and start mode
 * from the launching intent, then builds the key pad, touchpad, cast, channel and website panels.
 * connectToDevice resets the shared ConnectionState and RokuConnector, restarts DiscoveryManager
 * with this activity as its listener, and asks RokuConnector to connect; onConnected and
 * onDisconnected then update the status views. Button presses go through runWithReward, which
 * opens ChooseWifiRemoteActivity when not connected and otherwise hands the action to
 * ActivityHelper's reward flow. onDestroy tears down overlays, voice resources, dialogs and
 * pending jobs.
 */
package com.zalralin.tv.remote.control.ui.activity.remote.wifi;

import rewards.RewardDialogCallback;

import ads.ActivityHelper;
import ads.ScheduledAction;

import adtasks.RewardAdTask;

import connection.ConnectionState;

import voice.VoiceManager;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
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
import android.widget.Space;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import remoteactions.ActivityCallback;
import remoteactions.DeviceListener;
import remoteactions.KeyAction;
import remoteactions.PadActionListener;
import remoteactions.PairingCallback;
import remoteactions.RemoteCallback;
import remoteactions.TabSelectListener;
import remoteactions.WebsiteItemListener;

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
import com.zalralin.tv.remote.control.bean.CommonEvent;
import event.ConnectStatusEvent;
import com.zalralin.tv.remote.control.bean.RefreshChannelEvent;
import com.zalralin.tv.remote.control.bean.RemoteBrand;
import com.zalralin.tv.remote.control.common.BaseActivity;
import com.zalralin.tv.remote.control.common.BaseDialog;
import com.zalralin.tv.remote.control.ui.activity.ChooseWifiRemoteActivity;
import com.zalralin.tv.remote.control.ui.activity.MusicListActivity;
import com.zalralin.tv.remote.control.ui.activity.PhotoActivity;
import com.zalralin.tv.remote.control.ui.activity.ScreenActivity;
import com.zalralin.tv.remote.control.ui.activity.VideoListActivity;
import com.zalralin.tv.remote.control.ui.activity.WebHistoryActivity;
import com.zalralin.tv.remote.control.ui.activity.WifiSettingActivity;
import com.zalralin.tv.remote.control.ui.dialog.RatingDialog;
import com.zalralin.tv.remote.control.ui.dialog.ReconnectDialog;
import com.zalralin.tv.remote.control.ui.dialog.RemoteKeyboardDialog;
import com.zalralin.tv.remote.control.ui.dialog.RokuVoiceDialog;
import com.zalralin.tv.remote.control.ui.dialog.VoicePermissionDialog;
import com.theeasiestway.opus.Opus;

import dialogs.FinderClickListener;
import dialogs.FinderDialog;
import dialogs.RewardDialog;

import utils.ClickDebouncer;
import utils.IconConfig;
import utils.ThreadUtils;

import dialogs.DialogBuilder;

import java.net.DatagramSocket;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;

import okhttp3.WebSocket;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import helpers.Analytics;
import helpers.AppUtils;
import helpers.DeviceUtils;

import tasks.TaskGroup;
import tracking.EventLogger;
import appcontext.AppContext;
import overlay.OverlayManager;
import overlay.OverlayTask;
import overlay.OverlayView;
import pairing.PairingState;
import brand.ConnectionHolder;
import layout.SpaceRunnable;
import banner.BannerManager;
import adconfig.BannerConfig;
import touch.TouchListener;
import rokuconnect.Connector;
import rokuconnect.RokuConnector;
import connectcallback.ConnectCallback;
import permission.PermissionRequest;
import permissiontask.PermissionTask;
import permissioncallback.PermissionCallback;
import voicestate.VoicePermissionState;
import audiocheck.VoiceChecker;

import wb.d0;
import wb.e0;
import wb.n0;

@SuppressLint({"NonConstantResourceId", "ClickableViewAccessibility"})
public class RokuRemoteActivity extends BaseActivity implements DiscoveryManagerListener {
    // Taken from the "device_name" extra and handed back to ChooseWifiRemoteActivity by
    // openChooseWifi.
    public String deviceName;
    @BindView(R.id.rv_bottom_channel)
    RecyclerView rvBottomChannel;

    @BindView(R.id.tv_connected)
    TextView mTvConnected;

    @BindView(R.id.iv_find_remote)
    ImageView mIvFindRemote;

    // Visible for tab 1 (remote) and tab 3 (touchpad), and hidden for tabs 2 and 4 by selectTab.
    @BindView(R.id.ns_remote)
    View nsRemote;
    @BindView(R.id.ns_cast)
    NestedScrollView nsCast;
    @BindView(R.id.cl_channel)
    ConstraintLayout clChannel;

    @BindView(R.id.iv_remote)
    ImageView ivRemote;
    @BindView(R.id.iv_cast)
    ImageView ivCast;
    @BindView(R.id.iv_touch_pad)
    ImageView ivTouchPad;
    @BindView(R.id.iv_channel)
    ImageView ivChannel;

    @BindView(R.id.cast_bottom)
    View castBottom;

    @BindView(R.id.remote_name)
    TextView mRemoteName;

    // Shown for tab 1; tab 3 sets it INVISIBLE rather than GONE, so the cross-key area keeps its
    // space while the touchpad group shows.
    @BindView(R.id.group_cross_key)
    Group mGroupCrossKey;
    @BindView(R.id.group_touchpad)
    Group mGroupTouchPad;
    // Channel strip container; visible only while the "spf_wifi_channel_switch" preference is on
    // and a connection exists, and forced GONE on tabs 2 and 4.
    @BindView(R.id.cl_channel_lay)
    ConstraintLayout mChannelLay;
    @BindView(R.id.cl_dir_root)
    ConstraintLayout dirRoot;

    @BindView(R.id.view_dir_up)
    View dirUp;
    @BindView(R.id.view_dir_down)
    View dirDown;
    @BindView(R.id.view_dir_left)
    View dirLeft;
    @BindView(R.id.view_dir_right)
    View dirRight;

    @BindView(R.id.view_dir_ok)
    View dirOk;

    @BindView(R.id.touchpad)
    ImageView mTouchpad;
    // Shown over the touchpad on tab 3 only for non-VIP users when ActivityHelper.isRewarded is
    // false; VIP status or a granted reward hides it.
    @BindView(R.id.touchpad_vip)
    ImageView mTouchpadVip;
    @BindView(R.id.cross_key_bg)
    ImageView mCrossKeyBg;

    // Shown whenever there is no connection; tapping it opens the device chooser through
    // clickCommon.
    @BindView(R.id.tx_disconnect)
    TextView mTxDisconnect;

    @BindView(R.id.tabs)
    TabLayout mTabLayout;
    @BindView(R.id.vp)
    ViewPager mViewPage;

    // Its tasks are cancelled with cancelAll in onDestroy.
    public final TaskGroup taskGroup = new TaskGroup();

    @BindView(R.id.iv_listen)
    ImageView mIvListen;

    // 1 remote, 2 cast, 3 touchpad, 4 channel, as set by selectTab; onResume reads it to decide
    // whether the touchpad overlay reappears. Starts at 1.
    public int selectedTab = 1;

    public BottomChannelAdapter bottomChannelAdapter;
    public WebsiteAdapter websiteAdapter;
    // When this list is empty, tapping the channel tab asks ConnectionState to fetch channels
    // again.
    public final ArrayList channelList = new ArrayList<>();
    // Read through the synchronized getWebsiteList; setWebsiteList replaces its contents and never
    // empties it.
    public final ArrayList websiteList = new ArrayList<>();
    @BindView(R.id.rv_website)
    RecyclerView rvWebsite;

    @BindView(R.id.ad_layout)
    LinearLayoutCompat mAdLayout;

    @BindView(R.id.banner_ad)
    FrameLayout mBannerAd;

    // Static, so it survives across instances. Filled from the "ip" extra or from the chooser's
    // result (request 2); an empty string makes connectToDevice report a disconnection instead of
    // connecting.
    public static String deviceIp = "";
    // Reset by connectToDevice so that only the first matching discovery starts a connection;
    // later reports of the same device are ignored.
    public boolean isDeviceAdded = false;
    public static boolean isRemoteActive;
    // Cleared to 0 when the user leaves through onBackPressed.
    public static int lastFunction;

    // Read from the "function" extra; 2 opens the cast tab, and any other value, including the
    // default 0 when the extra is absent, opens the remote tab.
    public int function;

    public static String deviceType = "box";

    public GestureDetector gestureDetector;
    // Created on first use in showKeyboardDialog and reused afterwards; a voice result (request
    // 88) is written into it while it is attached.
    public RemoteKeyboardDialog keyboardDialog;
    // Managed only by showReconnect; it is replaced each time a new dialog is shown.
    public ReconnectDialog reconnectDialog;
    public final RemoteCallback remoteCallback = new RemoteCallback(this);
    // Attached to the discovered Roku device in onDeviceAdded after every other listener on that
    // device has been removed.
    public final DeviceListener deviceListener = new DeviceListener(this);

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_hom_remote;
    }

    @Override
    public final void init() {
    }

    // When true, initViews skips both the VIP ad-layout hiding and the banner load.
    public boolean isBannerHidden = false;

    @Override
    public final void initViews() {
        // Sets the Roku brand on the shared connection before this screen starts any connect
        // attempt.
        ConnectionHolder.instance.getConnection().setBrand(RemoteBrand.ROKU.getValue());
        // Without extras, deviceIp keeps its previous static value and function stays 0, so the
        // remote tab is chosen below.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            deviceIp = bundle.getString("ip");
            deviceName = bundle.getString("device_name");
            mRemoteName.setText(bundle.getString("nick_name"));
            function = bundle.getInt("function");
        }

        // The cast start mode skips the "wifi_remote_display" event, which is logged only for the
        // remote tab.
        if (function == 2) {
            selectTab(2);
        } else {
            EventLogger.logEvent("wifi_remote_display");
            selectTab(1);
        }
        Space space = findViewById(R.id.view_space);
        // Posting to mCrossKeyBg defers SpaceRunnable until after initViews returns and the view
        // is queued on the UI thread, instead of running it during setup.
        mCrossKeyBg.post(new SpaceRunnable(14, this, space));

        // VIP users get the ad container hidden with no banner request; everyone else has a banner
        // loaded into mBannerAd with a PairingCallback as its callback.
        if (!isBannerHidden) {
            if (DeviceUtils.isVip()) {
                mAdLayout.setVisibility(View.GONE);
            } else {
                BannerManager.getInstance().loadBanner(this, mBannerAd, BannerConfig.homeConfig, new PairingCallback(this, 1));
            }
        }

        LinearLayoutManager bLayoutManager = new LinearLayoutManager(this);
        bLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rvBottomChannel.setLayoutManager(bLayoutManager);
        bottomChannelAdapter = new BottomChannelAdapter();
        rvBottomChannel.setAdapter(bottomChannelAdapter);
        // Clicks on bottom channel items are routed to an ActivityCallback with tag 4.
        bottomChannelAdapter.clickListener = new ActivityCallback(this, 4);

        // Website shortcuts are laid out three per row.
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 3);
        rvWebsite.setLayoutManager(mLayoutManager);
        websiteAdapter = new WebsiteAdapter();
        rvWebsite.setAdapter(websiteAdapter);
        // The website list is loaded off the main thread, so initViews does not wait for it.
        ThreadUtils.runAsync(new KeyAction(this, 10));
        websiteAdapter.addListener(R.id.dragLayout, new WebsiteItemListener(this, 0));
        websiteAdapter.addListener(R.id.iv_more, new WebsiteItemListener(this, 1));

        // Each pad view gets a press effect that swaps the shared mCrossKeyBg image between the
        // neutral drawable and its own direction drawable. It also gets a PadActionListener whose
        // tag follows the order here: 0 ok, 1 left, 2 right, 3 up, 4 down.
        IconConfig okPress = ClickDebouncer.pressEffect(dirOk);
        okPress.targetView = mCrossKeyBg;
        okPress.normalIcon = R.drawable.bg_dir_nor;
        okPress.pressedIcon = R.drawable.bg_dir_ok;
        okPress.onPress = new PadActionListener(this, 0);
        IconConfig leftPress = ClickDebouncer.pressEffect(dirLeft);
        leftPress.targetView = mCrossKeyBg;
        leftPress.normalIcon = R.drawable.bg_dir_nor;
        leftPress.pressedIcon = R.drawable.bg_dir_left;
        leftPress.onPress = new PadActionListener(this, 1);
        IconConfig rightPress = ClickDebouncer.pressEffect(dirRight);
        rightPress.targetView = mCrossKeyBg;
        rightPress.normalIcon = R.drawable.bg_dir_nor;
        rightPress.pressedIcon = R.drawable.bg_dir_right;
        rightPress.onPress = new PadActionListener(this, 2);
        IconConfig upPress = ClickDebouncer.pressEffect(dirUp);
        upPress.targetView = mCrossKeyBg;
        upPress.normalIcon = R.drawable.bg_dir_nor;
        upPress.pressedIcon = R.drawable.bg_dir_top;
        upPress.onPress = new PadActionListener(this, 3);
        IconConfig downPress = ClickDebouncer.pressEffect(dirDown);
        downPress.targetView = mCrossKeyBg;
        downPress.normalIcon = R.drawable.bg_dir_nor;
        downPress.pressedIcon = R.drawable.bg_dir_down;
        downPress.onPress = new PadActionListener(this, 4);

        // The touchpad's touch events go to a TouchListener with tag 1.
        mTouchpad.setOnTouchListener(new TouchListener(this, 1));
        mTabLayout.setupWithViewPager(mViewPage);
        ChannelTabAdapter pageAdapter = new ChannelTabAdapter(getSupportFragmentManager());
        mViewPage.setAdapter(pageAdapter);
        // A limit of 3 keeps every page of the three-title tab set alive, so switching tabs does
        // not rebuild the pages.
        mViewPage.setOffscreenPageLimit(3);
        mViewPage.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout));
        mTabLayout.addOnTabSelectedListener(new TabSelectListener());

        // mTitles has exactly three entries and is indexed by tab position, so the adapter must
        // not produce more than three tabs or mTitles[i] throws.
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            if (tab != null) {
                String[] mTitles =
                        new String[]{getResources().getString(R.string.roku_keyboard), getResources().getString(R.string.roku_voice),
                                getResources().getString(R.string.touch_pad)};
                View view = LayoutInflater.from(this).inflate(R.layout.layout_tab, null);
                TextView textView = view.findViewById(R.id.title);
                // Clears any drawable the layout carries on the title; onResume clears tab 0's
                // drawable again for VIP users.
                textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                textView.setText(mTitles[i]);
                tab.setCustomView(view);
                // Only the first tab's title starts bold.
                if (i == 0) {
                    View customView = tab.getCustomView();
                    if (customView != null) {
                        TextView t = customView.findViewById(R.id.title);
                        t.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    }
                }
            }
        }

        //headset detect
        IntentFilter filter = new IntentFilter(AudioManager.ACTION_HEADSET_PLUG);
        // Registered here and unregistered in onDestroy; the two calls must stay paired, or
        // unregisterReceiver throws for a receiver that was never registered.
        registerReceiver(headsetReceiver, filter);
        // An existing voice session is kept only if it targets this same IP and remote nickname; a
        // session for any other device or name is stopped.
        if (VoiceManager.getInstance().isConnected() && VoiceManager.getInstance().deviceIp.equals(deviceIp) && VoiceManager.getInstance().remoteName.equals(mRemoteName.getText().toString())) {
            mIvListen.setImageResource(R.drawable.bg_comm_blue);
        } else {
            VoiceManager.getInstance().stop();
        }
        // Non-VIP users start pairing state tracking, and ActivityHelper observes this activity
        // with an ActivityCallback tagged 5.
        if (!DeviceUtils.isVip()) {
            PairingState.start(this);
            ActivityHelper.observe(this, new ActivityCallback(this, 5));
        }

    }

    // Locks on the activity, but only for this getter; clear and addAll in setWebsiteList each
    // take the lock separately.
    public final synchronized ArrayList getWebsiteList() {
        return websiteList;
    }

    // Returns without touching the list when the activity is finishing or the new list is empty,
    // so an empty load never wipes the shown sites. The adapter refresh is posted to the UI
    // thread.
    public final void setWebsiteList(ArrayList list) {
        if (isFinishing() || list.isEmpty()) return;
        getWebsiteList().clear();
        getWebsiteList().addAll(list);
        runOnUiThread(new KeyAction(this, 17));

    }

    // Called on the main thread for every CommonEvent; it branches on getFrom(), and each branch
    // compares against a different source string.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMsg(CommonEvent msg) {
        // A "wifi_state" event whose content is exactly "disconnected" goes to onDisconnected; any
        // other content hides the disconnect label and starts a fresh connect.
        if (msg.getFrom().equals("wifi_state")) {
            if (msg.getContent().equals("disconnected")) {
                onDisconnected();
            } else {
                mTxDisconnect.setVisibility(View.GONE);
                connectToDevice();
            }
        }

        if (msg.getFrom().equals("event_wifi_channel")) {
            updateChannelVisibility();
        }

        // When an "event_vip" event arrives and the user is now VIP, the overlay's loading view is
        // handled, an OverlayTask is posted to the main looper, and pending pairing and stored
        // reward state are cleared. onResume repeats these steps when a reward is ready.
        if (msg.getFrom().equals("event_vip")) {
            if (DeviceUtils.isVip()) {
                View overlay = (OverlayView) OverlayManager.getInstance().overlayView;
                if (overlay != null) {
                    LottieAnimationView anim = overlay.findViewById(R.id.lav_loading);
                    if (anim != null) anim.a();
                }
                OverlayManager overlayManager = OverlayManager.getInstance();
                new Handler(Looper.getMainLooper()).post(new OverlayTask(overlayManager, 0));
                PairingState.pending = false;
                ActivityHelper.clearReward();
            }
        }

        // Website add, rename and delete all reload the list in the background. Before initViews
        // has created the adapter, the event is dropped.
        if (msg.getFrom().equals("website") || msg.getFrom().equals("event_rename") || msg.getFrom().equals("event_delete")) {
            if (websiteAdapter == null) {
                return;
            }
            ThreadUtils.runAsync(new KeyAction(this, 0));
        }
    }

    public RewardDialog rewardDialog;

    // Returns true only when RatingDialog.shouldShow allowed the rating dialog to open.
    public final boolean checkRating() {
        if (RatingDialog.shouldShow()) {
            RatingDialog.open(this);
            return true;
        }
        return false;
    }

    // Dismisses any earlier reward dialog first, so at most one is showing. Reached from request
    // code 1111 in onActivityResult.
    public final void showRewardDialog() {
        if (isFinishing()) return;
        if (rewardDialog != null) {
            rewardDialog.dismiss();
        }
        rewardDialog =
                new RewardDialog(this, "rewarded_for_remote", new RewardDialogCallback(this));
        rewardDialog.show();
    }

    // Without a connection, the chooser opens and r never runs. With one, r and the forward flag
    // go to a RewardAdTask that ActivityHelper runs under "rewarded_for_remote"; every panel
    // button passes true.
    public final void runWithReward(boolean forward, Runnable r) {
        if (!ConnectionState.isConnected()) {
            openChooseWifi();
            return;
        }
        ActivityHelper
                .showRewardAd("rewarded_for_remote", new RewardAdTask(this, forward, r));
    }

    @Override
    public final void onActivityResult(int req, int resultCode, Intent data) {
        super.onActivityResult(req, resultCode, data);

        // Any result other than RESULT_OK, such as a cancelled chooser or recognizer, is ignored
        // for all request codes.
        if (resultCode != Activity.RESULT_OK) return;

        // Request 2 comes from openChooseWifi. Only the new IP is stored here; the reconnect
        // follows when onResume calls connectToDevice, since Android delivers results before
        // resuming.
        if (req == 2) {
            if (data != null) {
                deviceIp = data.getStringExtra("ip");
            }
        } else if (req == 88) {
            if (data != null) {
                // The recognizer returns its candidates best first, so only the first match is
                // used, and only while the keyboard dialog is attached.
                ArrayList<String> matches = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                if (matches != null && !matches.isEmpty()) {
                    Analytics.logRecognize("recognize_success");
                    if (keyboardDialog != null && keyboardDialog.isAdded()) {
                        keyboardDialog.setInputText(matches.get(0));
                    }
                }
            }
        } else if (req == 1111) {
            showRewardDialog();
        }
    }

    @Override
    public final void onBackPressed() {
        // Shared connection state is cleared and RokuConnector disconnected before finishing, so
        // the next screen starts with no connection.
        ConnectionState.currentIp = "";
        ConnectionState.connecting = false;
        ConnectionState.paired = false;
        ((RokuConnector) RokuConnector.getInstance()).disconnect();
        lastFunction = 0;
        EventBus.getDefault().post(new CommonEvent("event_vip", "event_refresh"));
        finish();
    }

    // Opens the chooser on page 2 with the current device; its result comes back as request 2.
    public final void openChooseWifi() {
        Bundle bundle = new Bundle();
        bundle.putInt("page", 2);
        bundle.putString("device_name", deviceName);
        bundle.putString("ip", deviceIp);
        Intent intent = new Intent(this, ChooseWifiRemoteActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, 2);
    }

    public VoicePermissionDialog voicePermissionDialog;
    public RokuVoiceDialog rokuVoiceDialog;

    public final void showKeyboardDialog() {
        // Does nothing without a connection.
        if (!ConnectionState.isConnected()) {
            return;
        }
        if (keyboardDialog == null) {
            keyboardDialog = new RemoteKeyboardDialog();
        }
        RemoteKeyboardDialog dialog = keyboardDialog;
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // Input is re-wired and presetText cleared on each show, because the same dialog instance
        // is reused.
        dialog.inputCallback = new PadActionListener(this, 5);
        dialog.brand = RemoteBrand.ROKU;
        dialog.presetText = null;
        dialog.showIn(supportFragmentManager);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.img_back, R.id.btn_setting, R.id.tx_disconnect, R.id.iv_find_remote})
    public void clickCommon(View view) {
        switch (view.getId()) {
            case R.id.iv_find_remote:
                Analytics.logKey("lost_remote_finder");
                // FinderDialog.current is static, so a new finder dialog is built only when none
                // exists or the stored one is no longer showing; repeated taps do not stack
                // dialogs.
                Dialog current = FinderDialog.current;
                if (current == null || !current.isShowing()) {
                    if (!isFinishing()) {
                        DialogBuilder builder = new DialogBuilder(this);
                        builder.setLayout(2131558510);
                        builder.cancelable = false;
                        FinderDialog dialog = new FinderDialog(builder);
                        DialogBuilder dialogBuilder = dialog.builder;
                        View contentView = dialogBuilder.contentView;
                        // If the builder produced no content view, the dialog is still shown, but
                        // without width, background or click listeners.
                        if (contentView != null) {
                            dialog.iconView = (ImageView) contentView.findViewById(2131362991);
                            dialog.titleView = (TextView) dialogBuilder.contentView.findViewById(2131363246);
                            ConstraintLayout layout = dialog.contentLayout = (ConstraintLayout) dialogBuilder.contentView.findViewById(2131362042);
                            Window window = dialog.getWindow();
                            WindowManager.LayoutParams attributes = window.getAttributes();
                            // the dialog takes a fixed share of the screen width
                            attributes.width = (int) (AppUtils.getScreenWidth(dialog.getContext()) * 0.76944447F);
                            window.setAttributes(attributes);
                            window.setBackgroundDrawableResource(android.R.color.transparent);
                            dialogBuilder.contentView.findViewById(2131362051).setOnClickListener(new FinderClickListener(dialog, 0));
                            layout.setOnClickListener(new FinderClickListener(dialog, 1));
                        }
                        // Stored before show() so that the next tap sees this dialog.
                        FinderDialog.current = dialog;
                        dialog.show();
                    }
                }
                break;
            case R.id.btn_setting:
                EventLogger.logEvent("wifi_remote_setting_click");
                Intent intent = new Intent(this, WifiSettingActivity.class);
                String ip = deviceIp;
                ArrayList appList = ConnectionState.appList;
                // The settings screen gets the device address as an HTTP URL on port 8060 built
                // from deviceIp.
                intent.putExtra("rokuAdr", "http://" + ip + ":8060");
                startActivity(intent);
                break;
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.tx_disconnect:
                openChooseWifi();
                break;
        }
    }
    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.iv_mute, R.id.iv_back, R.id.iv_volum_up, R.id.iv_home, R.id.iv_volum_down, R.id.iv_keyboard, R.id.iv_listen, R.id.iv_voice, R.id.iv_power, R.id.iv_info, R.id.iv_rep, R.id.iv_rew, R.id.iv_play, R.id.iv_fwd})
    public void clickPanel(View view) {
        // Feedback fires for every panel button, before the switch, even for a listen press that
        // the interval check below then drops.
        ClickDebouncer.performFeedback(AppContext.context);

        switch (view.getId()) {
            case R.id.iv_power:
                Analytics.logKey("power");
                // Each key logs its analytics name, then passes a KeyAction with its own tag to
                // runWithReward; a new key needs an unused tag.
                runWithReward(true, new KeyAction(this, 22));
                break;
            case R.id.iv_volum_up:
                Analytics.logKey("VOLUME_UP");
                runWithReward(true, new KeyAction(this, 18));
                break;
            case R.id.iv_fwd:
                Analytics.logKey("FWD");
                runWithReward(true, new KeyAction(this, 21));
                break;
            case R.id.iv_play:
                Analytics.logKey("PLAY");
                runWithReward(true, new KeyAction(this, 20));
                break;
            case R.id.iv_mute:
                Analytics.logKey("VOLUME_MUTE");
                runWithReward(true, new KeyAction(this, 8));
                break;
            case R.id.iv_back:
                Analytics.logKey("BACK");
                runWithReward(true, new KeyAction(this, 1));
                break;
            case R.id.iv_rep:
                Analytics.logKey("INTANT_REPLAY");
                runWithReward(true, new KeyAction(this, 4));
                break;
            case R.id.iv_home:
                Analytics.logKey("HOME");
                runWithReward(true, new KeyAction(this, 3));
                break;
            case R.id.iv_rew:
                Analytics.logKey("REV");
                runWithReward(true, new KeyAction(this, 19));
                break;
            case R.id.iv_volum_down:
                Analytics.logKey("VOLUME_DOWN");
                runWithReward(true, new KeyAction(this, 7));
                break;
            case R.id.iv_info:
                Analytics.logKey("INFO");
                runWithReward(true, new KeyAction(this, 2));
                break;
            case R.id.iv_keyboard:
                Analytics.logKey("KEYBOARD");
                Analytics.logClick("click_keyboard");
                runWithReward(true, new KeyAction(this, 5));
                break;

            case R.id.iv_listen:
                // When ClickDebouncer.checkInterval(500L) returns false, the method returns, so no
                // analytics or action follows.
                if (!ClickDebouncer.checkInterval(500L)) {
                    return;
                }
                Analytics.logKey("earphone");
                // The listen button is the only panel key that uses EarphoneAction instead of
                // KeyAction.
                runWithReward(true, new EarphoneAction(this, 0));
                break;
            case R.id.iv_voice:
                Analytics.logKey("VOICE_SEARCH");
                EventLogger.logEvent("roku_remote_voice", "click");
                runWithReward(true, new KeyAction(this, 6));
                break;
        }

    }
    @SuppressLint({"NonConstantResourceId", "WrongConstant"})
    @OnClick({R.id.iv_historyCast, R.id.iv_screenCast, R.id.iv_photocest, R.id.iv_audioCast, R.id.iv_videoCast})
    public void castClick(View view) {
        switch (view.getId()) {
            case R.id.iv_videoCast:
                EventLogger.logEvent("cast_video_photo_music_click");
                EventLogger.logEvent("cast_video_click");
                // Video, audio and photo casting each need media read permission first. On SDK 33
                // and above the per-type READ_MEDIA_* permission is asked for, and on older
                // versions READ_EXTERNAL_STORAGE; the request types are 3 video, 2 audio and 1
                // photo.
                if (ClickDebouncer.hasVideoPermission(this)) {
                    openActivity(VideoListActivity.class, null, false);
                } else {
                    if (Build.VERSION.SDK_INT >= 33) {
                        requestMediaPermission(3, Manifest.permission.READ_MEDIA_VIDEO);
                    } else {
                        requestMediaPermission(3, Manifest.permission.READ_EXTERNAL_STORAGE);
                    }
                }
                break;
            case R.id.iv_audioCast:
                EventLogger.logEvent("cast_video_photo_music_click");
                EventLogger.logEvent("cast_music_click");
                if (ClickDebouncer.hasAudioPermission(this)) {
                    openActivity(MusicListActivity.class, null, false);
                } else {
                    if (Build.VERSION.SDK_INT >= 33) {
                        requestMediaPermission(2, Manifest.permission.READ_MEDIA_AUDIO);
                    } else {
                        requestMediaPermission(2, Manifest.permission.READ_EXTERNAL_STORAGE);
                    }
                }
                break;
            case R.id.iv_photocest:
                EventLogger.logEvent("cast_video_photo_music_click");
                EventLogger.logEvent("cast_photo_click");
                if (ClickDebouncer.hasImagePermission(this)) {
                    openActivity(PhotoActivity.class, null, false);
                } else {
                    if (Build.VERSION.SDK_INT >= 33) {
                        requestMediaPermission(1, Manifest.permission.READ_MEDIA_IMAGES);
                    } else {
                        requestMediaPermission(1, Manifest.permission.READ_EXTERNAL_STORAGE);
                    }
                }
                break;
            // Screen mirroring and web history open directly, with no permission check.
            case R.id.iv_screenCast:
                EventLogger.logEvent("wifi_cast_screen_mirroring_click");
                openActivity(ScreenActivity.class, null, false);
                break;
            case R.id.iv_historyCast:
                EventLogger.logEvent("wifi_web_cast_searching_click");
                openActivity(WebHistoryActivity.class, null, false);
                break;
        }
    }

    // requestType travels into the PermissionCallback along with the value 2 and this activity. A
    // denial goes to an ActivityCallback with tag 6 instead.
    public final void requestMediaPermission(int requestType, String permission) {
        PermissionRequest request = new PermissionRequest(12);
        request.activity = this;
        PermissionTask task = request.forPermission(permission);
        task.deniedCallback = new ActivityCallback(this, 6);
        task.request(new PermissionCallback(requestType, 2, this));
    }

    // Reacts only to a device whose IP equals deviceIp and whose service ID is "Roku"; every other
    // discovered device is ignored.
    @Override
    public final void onDeviceAdded(DiscoveryManager discoveryManager, ConnectableDevice device) {
        if (isFinishing()) return;
        if (device.getIpAddress().equals(deviceIp) && device.getServiceId() != null && device.getServiceId().equals("Roku")) {
            // A device can be reported more than once; isDeviceAdded lets only the first matching
            // report connect until connectToDevice resets it.
            if (isDeviceAdded) {
                return;
            }
            isDeviceAdded = true;
            // Strips the other listeners, then disconnects and reconnects with deviceListener
            // alone, so connection events reach this activity's listener and no earlier one.
            for (ConnectableDeviceListener listener : device.getListeners()) {
                device.removeListener(listener);
            }
            device.disconnect();
            device.addListener(deviceListener);
            device.connect();
            device.toString();
            Application app = RokuApp.instance;
        }
    }

    // Updates, removals and discovery failures are not acted on; only onDeviceAdded drives the
    // connection.
    @Override
    public final void onDeviceUpdated(DiscoveryManager discoveryManager, ConnectableDevice connectableDevice) {
    }

    @Override
    public final void onDeviceRemoved(DiscoveryManager discoveryManager, ConnectableDevice connectableDevice) {
    }

    @Override
    public final void onDiscoveryFailed(DiscoveryManager discoveryManager, ServiceCommandError serviceCommandError) {
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The banner is paused here and resumed in onResume, and ActivityHelper.pendingJob gets
        // a(null) when one is set.
        BannerManager.getInstance().pause(mBannerAd);
        n0 job = ActivityHelper.pendingJob;
        if (job != null) {
            job.a(null);
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request 111 is handled;
        // an empty array, as after a cancelled request, counts as a failure and triggers the
        // denied notice.
        if (requestCode == 111) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Analytics.logPermission("success");
            } else {
                Analytics.logPermission("fail");
                DeviceUtils.notifyDenied(this, "voice_denied");
            }
        }
    }

    @Override
    public final void onDestroy() {
        BannerManager.getInstance().destroy(mBannerAd);
        PairingState.pending = false;
        OverlayManager overlayManager = OverlayManager.getInstance();
        // The overlay is removed only from this activity's root and only while attached, and the
        // manager's container is cleared only when it is this root, so an overlay owned by another
        // activity's root is left alone.
        ViewGroup root = OverlayManager.getRootView(this);
        OverlayView overlayView = (OverlayView) overlayManager.overlayView;
        if (overlayView != null && root != null && ViewCompat.isAttachedToWindow(overlayView)) {
            root.removeView((OverlayView) overlayManager.overlayView);
        }
        if (overlayManager.getContainer() == root) {
            overlayManager.container = null;
        }
        // release the voice connection when it is not in use
        if (!VoiceManager.getInstance().isConnected()) {
            VoiceManager voiceManager = VoiceManager.getInstance();
            // The teardown holds voiceManager's lock; any exception is printed and skips the
            // remaining resets.
            synchronized (voiceManager) {
                try {
                    WebSocket webSocket = voiceManager.webSocket;
                    if (webSocket != null) {
                        webSocket.cancel();
                        voiceManager.webSocket.close(4999, "ic");
                        voiceManager.webSocket = null;
                    }
                    voiceManager.stopPlayback();
                    DatagramSocket socket = voiceManager.socket;
                    if (socket != null) {
                        socket.close();
                        voiceManager.socket = null;
                    }
                    Opus opus = voiceManager.opus;
                    if (opus != null) {
                        opus.decoderRelease();
                        voiceManager.opus = null;
                    }
                    voiceManager.audioThread = null;
                    voiceManager.receiver = null;
                    voiceManager.listening = false;
                    // Counters, listening flag and deviceIp are reset, so the next start begins
                    // from a fresh state and the session check in initViews cannot match.
                    voiceManager.count = 0;
                    voiceManager.offset = 0;
                    voiceManager.deviceIp = "";
                    if (VoiceManager.activeSession != null) {
                        VoiceManager.activeSession = null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Paired with registerReceiver in initViews; super.onDestroy runs only after the receiver
        // is gone.
        unregisterReceiver(headsetReceiver);
        super.onDestroy();
        if (taskGroup != null) {
            taskGroup.cancelAll();
        }
        rewardDialog = null;

        // Each dialog is dismissed through dismissSafely and its reference dropped, so the
        // destroyed activity is not held by them.
        BaseDialog keyboardDialog = this.keyboardDialog;
        if (keyboardDialog != null) {
            keyboardDialog.dismissSafely();
        }
        this.keyboardDialog = null;

        BaseDialog voicePermissionDialog = this.voicePermissionDialog;
        if (voicePermissionDialog != null) {
            voicePermissionDialog.dismissSafely();
        }
        this.voicePermissionDialog = null;

        BaseDialog rokuVoiceDialog = this.rokuVoiceDialog;
        if (rokuVoiceDialog != null) {
            rokuVoiceDialog.dismissSafely();
        }
        this.rokuVoiceDialog = null;

        // cancel all pending reward jobs
        n0 pendingJob = ActivityHelper.pendingJob;
        if (pendingJob != null) {
            pendingJob.a(null);
        }
        // Every job in ActivityHelper.jobs gets a(null) before the map is cleared. Then each child
        // returned by l() on the job stored in ActivityHelper.scope under d0.a gets the same call.
        LinkedHashMap jobs = ActivityHelper.jobs;
        for (e0 job : (Collection<e0>) jobs.values()) {
            job.a(null);
        }
        jobs.clear();
        e0 parentJob = (e0) ActivityHelper.scope.a.get(d0.a);
        if (parentJob != null) {
            for (Iterator iterator = parentJob.l().iterator(); iterator.hasNext();) {
                e0 child = (e0) iterator.next();
                child.a(null);
            }
        }

    }
    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume; connectToDevice returns at once when already connected to the same
        // IP, so this only reconnects when needed.
        connectToDevice();
        if (DeviceUtils.isVip()) {
            mAdLayout.setVisibility(View.GONE);
            mTouchpadVip.setVisibility(View.GONE);
            if (mTabLayout != null) {
                // For VIP users, the first tab's title drawable is cleared.
                TabLayout.Tab tab = mTabLayout.getTabAt(0);
                if (tab != null) {
                    View customView = tab.getCustomView();
                    if (customView != null) {
                        TextView t = customView.findViewById(R.id.title);
                        if (t != null) {
                            t.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        }
                    }
                }
            }
            castBottom.setVisibility(View.GONE);
        } else {
            // Non-VIP users see the touchpad overlay again only when the touchpad tab is selected;
            // the isRewarded check below can still hide it.
            if (selectedTab == 3) {
                mTouchpadVip.setVisibility(View.VISIBLE);
            }
            mAdLayout.setVisibility(View.VISIBLE);
            castBottom.setVisibility(View.VISIBLE);
        }

        updateChannelVisibility();
        if (ActivityHelper
                .isRewarded) {
            mTouchpadVip.setVisibility(View.GONE);
        }
        BannerManager.getInstance().resume(mBannerAd);
        // pendingCheck is consumed once, and success is logged only if RECORD_AUDIO has been
        // granted by now.
        if (VoicePermissionState.pendingCheck) {
            VoicePermissionState.pendingCheck = false;
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                EventLogger.logEvent("remote_ui_voice_permission", "success");
            }
        }

        // With a reward ready, the overlay is handled the same way as for the "event_vip" event;
        // otherwise a reward load is started.
        if (ActivityHelper
                .isRewardReady()) {
            View overlay = (OverlayView) OverlayManager.getInstance().overlayView;
            if (overlay != null) {
                LottieAnimationView anim = overlay.findViewById(R.id.lav_loading);
                if (anim != null) anim.a();
            }
            OverlayManager overlayManager = OverlayManager.getInstance();
            new Handler(Looper.getMainLooper()).post(new OverlayTask(overlayManager, 0));
            PairingState.pending = false;

        } else {
            ActivityHelper
                    .loadReward();
        }
    }
    @Override
    public final void onStart() {
        super.onStart();
        // Shows only the disconnected state; the connected views are switched on by onConnected.
        if (!ConnectionState.isConnected()) {
            mIvFindRemote.setVisibility(View.GONE);
            mTxDisconnect.setVisibility(View.VISIBLE);
        }
    }

    public final void onConnected() {
        // ScheduledAction with tag 15 runs in the background even when the UI work below is
        // skipped.
        ThreadUtils.runAsync(new ScheduledAction(15));
        // UI work is skipped after state is saved, because showReconnect would otherwise run a
        // fragment transaction that Android rejects.
        if (isFinishing() || getSupportFragmentManager().isStateSaved()) return;
        showReconnect(false);
        EventLogger.logEvent("wifi_remote_connect_status", "connected");
        EventLogger.logEvent("connect_success_system", "rokuOS");
        mTxDisconnect.setVisibility(View.GONE);
        mIvFindRemote.setVisibility(View.VISIBLE);
        mTvConnected.setVisibility(View.VISIBLE);
        updateChannelVisibility();
        // Channels are fetched on every connect, with the same ActivityCallback tag 0 the channel
        // tab uses.
        ConnectionState.fetchChannels(new ActivityCallback(this, 0));
        EventBus.getDefault().post(new ConnectStatusEvent(true));
        EventBus.getDefault().post(new RefreshChannelEvent());
        // RokuApp.splashAdShown is static, so this notice is sent at most once per process.
        if (!RokuApp.splashAdShown) {
            RokuApp.splashAdShown = true;
            DeviceUtils.notifyDenied(AppContext.context, "splash_inter");
        }
        Toast.makeText(this, getString(R.string.success_connect), Toast.LENGTH_SHORT).show();
    }

    public final void onDisconnected() {
        // Same guard as onConnected. The reconnect dialog is closed here too, so a failed attempt
        // does not leave it on screen.
        if (isFinishing() || getSupportFragmentManager().isStateSaved()) return;
        showReconnect(false);
        EventLogger.logEvent("wifi_remote_connect_status", "disconnected");
        mIvFindRemote.setVisibility(View.GONE);
        mTxDisconnect.setVisibility(View.VISIBLE);
        mTvConnected.setVisibility(View.GONE);
        updateChannelVisibility();
        EventBus.getDefault().post(new ConnectStatusEvent(false));
    }

    // true shows a ReconnectDialog unless one is already visible; false dismisses the current one
    // with state loss allowed and keeps the reference.
    public final void showReconnect(boolean show) {
        if (isFinishing() || getSupportFragmentManager().isStateSaved()) return;
        if (show) {
            if (reconnectDialog != null && reconnectDialog.isVisible()) return;
            reconnectDialog = new ReconnectDialog();
            reconnectDialog.show(getSupportFragmentManager(), "reconnectDialog");
        } else if (reconnectDialog != null) {
            reconnectDialog.dismissAllowingStateLoss();
        }
    }

    public final void connectToDevice() {

        // Example: with no "ip" extra and no earlier value, deviceIp is empty, so the screen is
        // marked disconnected and no discovery starts.
        if (TextUtils.isEmpty(deviceIp)) {
            onDisconnected();
            return;
        }

        // Skips everything when already connected and either RokuConnector.connectedIp or
        // ConnectionState.currentIp equals deviceIp.
        if (ConnectionState.isConnected() && (RokuConnector.connectedIp.equals(deviceIp) || ConnectionState.currentIp.equals(deviceIp))) {
            return;
        }


        showReconnect(true);

        // Discovery is stopped and its listeners cleared before this activity is added, so only
        // this activity's onDeviceAdded handles the restarted scan.
        DiscoveryManager.getInstance().stop();
        DiscoveryManager.getInstance().clearListeners();

        if (BaseActivity.isDeviceConnected(this)) {
            BaseActivity.connectedDevice.disconnect();
        }

        // Reset before start() so that the first matching report from the new scan can connect.
        isDeviceAdded = false;
        DiscoveryManager.getInstance().addListener(this);
        DiscoveryManager.getInstance().start();
        // Shared state and the old RokuConnector session are cleared before connect, so the new
        // attempt starts from a clean state.
        ConnectionState.currentIp = "";
        ConnectionState.connecting = false;
        ConnectionState.paired = false;
        ((RokuConnector) RokuConnector.getInstance()).disconnect();
        mTvConnected.setVisibility(View.GONE);
        mIvFindRemote.setVisibility(View.GONE);

        Connector connector = RokuConnector.getInstance();
        ((RokuConnector) connector).connect(deviceIp, false, new ConnectCallback(this, 8));

        // KeyAction with tag 9 runs on mTvConnected five seconds after the attempt starts,
        // whatever its outcome.
        mTvConnected.postDelayed(new KeyAction(this, 9), 5000L);
    }

    public final void updateChannelVisibility() {
        // The preference defaults to true, so the channel strip shows on a connection until the
        // user turns it off.
        if ((boolean) ClickDebouncer.getPref(this, "spf_wifi_channel_switch", true)) {
            if (ConnectionState.isConnected()) {
                mChannelLay.setVisibility(View.VISIBLE);
            } else {
                mChannelLay.setVisibility(View.GONE);
            }
        } else {
            mChannelLay.setVisibility(View.GONE);
        }
    }

    public final void startVoice() {
        try {
            // Does nothing unless connected and VoiceChecker.canStart allows it. The session is
            // keyed by the current nickname and deviceIp, which initViews compares on the next
            // launch.
            if (ConnectionState.isConnected() && VoiceChecker.canStart(this)) {
                VoiceManager.getInstance().start(this, mRemoteName.getText().toString(), deviceIp, new ActivityCallback(this, 3));

                mIvListen.setImageResource(R.drawable.bg_comm_blue);
                Toast.makeText(this, R.string.hold_on_speaking, Toast.LENGTH_SHORT).show();

            }
        } catch (Exception e) {
            // Any exception while starting puts the listen icon back and stops the voice manager.
            mIvListen.setImageResource(R.drawable.listen);
            VoiceManager.getInstance().stop();
        }
    }

    // Created with the activity, so it exists before initViews registers it.
    public final HeadsetReceiver headsetReceiver = new HeadsetReceiver(this);

    @SuppressLint({"InlinedApi", "NewApi"})
    @OnClick({R.id.iv_remote, R.id.iv_cast, R.id.iv_touch_pad, R.id.iv_channel})
    public void tabClick(View view) {
        switch (view.getId()) {
            case R.id.iv_remote:
                selectTab(1);
                break;
            case R.id.iv_cast:
                selectTab(2);
                break;
            case R.id.iv_touch_pad:
                // The touchpad tab logs the connection status it sees before switching.
                if (BaseActivity.isDeviceConnected(this)) {
                    EventLogger.logEvent("wifi_touchpad_connect_status", "connected");
                } else {
                    EventLogger.logEvent("wifi_touchpad_connect_status", "disconnected");
                }
                EventLogger.logEvent("wifi_touchpad_display");
                selectTab(3);
                break;
            case R.id.iv_channel:
                // The channel tab refetches only when the list is empty; an existing list is shown
                // as is.
                if (channelList.isEmpty()) {
                    ConnectionState.fetchChannels(new ActivityCallback(this, 0));
                }
                EventLogger.logEvent("wifi_channel_display");
                selectTab(4);
                break;
        }
    }

    // selectedTab is stored first for any value, but only 1 to 4 change the views; every handled
    // branch sets all four nav icons so exactly one is highlighted.
    public final void selectTab(int type) {
        selectedTab = type;
        if (type == 1) {
            ivRemote.setSelected(true);
            ivRemote.setBackgroundResource(R.drawable.bg_nav_item_f);
            ivCast.setSelected(false);
            ivCast.setBackgroundResource(0);
            ivTouchPad.setSelected(false);
            ivTouchPad.setBackgroundResource(0);
            ivChannel.setSelected(false);
            ivChannel.setBackgroundResource(0);
            nsRemote.setVisibility(View.VISIBLE);
            nsCast.setVisibility(View.GONE);
            clChannel.setVisibility(View.GONE);
            // The remote tab hides the touchpad overlay outright and leaves the channel strip to
            // the preference and connection check.
            mGroupCrossKey.setVisibility(View.VISIBLE);
            mGroupTouchPad.setVisibility(View.GONE);
            mTouchpadVip.setVisibility(View.GONE);
            updateChannelVisibility();
            if (DeviceUtils.isVip()) {
                mAdLayout.setVisibility(View.GONE);
            } else {
                mAdLayout.setVisibility(View.VISIBLE);
            }
        } else if (type == 2) {
            EventLogger.logEvent("wifi_cast_display");
            ivRemote.setSelected(false);
            ivRemote.setBackgroundResource(0);
            ivCast.setSelected(true);
            ivCast.setBackgroundResource(R.drawable.bg_nav_item_f);
            ivTouchPad.setSelected(false);
            ivTouchPad.setBackgroundResource(0);
            ivChannel.setSelected(false);
            ivChannel.setBackgroundResource(0);
            nsRemote.setVisibility(View.GONE);
            nsCast.setVisibility(View.VISIBLE);
            clChannel.setVisibility(View.GONE);
            // The cast tab hides the channel strip directly and leaves the cross-key group and
            // touchpad overlay unchanged.
            mChannelLay.setVisibility(View.GONE);
            if (DeviceUtils.isVip()) {
                mAdLayout.setVisibility(View.GONE);
            } else {
                mAdLayout.setVisibility(View.VISIBLE);
            }
        } else if (type == 3) {
            ivRemote.setSelected(false);
            ivRemote.setBackgroundResource(0);
            ivCast.setSelected(false);
            ivCast.setBackgroundResource(0);
            ivTouchPad.setSelected(true);
            ivTouchPad.setBackgroundResource(R.drawable.bg_nav_item_f);
            ivChannel.setSelected(false);
            ivChannel.setBackgroundResource(0);
            nsRemote.setVisibility(View.VISIBLE);
            nsCast.setVisibility(View.GONE);
            clChannel.setVisibility(View.GONE);
            // INVISIBLE keeps the cross-key group's space in the layout while the touchpad group
            // is shown in its place.
            mGroupCrossKey.setVisibility(View.INVISIBLE);
            mGroupTouchPad.setVisibility(View.VISIBLE);
            updateChannelVisibility();
            if (DeviceUtils.isVip()) {
                mTouchpadVip.setVisibility(View.GONE);
                mAdLayout.setVisibility(View.GONE);
            } else {
                mAdLayout.setVisibility(View.VISIBLE);
                // Non-VIP users get the touchpad overlay unless a reward has been granted.
                if (!ActivityHelper
                        .isRewarded) {
                    mTouchpadVip.setVisibility(View.VISIBLE);
                } else {
                    mTouchpadVip.setVisibility(View.GONE);
                }

            }
        } else if (type == 4) {
            ivRemote.setSelected(false);
            ivRemote.setBackgroundResource(0);
            ivCast.setSelected(false);
            ivCast.setBackgroundResource(0);
            ivTouchPad.setSelected(false);
            ivTouchPad.setBackgroundResource(0);
            ivChannel.setSelected(true);
            ivChannel.setBackgroundResource(R.drawable.bg_nav_item_f);
            nsRemote.setVisibility(View.GONE);
            nsCast.setVisibility(View.GONE);
            clChannel.setVisibility(View.VISIBLE);
            // The channel tab shows its full list and hides the small channel strip.
            mChannelLay.setVisibility(View.GONE);
            if (DeviceUtils.isVip()) {
                mAdLayout.setVisibility(View.GONE);
            } else {
                mAdLayout.setVisibility(View.VISIBLE);
            }
        }
    }
}
