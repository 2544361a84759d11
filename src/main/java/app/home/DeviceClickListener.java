/*
 * Handles a tap on one row of the device search list. It ignores rapid repeat taps and looks up
 * the ConnectableDevice at the row's position in the hosting activity's found-device list. It then
 * logs analytics and passes the device's IP address and friendly name to the activity.
 */
package app.home;

import app.util2.AppUtils;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.connectsdk.device.ConnectableDevice;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalralin.tv.remote.control.adapter.SearchDeviceAdapter;
import com.zalralin.tv.remote.control.ui.activity.ChooseWifiRemoteActivity;

import java.util.ArrayList;

import analytics.EventTracker;

public final class DeviceClickListener implements View.OnClickListener {
    public final SearchDeviceAdapter adapter;
    public final int position;

    public DeviceClickListener(SearchDeviceAdapter adapter2, int i) {
        this.adapter = adapter2;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        // ignore clicks that come within a second of the previous one
        if (currentTimeMillis - AppUtils.lastClickTime > 1000L) {
            AppUtils.lastClickTime = currentTimeMillis;
            ChooseWifiRemoteActivity activity = (ChooseWifiRemoteActivity) adapter.clickListener.target;
            ArrayList devices = activity.foundDevices;
            int size = devices.size();
            // The position was fixed when the listener was created, so this bounds check guards
            // against the list having shrunk since then.
            if (position < size && position >= 0) {
                String deviceName = ((ConnectableDevice) devices.get(position)).getFriendlyName() + "_"
                        + ((ConnectableDevice) devices.get(position)).getModelName();
                EventTracker.logEvent("wifi_select_device_choose_tv");
                EventTracker.logEventValue("wifi_user_select_device", deviceName);
                if (devices.get(position) != null) {
                    String ipAddress = ((ConnectableDevice) devices.get(position)).getIpAddress();
                    // TextUtils.isEmpty treats null and an empty string alike, and selectDevice
                    // below is called in either case; only the logged status and the
                    // connect_success event depend on this test.
                    if (TextUtils.isEmpty(ipAddress)) {
                        EventTracker.logEventValue("search_device_connect_status", "failed_" + deviceName);
                    } else {
                        EventTracker.logEventValue("search_device_connect_status", "success_" + deviceName);
                        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(activity);
                        Bundle bundle = new Bundle();
                        instance.logEvent("connect_success", bundle);
                    }
                    activity.selectDevice(ipAddress, ((ConnectableDevice) devices.get(position)).getFriendlyName());
                }
            }
        }
    }
}
