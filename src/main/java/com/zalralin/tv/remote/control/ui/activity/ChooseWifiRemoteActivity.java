/*
 * Lets the user pick a TV found on the local network, or skip, enter an IP by hand, or switch to
 * infrared mode. initViews reads the page type, function and preset device name from the launching
 * intent into static fields, registers a connectivity receiver and logs whether a tun0 or tun1
 * interface exists. It then either shows the no-internet state or calls startDeviceSearch.
 * startDeviceSearch resets the lists and layout, seeds them from SyncLock's cached devices, and
 * restarts Connect SDK discovery and a countdown timer; onDeviceAdded then appends each new Roku
 * device by IP. selectDevice either stores the IP for a saved remote and returns it as the result,
 * or hands the name and IP to a background task.
 */
package com.zalralin.tv.remote.control.ui.activity;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.discovery.DiscoveryManager;
import com.connectsdk.discovery.DiscoveryManagerListener;
import com.connectsdk.service.command.ServiceCommandError;
import com.zalralin.tv.remote.control.R;
import com.zalralin.tv.remote.control.adapter.SearchDeviceAdapter;
import com.zalralin.tv.remote.control.bean.RemoteInfoBean;
import com.zalralin.tv.remote.control.common.BaseActivity;
import com.zalralin.tv.remote.control.ui.dialog.EnterIpDialog;

import java.lang.ref.WeakReference;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.litepal.LitePal;

import analytics.EventTracker;
import app.cast.remote.SyncLock;
import app.dispatch2.CallbackAdapter;
import app.activity.helper.ConnectivityReceiver;
import app.activity.helper.MessageHandler;
import app.activity.helper.WifiRemoteNameTask;
import network.NetworkUtils;
import app.util2.ThreadUtils;

@SuppressLint("NonConstantResourceId")
public class ChooseWifiRemoteActivity extends BaseActivity implements DiscoveryManagerListener {
    @BindView(R.id.tv_header_title)
    TextView mTitle;
    @BindView(R.id.iv_header_action)
    ImageView mRefresh;
    @BindView(R.id.lottie_search_device)
    LottieAnimationView mLottieAnimationView;
    @BindView(R.id.group_choose_wifi_loading)
    Group mGroupSearching;
    @BindView(R.id.group_search_tip)
    Group mGroupTips;
    @BindView(R.id.tv_wifi_no_device_tip_normal)
    TextView mNoDeviceTip;
    @BindView(R.id.group_wifi_no_device)
    Group mGroupNoDevice;
    @BindView(R.id.nsv_choose_wifi)
    NestedScrollView mNsvLayout;
    @BindView(R.id.rlv_wifi_device)
    RecyclerView mRlvDevice;
    @BindView(R.id.cl_choose_wifi_other)
    ConstraintLayout mChooseWifiOther;
    @BindView(R.id.group_search_ir_mode)
    Group mGroupIrMode;
    @BindView(R.id.tv_choose_wifi_skip)
    TextView mTvSkip;
    /**
     * Static, so these values outlive this instance and are passed on to EnterIpDialog and
     * WifiRemoteActivity. pageType 2 hides the skip button and makes selectDevice update a saved
     * remote.
     */
    public static int pageType;
    public static int searchFunction;
    public static String presetDeviceName;
    public DiscoveryManager discoveryManager;
    public ConnectivityManager connectivityManager;
    public SearchDeviceAdapter deviceAdapter;
    public CountDownTimer countDownTimer;
    /**
     * Parallel lists: foundIps is the dedupe key checked in onDeviceAdded, and foundDevices is
     * what the adapter shows. Both are cleared and refilled from SyncLock at each search start.
     */
    public final ArrayList<String> foundIps = new ArrayList<>();
    public final ArrayList<ConnectableDevice> foundDevices = new ArrayList<>();
    public boolean searchEnabled = true;
    public boolean refreshRequested = false;
    /**
     * Consumed by onResume, which clears it before opening WifiRemoteActivity with selectedIp and
     * selectedDeviceName, so setting it once opens that screen once.
     */
    public boolean pendingWifiNavigation = false;
    public String selectedIp = "";
    public String selectedDeviceName = "";
    public MessageHandler handler = new MessageHandler(this);
    public long lastSearchTime = 0L;
    public long lastUpdateTime = 0L;
    /**
     * Set by ChooseIrRemoteActivity before it opens an IR remote; onActivityResult finishes this
     * screen while it is true.
     */
    public static boolean finishOnResult = false;

