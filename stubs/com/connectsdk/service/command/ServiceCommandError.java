// Stand-in for ConnectSDK (not served): error reported by a device service or by discovery.
package com.connectsdk.service.command;

public class ServiceCommandError extends Error {
    private final int code;

    public ServiceCommandError(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
