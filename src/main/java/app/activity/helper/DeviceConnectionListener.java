/*
 * Keeps BaseActivity's shared connectedDevice in step with the Connect SDK device events received
 * for the remote activity. When a device becomes ready it is stored first. Then, under a shared
 * lock, standard input is replaced by a fresh pipe, any running ConnectionHolder session is
 * stopped and cleared, and a ClearHistoryTask is queued in the background. When a device
 * disconnects, the stored device is disconnected, the activity's device listener is removed from
 * it, and the stored device is cleared. Capability, failure and pairing events are ignored.
 */
package app.activity.helper;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.device.ConnectableDeviceListener;
import com.connectsdk.service.DeviceService;
import com.connectsdk.service.command.ServiceCommandError;
import com.zalralin.tv.remote.control.common.BaseActivity;
import com.zalralin.tv.remote.control.ui.activity.WifiRemoteActivity;
import app.callbacks.ClearHistoryTask;
import app.cast.remote.SyncLock;
import app.util2.ThreadUtils;
import connection.ConnectionHolder;

import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.util.List;

public final class DeviceConnectionListener implements ConnectableDeviceListener {
    public final WifiRemoteActivity activity;

    public DeviceConnectionListener(WifiRemoteActivity wifiRemoteActivity) {
        this.activity = wifiRemoteActivity;
    }

    @Override
    public final void onCapabilityUpdated(ConnectableDevice connectableDevice, List added, List removed) {
    }

    @Override
    public final void onConnectionFailed(ConnectableDevice connectableDevice, ServiceCommandError serviceCommandError) {
    }

    @Override
    public final void onDeviceDisconnected(ConnectableDevice connectableDevice) {
        ConnectableDevice current = BaseActivity.connectedDevice;
        if (current != null) {
            current.disconnect();
            // Runs before setConnectedDevice(null), so the listener is detached from the device
            // while it is still the stored one.
            BaseActivity.connectedDevice.removeListener(this.activity.deviceListener);
            BaseActivity.setConnectedDevice(null);
        }
    }

    @Override
    public final void onDeviceReady(ConnectableDevice connectableDevice) {
        BaseActivity.setConnectedDevice(connectableDevice);
        // Holding SyncLock's lock keeps the stdin swap and session teardown from interleaving with
        // other code that locks the same object. Any exception is only printed, and the device
        // stored above stays stored.
        synchronized (SyncLock.getLock()) {
            try {
                PipedOutputStream pipedOutputStream = new PipedOutputStream();
                PipedInputStream pipedInputStream = new PipedInputStream(pipedOutputStream);
                System.setIn(pipedInputStream);
                if (ConnectionHolder.session != null) {
                    ConnectionHolder.session.stop();
                    ConnectionHolder.session = null;
                }
                ThreadUtils.runInBackground(new ClearHistoryTask(8));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onPairingRequired(ConnectableDevice connectableDevice, DeviceService deviceService, DeviceService.PairingType pairingType) {
    }
}
