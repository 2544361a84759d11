/*
 * Base for the app's screens: onCreate prepares and attaches ads, sets the layout, registers with
 * EventBus, binds views with ButterKnife, and then runs the subclass hooks initViews and init in
 * that order. Static fields share the connected device and its media player, media control and
 * volume capabilities across all screens. setConnectedDevice keeps these fields in step and clears
 * all three capabilities when the device is null. isRemoteConnected is true only for a non-null
 * device while the network is available and the device reports itself connected.
 */
package com.zalralin.tv.remote.control.common;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import manager.AdsInitializer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import callback.AdsInitCallback;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.capability.MediaPlayer;
import com.connectsdk.service.capability.VolumeControl;

import measurement.MeasurementListener;

import network.NetworkUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

import utils.ActivityUtils;

public abstract class BaseActivity extends AppCompatActivity implements MeasurementListener {

    public static boolean isFirstLaunch = false;

    public static int selectedIndex = -1;

    public static int deviceType;

    public static MediaPlayer mediaPlayer;

    public static MediaControl mediaControl;

    public static VolumeControl volumeControl;

    public static ArrayList<media.MediaItem> deviceList = new ArrayList<>();

    public static ConnectableDevice connectedDevice;

    public static boolean isRemoteConnected(Context context) {
        // The null check comes first, so a missing device short-circuits before the network check
        // and before isConnected is called on it.
        return connectedDevice != null && NetworkUtils.isNetworkAvailable(context)
                && connectedDevice.isConnected();
    }

    public static void setConnectedDevice(ConnectableDevice device) {
        BaseActivity.connectedDevice = device;
        if (BaseActivity.connectedDevice == null) {
            mediaPlayer = null;
            mediaControl = null;
            volumeControl = null;
        } else {
            // Capabilities are looked up only here, so code that reads mediaPlayer, mediaControl
            // or volumeControl sees a new device only after setConnectedDevice is called with it.
            mediaPlayer = BaseActivity.connectedDevice.getCapability(MediaPlayer.class);
            mediaControl = BaseActivity.connectedDevice.getCapability(MediaControl.class);
            volumeControl = BaseActivity.connectedDevice.getCapability(VolumeControl.class);
        }
    }

    /**
     * 跳转到指定界面，可选择结束当前界面
     */
    public final void openActivity(Class targetActivityClass, Bundle bundle, boolean finish) {
        Intent intent = new Intent(this, targetActivityClass);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent); // 启动
        if (finish) {
            finish(); // 结束当前的activity的生命周期
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AdsInitializer.prepare();
        AdsInitializer.attach(this, new AdsInitCallback(2));
        super.onCreate(savedInstanceState);

        // The layout is set before ButterKnife.bind below, because binding looks up views in the
        // content that is already set.
        super.setContentView(getLayoutId());
        ActivityUtils.initActivity(this);

        EventBus.getDefault().register(this);

        ButterKnife.bind(this);

        initViews();
        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate, so a destroyed screen stops receiving events.
        EventBus.getDefault().unregister(this);
    }

    public abstract int getLayoutId();

    public abstract void initViews();

    public abstract void init();

    @Subscribe(threadMode = ThreadMode.MAIN)
    public <T> void onEvent(T t) {
    }
}
