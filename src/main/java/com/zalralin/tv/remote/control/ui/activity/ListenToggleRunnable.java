/*
 * Runs one of two listen actions on a WifiRemoteActivity. Kind 0 forces listening off. Any other
 * kind toggles listening, then runs the rating check and an interstitial tagged Earphone.
 */
package com.zalralin.tv.remote.control.ui.activity;

import com.zalralin.tv.remote.control.R;

import app.roku.remote.RokuConnection;
import app.ui.AppUiUtils;

public final class ListenToggleRunnable implements Runnable {

    public final int kind;

    public final WifiRemoteActivity activity;

    public ListenToggleRunnable(WifiRemoteActivity wifiRemoteActivity, int kind) {
        this.kind = kind;
        this.activity = wifiRemoteActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int currentKind = this.kind;
        WifiRemoteActivity wifiRemoteActivity = this.activity;
        switch (currentKind) {
            case 0:
                // The icon is set to off before the disconnect call is made.
                wifiRemoteActivity.mIvListen.setImageResource(R.drawable.ic_listen_off);
                RokuConnection.getInstance().disconnect();
                return;
            default:
                String ip = WifiRemoteActivity.remoteIp;
                wifiRemoteActivity.getClass();
                // The toggle reads the connection's streaming state, not the icon.
                if (RokuConnection.getInstance().isStreaming()) {
                    wifiRemoteActivity.mIvListen.setImageResource(R.drawable.ic_listen_off);
                    RokuConnection.getInstance().disconnect();
                } else {
                    wifiRemoteActivity.startListening();
                }
                // The rating check and the interstitial run after either branch of the toggle.
                wifiRemoteActivity.showRatingIfNeeded();
                AppUiUtils.showInterstitialThen(wifiRemoteActivity, "Earphone", null);
                return;
        }
    }
}
