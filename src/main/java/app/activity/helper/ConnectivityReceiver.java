/*
 * Broadcast receiver whose behaviour is picked by an int type, with target cast to a different
 * class for each type. Types 0 and 1 react to connectivity-change broadcasts for
 * ChooseWifiRemoteActivity and MainActivity: they refresh the activity's cached NetworkInfo and
 * allow at most one reaction per 100 ms per timestamp field. Type 2 checks an openSdkDeviceId
 * extra. Type 3 fires a TokenRefreshTask once and then unregisters itself. Any other type re-polls
 * a StateMonitor and notifies its listener only when the active flag changes.
 */
package app.activity.helper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.firebase.messaging.FirebaseMessaging;
import com.zalralin.tv.remote.control.ui.activity.ChooseWifiRemoteActivity;
import com.zalralin.tv.remote.control.ui.activity.MainActivity;

import devices.DeviceListener;
import event.RefreshEvent;
import org.greenrobot.eventbus.EventBus;
import monitor.StateMonitor;
import monitor.ToggleListener;
import opensdk.OpenSdkClient;
import sync.TokenRefreshTask;

public final class ConnectivityReceiver extends BroadcastReceiver {
    /**
     * Cast on every onReceive to the class that type expects, so a mismatched pair throws
     * ClassCastException. Only case 3 sets it back to null.
     */
    public Object target;
    public final int type;

    public ConnectivityReceiver() {
        // Builds a type 3 receiver with a null target. Case 3 returns without doing anything while
        // target stays null.
        this.type = 3;
    }

