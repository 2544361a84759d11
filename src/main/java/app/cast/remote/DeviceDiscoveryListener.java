/*
 * Keeps the owner's devices and ipAddresses lists in step as Connect SDK discovery reports
 * devices, holding at most one device per IP address. Device updates and discovery failures are
 * ignored.
 */
package app.cast.remote;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.discovery.DiscoveryManager;
import com.connectsdk.discovery.DiscoveryManagerListener;
import com.connectsdk.service.command.ServiceCommandError;

public final class DeviceDiscoveryListener implements DiscoveryManagerListener {
    public final SyncLock owner;

    public DeviceDiscoveryListener(SyncLock owner) {
        this.owner = owner;
    }

    @Override
    public void onDeviceAdded(DiscoveryManager manager, ConnectableDevice device) {
        // A device whose IP is already listed is dropped, so a second device reporting the same
        // address is never stored.
        if (!this.owner.ipAddresses.contains(device.getIpAddress())) {
            this.owner.ipAddresses.add(device.getIpAddress());
            this.owner.devices.add(device);
        }
    }

    @Override
    public void onDeviceRemoved(DiscoveryManager manager, ConnectableDevice device) {
        // The IP is freed only when this exact device was in the list. Removing an unknown device
        // leaves ipAddresses untouched.
        if (this.owner.devices.remove(device)) {
            this.owner.ipAddresses.remove(device.getIpAddress());
        }
    }

    @Override
    public void onDeviceUpdated(DiscoveryManager manager, ConnectableDevice device) {

    }

    @Override
    public void onDiscoveryFailed(DiscoveryManager manager, ServiceCommandError error) {

    }


}
