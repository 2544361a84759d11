/*
 * Request body for querying the audio device, which Gson serializes with hyphenated keys. request
 * and content-type start as query-audio-device and text/xml, so the request id is the only field
 * that starts null.
 */
package com.zalralin.tv.remote.control.roku.listen.model;

import com.google.gson.annotations.SerializedName;

public class QueryAudioDeviceRequest {
    @SerializedName("content-type")
    private String contentType = "text/xml";
    private String request = "query-audio-device";
    @SerializedName("request-id")
    private String requestId;

    public String getContentType() {
        return this.contentType;
    }

    public String getRequest() {
        return this.request;
    }

    public String getRequestId() {
        return this.requestId;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setRequest(String request) {
        this.request = request;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }
}
