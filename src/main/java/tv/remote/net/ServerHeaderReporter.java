/*
 * Runs on the main thread to finish a device probe, reporting the HTTP status code to the listener
 * when the reachability check succeeded and -1 otherwise. serverParts holds the Server header
 * split on '/', or an empty array when the header was missing.
 */
package tv.remote.net;

import com.zalralin.tv.remote.control.ui.activity.WifiRemoteListener;

public final class ServerHeaderReporter implements Runnable {
    public final String[] serverParts;
    public final WifiRemoteListener activity;
    public final boolean success;
    public final int code;

    public ServerHeaderReporter(String[] serverParts, WifiRemoteListener activity, boolean success, int code) {
        this.serverParts = serverParts;
        this.activity = activity;
        this.success = success;
        this.code = code;
    }

    @Override
    public final void run() {
        String[] serverParts = this.serverParts;

        WifiRemoteListener activity = this.activity;
        boolean success = this.success;
        int code = this.code;
        if (serverParts.length > 2) {
            // With success and code 200 this reports 200; a failed reachability check reports -1
            // even when the code is 200.
            int statusValue = !success ? -1 : code;
            String model = serverParts[serverParts.length - 1];
            activity.onConnectStatus(statusValue);
        } else {
            int fallbackStatus = !success ? -1 : code;
            activity.onConnectStatus(fallbackStatus);
        }
    }
}
