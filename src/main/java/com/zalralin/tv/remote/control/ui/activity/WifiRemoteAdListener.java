package com.zalralin.tv.remote.control.ui.activity;

import ad.AdListener;
import ad.AdResult;
import exec.ExecutorHolder;
import loader.AdLoadedEvent;

/**
 * A failed load is ignored and leaves the activity unchanged.
 */
public final class WifiRemoteAdListener implements AdListener {

    public final WifiRemoteActivity activity;

    public WifiRemoteAdListener(WifiRemoteActivity wifiRemoteActivity) {
        this.activity = wifiRemoteActivity;
    }

    @Override // ad.AdListener
    public final void onAdFailedToLoad(ExecutorHolder executorHolder) {
    }

    @Override // ad.AdListener
    public final void onAdLoaded(AdResult adResult) {
        AdLoadedEvent adLoadedEvent = (AdLoadedEvent) adResult;
        WifiRemoteActivity wifiRemoteActivity = this.activity;
        if (wifiRemoteActivity.isFinishing()) {
            return;
        }
        // After a load, bannerShown is set and mWifiRemoteAd is removed from layout (GONE).
        // Nothing happens if the activity is finishing.
        wifiRemoteActivity.bannerShown = true;
        wifiRemoteActivity.mWifiRemoteAd.setVisibility(8);
    }
}
