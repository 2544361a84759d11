/*
 * Reacts to headset plug broadcasts for the Wi-Fi remote. Plugging in starts listening if no
 * stream is running. Unplugging disconnects an active stream and shows the listen-off icon.
 */
package com.zalralin.tv.remote.control.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zalralin.tv.remote.control.R;

import app.roku.remote.RokuConnection;

public final class HeadsetPlugReceiver extends BroadcastReceiver {

    public final WifiRemoteActivity activity;

    public HeadsetPlugReceiver(WifiRemoteActivity wifiRemoteActivity) {
        this.activity = wifiRemoteActivity;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        WifiRemoteActivity wifiRemoteActivity = this.activity;
        // A finishing activity is left untouched.
        if (wifiRemoteActivity.isFinishing()) {
            return;
        }
        String action = intent.getAction();
        // The action is compared exactly, so any other broadcast delivered to this receiver is
        // ignored.
        if (action != null && "android.intent.action.HEADSET_PLUG".equals(action)) {
            // Any exception from the connection or view calls is printed and swallowed, so
            // onReceive still returns normally.
            try {
                // Without a state extra nothing happens. State 1 counts as plugged in, and any
                // other value counts as unplugged.
                if (intent.hasExtra("state")) {
                    if (intent.getIntExtra("state", 0) == 1) {
                        if (!RokuConnection.getInstance().isStreaming()) {
                            String ip = WifiRemoteActivity.remoteIp;
                            wifiRemoteActivity.startListening();
                        }
                    } else if (RokuConnection.getInstance().isStreaming()) {
                        RokuConnection.getInstance().disconnect();
                        wifiRemoteActivity.mIvListen.setImageResource(R.drawable.ic_listen_off);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
