/*
 * Runs the launch screen. It restarts Connect SDK device discovery through the shared SyncLock,
 * resets the DiscountTimer unlock flags, and records whether this is a first launch and whether
 * the device has an IR emitter. loadAndShowAd resets retry counts on the configured ad units,
 * starts loading through AdPreloader or AdDispatcher, and schedules a TimeoutRunnable. It then
 * always starts a SplashCountDownTimer. A result for request code 999 finishes the activity.
 */
package com.zalralin.tv.remote.control.ui.activity;

import adcore.AdFlowListener;
import adcore.AdState;
import core.AdUnit;
import adunits.AdUnitTable;
import app.ads2.AdLoader;
import analytics.EventTracker;
import checks.DeviceChecks;
import dispatch.AdDispatcher;
import app.activity.helper.SplashCountDownTimer;
import analytics.BaseApplication;
import preload.AdPreloader;
import props.PropertyMap;
import app.cast.remote.DeviceDiscoveryListener;
import app.cast.remote.DiscountTimer;
import app.cast.remote.SyncLock;
import request.LoadRequest;
import timing.TimeoutRunnable;
import app.ui.AppUiUtils;
import app.util2.AppUtils;
import ads.wrapper.ListenerHolder;

import android.content.Intent;
import android.hardware.ConsumerIrManager;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;

