package checks;

import android.content.Context;

import network.NetworkUtils;

/** Checks on what the device can do right now. */
public final class DeviceChecks {

    private DeviceChecks() {
    }

    /** TVs are found by SSDP on the local network, so discovery needs a Wi-Fi connection. */
    public static boolean canDiscover(Context context) {
        return NetworkUtils.isWifiConnected(context);
    }
}