    public ConnectivityReceiver(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (type) {
            case 0: {
                String action = intent.getAction();
                // Null actions and any other action return without effect.
                if (action != null && action.equals("android.net.conn.CONNECTIVITY_CHANGE")) {
                    ChooseWifiRemoteActivity chooseWifiRemoteActivity = (ChooseWifiRemoteActivity) target;
                    ConnectivityManager connectivityManager = chooseWifiRemoteActivity.connectivityManager;
                    if (connectivityManager != null) {
                        // Without a ConnectivityManager, the previously cached networkInfo on the
                        // activity is what gets checked below.
                        chooseWifiRemoteActivity.networkInfo = connectivityManager.getActiveNetworkInfo();
                    }
                    NetworkInfo networkInfo = chooseWifiRemoteActivity.networkInfo;
                    // When there is no network and searchEnabled is set, the flag is cleared and
                    // this event is swallowed. Otherwise showNoInternet runs at most once per 100
                    // ms from lastUpdateTime. For example, events at t=1000 and t=1050 ms show the
                    // notice once, since 50 is not above 100.
                    if (networkInfo == null || !networkInfo.isAvailable()) {
                        if (chooseWifiRemoteActivity.searchEnabled) {
                            chooseWifiRemoteActivity.searchEnabled = false;
                            return;
                        } else if (System.currentTimeMillis() - chooseWifiRemoteActivity.lastUpdateTime > 100) {
                            chooseWifiRemoteActivity.lastUpdateTime = System.currentTimeMillis();
                            chooseWifiRemoteActivity.showNoInternet();
                            return;
                        } else {
                            return;
                        }
                    }
                    // Any connected type other than Wi-Fi is handled like
                    // no network.
                    if (chooseWifiRemoteActivity.networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                        // Wi-Fi uses the same swallow-once rule. startDeviceSearch is throttled by
                        // its own lastSearchTime, so searches and no-internet notices keep
                        // separate windows.
                        if (chooseWifiRemoteActivity.searchEnabled) {
                            chooseWifiRemoteActivity.searchEnabled = false;
                            return;
                        } else if (System.currentTimeMillis() - chooseWifiRemoteActivity.lastSearchTime > 100) {
                            chooseWifiRemoteActivity.lastSearchTime = System.currentTimeMillis();
                            chooseWifiRemoteActivity.startDeviceSearch();
                            return;
                        } else {
                            return;
                        }
                    } else if (chooseWifiRemoteActivity.searchEnabled) {
                        chooseWifiRemoteActivity.searchEnabled = false;
                        return;
                    } else if (System.currentTimeMillis() - chooseWifiRemoteActivity.lastUpdateTime > 100) {
                        chooseWifiRemoteActivity.lastUpdateTime = System.currentTimeMillis();
                        chooseWifiRemoteActivity.showNoInternet();
                        return;
                    } else {
                        return;
                    }
                }
                return;
            }
            case 1: {
                String action = intent.getAction();
                if (action != null && action.equals("android.net.conn.CONNECTIVITY_CHANGE")) {
                    // Unlike case 0, there is no searchEnabled gate here. Results are posted as
                    // RefreshEvent("wifi_state", ...) on the default EventBus rather than calling
                    // the activity directly.
                    MainActivity mainActivity = (MainActivity) target;
                    ConnectivityManager connectivityManager = mainActivity.connectivityManager;
                    if (connectivityManager != null) {
                        mainActivity.networkInfo = connectivityManager.getActiveNetworkInfo();
                    }
                    NetworkInfo networkInfo = mainActivity.networkInfo;
                    if (networkInfo == null || !networkInfo.isAvailable()) {
                        // "disconnected" posts share lastUpdateTime, while "connected" posts use
                        // lastSyncTime. So a disconnect followed 20 ms later by a Wi-Fi connect
                        // still posts both events.
                        if (System.currentTimeMillis() - mainActivity.lastUpdateTime > 100) {
                            mainActivity.lastUpdateTime = System.currentTimeMillis();
                            EventBus bus = EventBus.getDefault();
                            RefreshEvent refreshEvent = new RefreshEvent("wifi_state", "disconnected");
                            bus.post(refreshEvent);
                            return;
                        }
                        return;
                    } else if (mainActivity.networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                        if (System.currentTimeMillis() - mainActivity.lastSyncTime > 100) {
                            mainActivity.lastSyncTime = System.currentTimeMillis();
                            EventBus bus = EventBus.getDefault();
                            RefreshEvent refreshEvent = new RefreshEvent("wifi_state", "connected");
                            bus.post(refreshEvent);
                            return;
                        }
                        return;
                    } else if (System.currentTimeMillis() - mainActivity.lastUpdateTime > 100) {
                        mainActivity.lastUpdateTime = System.currentTimeMillis();
                        EventBus bus = EventBus.getDefault();
                        RefreshEvent refreshEvent = new RefreshEvent("wifi_state", "disconnected");
                        bus.post(refreshEvent);
                        return;
                    } else {
                        return;
                    }
                }
                return;
            }
            case 2:
                // A null intent short-circuits the check. A missing extra reads as the default -1
                // and is ignored.
                if (intent != null && intent.getIntExtra("openSdkDeviceId", -1) != -1) {
                    DeviceListener deviceListener = ((OpenSdkClient) this.target).deviceListener;
                    if (deviceListener != null) {
                        deviceListener.getClass();
                    }
                    return;
                }
                return;
            case 3:
                TokenRefreshTask refreshTask = (TokenRefreshTask) this.target;
                // Until the task reports isConnected, the receiver stays registered and waits for
                // the next broadcast.
                if (refreshTask != null && refreshTask.isConnected()) {
                    TokenRefreshTask pendingTask = (TokenRefreshTask) this.target;
                    pendingTask.messaging.getClass();
                    FirebaseMessaging.b(0L, pendingTask);
                    ((TokenRefreshTask) this.target).messaging.b.unregisterReceiver(this);
                    this.target = null;
                    return;
                }
                return;
            default:
                StateMonitor stateMonitor = (StateMonitor) this.target;
                // checkActive is polled on each broadcast, and only changes reach the listener.
                // For example, with active false and a poll that returns true, onToggled(true)
                // fires; a second poll returning true does nothing.
                boolean active = stateMonitor.checkActive();
                if (stateMonitor.active != active) {
                    stateMonitor.active = active;
                    ((ToggleListener) stateMonitor.listener).onToggled(active);
                    return;
                }
                return;
        }
    }
}
