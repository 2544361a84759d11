package com.zalralin.tv.remote.control.ui.activity;

import android.view.View;

import app.banner.BannerAdWrapper;
import executor.ExecutorHolder;

/**
 * Banner-ad callbacks of the Wi-Fi remote (the banner manager calls onBannerLoaded). A failed load
 * is ignored and leaves the activity unchanged.
 */
public final class WifiRemoteAdListener {

    public final WifiRemoteActivity activity;

    public WifiRemoteAdListener(WifiRemoteActivity wifiRemoteActivity) {
        this.activity = wifiRemoteActivity;
    }

    public final void onAdFailedToLoad(ExecutorHolder executorHolder) {
    }

    public final void onBannerLoaded(BannerAdWrapper banner) {
        WifiRemoteActivity wifiRemoteActivity = this.activity;
        if (wifiRemoteActivity.isFinishing()) {
            return;
        }
        // After a load, bannerShown is set and mWifiRemoteAd is removed from layout.
        // Nothing happens if the activity is finishing.
        wifiRemoteActivity.bannerShown = true;
        wifiRemoteActivity.mWifiRemoteAd.setVisibility(View.GONE);
    }
}