    @OnClick({R.id.iv_header_back, R.id.tv_choose_wifi_skip, R.id.iv_header_action, R.id.v_search_enter_ip, R.id.v_search_ir_mode})
    public void click(View v) {
        int id = v.getId();
        // Computed before the switch so the analytics label reflects the list at tap time. Each
        // tracked button logs one of three events: no connection is checked first, then whether
        // devices were found, otherwise the no-device event.
        boolean hasDevices = !foundDevices.isEmpty();
        switch (id) {
            case R.id.iv_header_back:
                super.onBackPressed();
                break;

            case R.id.iv_header_action:
                refreshRequested = true;
                if (!NetworkUtils.isConnected(this)) {
                    EventTracker.trackEvent("wifi_select_device_search_network_disconnect_btn_click", "refresh");
                } else if (hasDevices) {
                    EventTracker.trackEvent("wifi_select_device_search_device_list_btn_click", "refresh");
                } else {
                    EventTracker.trackEvent("wifi_select_device_search_no_device_btn_click", "refresh");
                }
                // Clearing first restarts the spin on repeated taps. The icon turns 0 to 360
                // degrees about its centre in 500 ms, and fillAfter keeps the final transform
                // applied.
                v.clearAnimation();
                RotateAnimation rotateAnimation = new RotateAnimation(0.0F, 360.0F,
                        v.getWidth() / 2.0F, v.getHeight() / 2.0F);
                rotateAnimation.setFillAfter(true);
                rotateAnimation.setDuration(500);
                v.startAnimation(rotateAnimation);

                startDeviceSearch();
                break;

            case R.id.tv_choose_wifi_skip:
                if (!NetworkUtils.isConnected(this)) {
                    EventTracker.trackEvent("wifi_select_device_search_network_disconnect_btn_click", "skip");
                } else if (hasDevices) {
                    EventTracker.trackEvent("wifi_select_device_search_device_list_btn_click", "skip");
                } else {
                    EventTracker.trackEvent("wifi_select_device_search_no_device_btn_click", "skip");
                }
                // Skip is hidden when pageType is 2, so a tap here takes selectDevice's
                // background-task branch, with an empty IP and the fixed name.
                selectDevice("", "TV Remote");
                break;

            case R.id.v_search_ir_mode:
                Intent intent = new Intent(this, ChooseIrRemoteActivity.class);
                // onActivityResult ignores the request and result codes; it finishes this screen
                // only if finishOnResult was set while the IR chooser was open.
                startActivityForResult(intent, 3521);
                break;

            case R.id.v_search_enter_ip:
                if (!NetworkUtils.isConnected(this)) {
                    EventTracker.trackEvent("wifi_select_device_search_network_disconnect_btn_click", "enter_ip");
                } else if (hasDevices) {
                    EventTracker.trackEvent("wifi_select_device_search_device_list_btn_click", "enter_ip");
                } else {
                    EventTracker.trackEvent("wifi_select_device_search_no_device_btn_click", "enter_ip");
                }
                EnterIpDialog.showEnterIpDialog(pageType, this, presetDeviceName);
                break;
        }
    }

    @Override
    public final void init() {
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_choose_wifi;
    }

