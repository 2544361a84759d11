package app.discovery;

import device.DiscoveredDevice;

import java.util.List;

/**
 * Result of the subscription layer's purchases query.
 */
public interface DeviceSearchListener {
    void onDevicesFound(boolean ok, List<DiscoveredDevice> purchases);
}
