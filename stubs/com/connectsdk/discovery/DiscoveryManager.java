// Stand-in for ConnectSDK (not served): keeps the devices found by the registered providers and tells listeners.
package com.connectsdk.discovery;

import android.content.Context;

import com.connectsdk.core.Util;
import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.discovery.provider.SSDPDiscoveryProvider;
import com.connectsdk.service.DeviceService;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class DiscoveryManager {
    public enum PairingLevel {
        OFF, ON
    }

    private static DiscoveryManager instance;

    public final Context context;
    private final List<DiscoveryManagerListener> listeners = new CopyOnWriteArrayList<>();
    private final List<SSDPDiscoveryProvider> providers = new ArrayList<>();
    private final Map<String, ConnectableDevice> devices = new LinkedHashMap<>();
    private PairingLevel pairingLevel = PairingLevel.OFF;
    private boolean started;

    private DiscoveryManager(Context context) {
        this.context = context;
    }

    public static synchronized void init(Context context) {
        if (instance == null) {
            instance = new DiscoveryManager(context == null ? null : context.getApplicationContext());
        }
    }

    /** The shared manager; made without a context if init has not run yet. */
    public static synchronized DiscoveryManager getInstance() {
        init(null);
        return instance;
    }

    /** Registers the service; an SSDP provider is made once and searches (at once if started already). */
    public synchronized void registerDeviceService(Class<? extends DeviceService> service, Class<?> provider) {
        if (provider == SSDPDiscoveryProvider.class && providers.isEmpty()) {
            SSDPDiscoveryProvider ssdp = new SSDPDiscoveryProvider(this);
            providers.add(ssdp);
            if (started) {
                ssdp.start();
            }
        }
    }

    public void setPairingLevel(PairingLevel level) {
        pairingLevel = level;
    }

    public PairingLevel getPairingLevel() {
        return pairingLevel;
    }

    /** Adds the listener and reports the devices found so far to it. */
    public void addListener(DiscoveryManagerListener listener) {
        List<ConnectableDevice> known;
        synchronized (this) {
            known = new ArrayList<>(devices.values());
        }
        for (ConnectableDevice device : known) {
            listener.onDeviceAdded(this, device);
        }
        listeners.add(listener);
    }

    public void removeListener(DiscoveryManagerListener listener) {
        listeners.remove(listener);
    }

    public synchronized void start() {
        started = true;
        for (SSDPDiscoveryProvider provider : providers) {
            provider.start();
        }
    }

    public synchronized void stop() {
        started = false;
        for (SSDPDiscoveryProvider provider : providers) {
            provider.stop();
        }
    }

    /** Called by a provider for each answering device; new ones are reported on the main thread. */
    public void onDeviceFound(final ConnectableDevice device) {
        synchronized (this) {
            if (devices.containsKey(device.getIpAddress())) {
                return;
            }
            devices.put(device.getIpAddress(), device);
        }
        Util.runOnUI(new Runnable() {
            @Override
            public void run() {
                for (DiscoveryManagerListener listener : listeners) {
                    listener.onDeviceAdded(DiscoveryManager.this, device);
                }
            }
        });
    }
}
