package app.cast.remote;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.discovery.DiscoveryManager;

import java.util.ArrayList;

/**
 * Process-wide holder of the ConnectSDK discovery state: the manager, its listener and the TVs
 * found so far (one per IP address). Its lock guards the connection set-up.
 */
public final class SyncLock {
    private static final Object LOCK = new Object();
    private static SyncLock instance;

    public DiscoveryManager discoveryManager;
    public final ArrayList<ConnectableDevice> devices = new ArrayList<>();
    public final ArrayList<String> ipAddresses = new ArrayList<>();
    public final DeviceDiscoveryListener discoveryListener = new DeviceDiscoveryListener(this);

    public static synchronized SyncLock getInstance() {
        if (instance == null) instance = new SyncLock();
        return instance;
    }

    public static Object getLock() {
        return LOCK;
    }
}
