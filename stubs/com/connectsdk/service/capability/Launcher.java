// Stand-in for ConnectSDK (not served): lists and launches the device's apps.
package com.connectsdk.service.capability;

import com.connectsdk.service.capability.listeners.ResponseListener;

import java.util.List;

public interface Launcher {
    void getAppList(AppListListener listener);

    void launchApp(String appId, ResponseListener<Object> listener);

    /** Receives the app ids and names as String[]{id, name} items. */
    interface AppListListener extends ResponseListener<List<String[]>> {
    }
}
