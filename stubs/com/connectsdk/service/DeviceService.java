// Stand-in for ConnectSDK (not served): base of the protocol services a device offers.
package com.connectsdk.service;

public class DeviceService {
    public enum PairingType {
        NONE, FIRST_SCREEN, PIN_CODE, MIXED
    }

    public String getServiceName() {
        return getClass().getSimpleName();
    }
}
