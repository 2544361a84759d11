package com.zalralin.tv.remote.control.roku.listen.model;

import com.google.gson.annotations.SerializedName;

/**
 * Asks the device to stream its audio as datagrams to deviceName ("ip:port" of this phone).
 * requestId and deviceName stay null until set.
 */
public class SetAudioOutputRequest {
    private String request = "set-audio-output";
    @SerializedName("request-id")
    private String requestId;
    @SerializedName("param-audio-output")
    private String audioOutput = "datagram";
    @SerializedName("param-devname")
    private String deviceName;

    public String getRequestId() {
        return this.requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getDeviceName() {
        return this.deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }
}