import com.connectsdk.discovery.DiscoveryManager;
import com.zalralin.tv.remote.control.R;
import com.zalralin.tv.remote.control.common.BaseActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class SplashActivity extends BaseActivity implements AdFlowListener {

    @Override
    public final int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public final void initViews() {
        if (DeviceChecks.canDiscover(this)) {
            // Restart device discovery with a fresh DiscoveryManager
            SyncLock syncLock = SyncLock.getInstance();
            // Lists left over from an earlier discovery run are emptied so that this run starts
            // with no devices or IP addresses.
            syncLock.devices.clear();
            syncLock.ipAddresses.clear();
            DiscoveryManager discoveryManager = syncLock.discoveryManager;
            DeviceDiscoveryListener discoveryListener = syncLock.discoveryListener;
            // The old manager loses the shared listener and is stopped before a new one is
            // attached, so the listener is not registered twice.
            if (discoveryManager != null) {
                discoveryManager.removeListener(discoveryListener);
                syncLock.discoveryManager.stop();
            }
            (syncLock.discoveryManager = DiscoveryManager.getInstance()).addListener(discoveryListener);
            syncLock.discoveryManager.start();
        }

        // Every launch starts with all purchase and unlock flags false. Any unlock has to be set
        // again later in the session.
        DiscountTimer.isPaid = false;
        DiscountTimer.isUnlocked = false;
        DiscountTimer.isMirrorUnlocked = false;
        DiscountTimer.isCastUnlocked = false;
    }

    @Override
    public final void init() {
        // The setting defaults to true, so a missing value counts as a new user. It is flipped to
        // false before tracking, so the first-launch events fire only once per install.
        if ((boolean) AppUtils.getSetting(this, "is_new_user", true)) {
            AppUtils.putSetting(this, "is_new_user", false);
            try {
                ConsumerIrManager irManager = (ConsumerIrManager) this.getSystemService(CONSUMER_IR_SERVICE);
                // A null IR service is reported the same way as a device without an emitter.
                if (null != irManager) {
                    if (!irManager.hasIrEmitter()) {
                        EventTracker.trackEvent("noir_user");
                        EventTracker.trackEventValue("noir_user_model", Build.MODEL);
                    } else {
                        EventTracker.trackEvent("ir_user");
                        EventTracker.trackEventValue("ir_user_model", Build.MODEL);
                    }
                } else {
                    EventTracker.trackEvent("noir_user");
                    EventTracker.trackEventValue("noir_user_model", Build.MODEL);
                }
            } catch (Exception ignore) {
            }
            EventTracker.trackEventValue("splash_loading_display", "new_user_splash_loading_display");
        } else {
            EventTracker.trackEventValue("splash_loading_display", "old_user_splash_loading_display");
        }
        AppUiUtils.dialogCount = 0;
    }


    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Immersive flags are reapplied whenever focus returns, because the system bars can
            // come back while the window is unfocused.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 999) {
            finish();
        }
    }

    public final void loadAndShowAd() {
        // A finishing activity starts neither ad loading nor the countdown.
        if (!isFinishing()) {
            // VIP users skip the whole ad block but still reach the countdown timer below.
            if (!AppUtils.isVipAvailable()) {
                AdState adState = AdLoader.adState;
                // Loading needs both a ready state and keys, because keys is passed to every
                // loader call below.
                if (adState.isReady() && null != adState.keys) {
                    if (AdPreloader.getInstance().isEnabled()) {
                        AdPreloader preloader = AdPreloader.getInstance();
                        // Unit 1 in each table has its retryCount reset to 0, so every unit starts
                        // this launch with a fresh retry budget.
                        AdUnit openLaunchAd = preloader.getSettings().units.getUnit(1);
                        if (openLaunchAd != null) {
                            openLaunchAd.retryCount = 0;
                        }
                    }

                    boolean hasHigh = false;
                    if (adState.getConfig().launchAd.units != null) {
                        AdUnit openLaunchAd = adState.getConfig().launchAd.units.getUnit(1);
                        if (openLaunchAd != null) {
                            openLaunchAd.retryCount = 0;
                        }
                    }
                    // The getClass() result is discarded. The call only throws
                    // NullPointerException if launchAd is null.
                    adState.getConfig().launchAd.getClass();

                    if (adState.getConfig().appOpenAd.units != null) {
                        AdUnit appOpenAd = adState.getConfig().appOpenAd.units.getUnit(1);
                        if (appOpenAd != null) {
                            appOpenAd.retryCount = 0;
                        }
                    }
                    adState.getConfig().extraAd.getClass();
                    adState.getConfig().spareAd.getClass();

                    // holders is a raw list, so each element is cast to ListenerHolder. A
                    // non-holder entry would throw ClassCastException.
                    ArrayList holders = (ArrayList) adState.getConfig().holders.items;

                    for (Object o : holders) {
                        ListenerHolder holder = (ListenerHolder) o;
                        AdUnit unit = holder.units.getUnit(1);
                        if (unit != null) {
                            unit.retryCount = 0;
                        }
                    }
                    holders = (ArrayList) adState.getConfig().extraHolders.items;

                    for (Object o : holders) {
                        ListenerHolder holder = (ListenerHolder) o;
                        AdUnit unit = holder.units.getUnit(1);
                        if (unit != null) {
                            unit.retryCount = 0;
                        }
                    }

                    // When the preloader is enabled, it loads its own unit table and the
                    // dispatcher also loads the launch units. Otherwise the dispatcher loads
                    // everything while holding its lock.
                    if (AdPreloader.getInstance().isEnabled()) {
                        AdPreloader preloader = AdPreloader.getInstance();
                        BaseApplication keys = adState.keys;
                        AdUnitTable units = AdPreloader.getInstance().getSettings().units;

                        preloader.load(keys, new LoadRequest(units, hasHigh));
                        if (adState.getConfig().launchAd.units != null) {
                            AdDispatcher.getInstance().loadUnits(adState.keys, adState.getConfig().launchAd.units, null);
                        }
                    } else {
                        AdDispatcher dispatcher = AdDispatcher.getInstance();
                        BaseApplication keys = adState.keys;
                        synchronized (dispatcher.lock) {
                            dispatcher.load(keys, null);
                        }
                    }
                    // The runnable gets the start time and the configured timeout, and its first
                    // check runs 1000 ms after posting. new Handler() binds to the looper of the
                    // calling thread.
                    int timeout = adState.getConfig().timeout;
                    PropertyMap propertyMap = new PropertyMap(adState);
                    Handler handler = new Handler();
                    long startTime = System.currentTimeMillis();
                    handler.postDelayed(new TimeoutRunnable(propertyMap, startTime, timeout, handler), 1000L);
                }
            }

            SplashCountDownTimer countDownTimer = new SplashCountDownTimer(this);
            // get() is called while the local countDownTimer still holds a strong reference, so it
            // cannot return null here.
            WeakReference timerRef = new WeakReference<>(countDownTimer);
            ((CountDownTimer) timerRef.get()).start();
        }
    }

    public static final int defaultValue = 0;
}
