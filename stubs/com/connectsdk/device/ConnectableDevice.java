// Stand-in for ConnectSDK (not served): one discovered Roku device, connected by an ECP device-info query.
package com.connectsdk.device;

import com.connectsdk.core.Util;
import com.connectsdk.service.RokuService;
import com.connectsdk.service.command.ServiceCommandError;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds a single RokuService built from the device's address, whereas a ConnectSDK device gathers
 * every service found for it; connect() here only sends one ECP device-info query in the
 * background and reports ready or failed to the listeners on the main thread.
 */
public class ConnectableDevice {
    private final String ipAddress;
    private final String friendlyName;
    private final String modelName;
    private final RokuService service;
    private final CopyOnWriteArrayList<ConnectableDeviceListener> listeners = new CopyOnWriteArrayList<>();
    private volatile boolean connected;

    public ConnectableDevice(String ipAddress, int port, String friendlyName, String modelName) {
        this.ipAddress = ipAddress;
        this.friendlyName = friendlyName;
        this.modelName = modelName;
        this.service = new RokuService("http://" + ipAddress + ":" + port + "/");
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    public String getModelName() {
        return modelName;
    }

    /** Name of the service that found the device. */
    public String getServiceId() {
        return "Roku";
    }

    public RokuService getService() {
        return service;
    }

    public boolean isConnected() {
        return connected;
    }

    public void addListener(ConnectableDeviceListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(ConnectableDeviceListener listener) {
        listeners.remove(listener);
    }

    public List<ConnectableDeviceListener> getListeners() {
        return listeners;
    }

    /** Asks the device for its info over ECP; reports ready (or failed) to the listeners on the main thread. */
    public void connect() {
        Util.runInBackground(new Runnable() {
            @Override
            public void run() {
                ServiceCommandError error = null;
                try {
                    service.request("GET", "query/device-info");
                    connected = true;
                } catch (Throwable e) {
                    error = e instanceof ServiceCommandError ? (ServiceCommandError) e
                            : new ServiceCommandError(0, String.valueOf(e));
                }
                final ServiceCommandError failure = error;
                Util.runOnUI(new Runnable() {
                    @Override
                    public void run() {
                        for (ConnectableDeviceListener listener : listeners) {
                            if (failure == null) {
                                listener.onDeviceReady(ConnectableDevice.this);
                            } else {
                                listener.onConnectionFailed(ConnectableDevice.this, failure);
                            }
                        }
                    }
                });
            }
        });
    }

    /** Drops the connection; listeners hear of it on the main thread when it was connected. */
    public void disconnect() {
        if (!connected) {
            return;
        }
        connected = false;
        Util.runOnUI(new Runnable() {
            @Override
            public void run() {
                for (ConnectableDeviceListener listener : listeners) {
                    listener.onDeviceDisconnected(ConnectableDevice.this);
                }
            }
        });
    }

    /** The service when it offers the capability, else null. */
    public <T> T getCapability(Class<T> capability) {
        // Only that single service is checked, so any capability RokuService does not implement
        // gives null.
        return capability.isInstance(service) ? capability.cast(service) : null;
    }

    public boolean hasCapability(String capability) {
        return RokuService.CAPABILITIES.contains(capability);
    }
}