    @Override
    public final void initViews() {
        if (getIntent() != null) {
            // When an extra is absent, page defaults to 0 and function to 1, and device_name stays
            // null.
            pageType = getIntent().getIntExtra("page", 0);
            searchFunction = getIntent().getIntExtra("function", 1);
            presetDeviceName = getIntent().getStringExtra("device_name");

            if (pageType == 2) {
                mTvSkip.setVisibility(View.GONE);
            } else {
                String skipText = getString(R.string.skip_this_step) + " >";
                mTvSkip.setText(skipText);
                mTvSkip.setVisibility(View.VISIBLE);
            }
        }

        mTitle.setText(R.string.select_device);

        mNsvLayout.setVisibility(View.VISIBLE);
        mRefresh.setImageResource(R.drawable.ic_wifi_refresh);

        connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // networkReceiver is a field initializer, so it is already non-null when initViews runs
        // even though it is declared further down; onDestroy unregisters it.
        registerReceiver(networkReceiver, intentFilter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRlvDevice.setLayoutManager(layoutManager);
        deviceAdapter = new SearchDeviceAdapter();
        deviceAdapter.clickListener = new CallbackAdapter(this, 13);
        mRlvDevice.setAdapter(deviceAdapter);

        EventTracker.trackDisplay("wifi_select_device_searching_display");
        // Stays other_vpn, and so logs CLOSE VPN, unless some interface is named tun0 or tun1. Any
        // exception while listing interfaces also leaves the default, including a null
        // enumeration, which Collections.list turns into a NullPointerException.
        String wifiName = "other_vpn";
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface anInterface : interfaces) {
                String interfaceName = anInterface.getName();
                if ("tun0".equals(interfaceName) || "tun1".equals(interfaceName)) {
                    wifiName = "VPN";
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        EventTracker.trackEvent("open_vpn_or_not", wifiName.equals("VPN") ? "OPEN VPN" : "CLOSE VPN");

        if (!NetworkUtils.isOnline(this)) {
            showNoInternet();
        } else {
            startDeviceSearch();
        }
    }

    public final void showNoInternet() {
        // The countdown is cancelled and dropped so its callbacks do not run on top of the
        // no-internet layout.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        mRlvDevice.setVisibility(View.GONE);
        mGroupSearching.setVisibility(View.GONE);
        mNoDeviceTip.setText(getString(R.string.no_internet));

        mRefresh.setVisibility(View.VISIBLE);
        mNsvLayout.setVisibility(View.VISIBLE);
        mGroupTips.setVisibility(View.VISIBLE);
        mChooseWifiOther.setVisibility(View.VISIBLE);
        mGroupNoDevice.setVisibility(View.VISIBLE);

        EventTracker.trackDisplay("wifi_select_device_search_network_disconnect_display");
    }

    public final ConnectivityReceiver networkReceiver = new ConnectivityReceiver(this, 0);
    public NetworkInfo networkInfo = null;

    public final void selectDevice(String ip, String name) {
        // For page type 2, the IP is written into every RemoteInfoBean row whose nickName equals
        // presetDeviceName, then returned as RESULT_OK data under "ip" before the screen closes.
        // If no row matches, nothing is updated but the result is still returned.
        if (pageType == 2) {
            ContentValues values = new ContentValues();
            values.put("ip", ip);
            LitePal.updateAll(RemoteInfoBean.class,
                    values, "nickName= ?", presetDeviceName);

            Intent data = new Intent();
            data.putExtra("ip", ip);
            setResult(RESULT_OK, data);
            finish();
        } else {
            // For other page types, the name and IP go to WifiRemoteNameTask, which ThreadUtils
            // runs via runInBackground.
            ThreadUtils.runInBackground(new WifiRemoteNameTask(this, name, ip));
        }
    }

    public final void startDeviceSearch() {
        mGroupTips.setVisibility(View.GONE);
        mRefresh.setVisibility(View.GONE);
        mRlvDevice.setVisibility(View.GONE);
        mChooseWifiOther.setVisibility(View.GONE);
        mGroupNoDevice.setVisibility(View.GONE);

        mLottieAnimationView.playAnimation();

        mNsvLayout.setVisibility(View.VISIBLE);
        mGroupSearching.setVisibility(View.VISIBLE);

        // Everything is emptied before reseeding, so a refresh keeps no device from the previous
        // search except those still held by SyncLock.
        foundDevices.clear();
        foundIps.clear();
        deviceAdapter.devices.clear();
        deviceAdapter.notifyDataSetChanged();

        ConnectableDevice connectedDevice = BaseActivity.connectedDevice;
        // Any device connected through BaseActivity is disconnected and the shared reference
        // cleared before a new search.
        if (connectedDevice != null) {
            connectedDevice.disconnect();
            BaseActivity.setConnectedDevice(null);
        }

        // Seeding foundIps from SyncLock makes onDeviceAdded skip cached IPs. Example: cached IP A
        // is listed at once, and a Roku discovered later at A is ignored.
        foundDevices.addAll(SyncLock.getInstance().devices);
        foundIps.addAll(SyncLock.getInstance().ipAddresses);

        if (deviceAdapter != null && !(foundDevices == null || foundDevices.isEmpty())) {
            deviceAdapter.devices.clear();
            deviceAdapter.devices.addAll(foundDevices);
            deviceAdapter.notifyDataSetChanged();
        }

        // The old manager is stopped and this listener removed before registering again, so
        // repeated refreshes do not stack registrations on the shared DiscoveryManager instance.
        if (discoveryManager != null) {
            discoveryManager.stop();
            discoveryManager.removeListener(this);
            discoveryManager = null;
        }

        discoveryManager = DiscoveryManager.getInstance();
        discoveryManager.addListener(this);
        discoveryManager.start();

        restartSearchTimer();

        restartSearchTimer();
    }

    public final void restartSearchTimer() {
        // Only one countdown runs at a time: the previous one is cancelled before a new
        // SearchCountdownTimer starts. CountDownTimer.start returns the same timer, and it is
        // stored for later cancellation.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        countDownTimer = new WeakReference<>(
                new SearchCountdownTimer(this)).get().start();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (finishOnResult) finish();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (networkReceiver != null) {
            unregisterReceiver(networkReceiver);
        }
        connectivityManager = null;
        networkInfo = null;

        // Stopping discovery and removing the listener keeps Connect SDK from calling
        // onDeviceAdded on a destroyed activity.
        if (discoveryManager != null) {
            discoveryManager.stop();
            discoveryManager.removeListener(this);
            discoveryManager = null;
        }

        if (handler != null) {
            // A null token removes every pending callback and message on this handler.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    public final void onDeviceAdded(DiscoveryManager manager, ConnectableDevice device) {
        String serviceId = device.getServiceId();
        // Devices without a service id are ignored, and only services named Roku, in any letter
        // case, are listed.
        if (TextUtils.isEmpty(serviceId))
            return;
        if ("Roku".equalsIgnoreCase(serviceId)) {
            // The IP is the dedupe key, so a second service at an already listed IP is dropped.
            // Each accepted device rebuilds the adapter's list from a full copy of foundDevices.
            if (!foundIps.contains(device.getIpAddress())) {
                foundIps.add(device.getIpAddress());
                foundDevices.add(device);

                if (deviceAdapter != null && !(foundDevices == null || foundDevices.isEmpty())) {
                    deviceAdapter.devices.clear();
                    deviceAdapter.devices.addAll(foundDevices);
                    deviceAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public final void onDeviceUpdated(DiscoveryManager manager, ConnectableDevice device) {
    }

    @Override
    public final void onDeviceRemoved(DiscoveryManager manager, ConnectableDevice device) {
    }

    @Override
    public final void onDiscoveryFailed(DiscoveryManager manager, ServiceCommandError error) {
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (pendingWifiNavigation) {
            pendingWifiNavigation = false;
            Bundle bundle = new Bundle();
            bundle.putString("startFrom", "ChooseWifiRemoteActivity");
            bundle.putString("ip", selectedIp);
            bundle.putString("device_name", selectedDeviceName);
            // searchFunction is the static value read in initViews, which defaults to 1.
            bundle.putInt("function", searchFunction);
            openActivity(WifiRemoteActivity.class, bundle, true);
        }
    }
}
