/*
 * Plain Gson target for a response message, with hyphenated keys mapped through the annotations.
 * It has no constructor or defaults, so any key missing from the input leaves its field null, and
 * the setters accept null without checks. There is no response-id field, so Gson drops that key
 * when reading input.
 */
package com.zalralin.tv.remote.control.roku.listen.model;

import com.google.gson.annotations.SerializedName;

public class RequestResponse {
    @SerializedName("content-data")
    private String contentData;
    private String notify;
    private String response;
    private String status;
    @SerializedName("status-msg")
    private String statusMsg;

    public String getContentData() {
        return this.contentData;
    }

    public String getNotify() {
        return this.notify;
    }

    public String getResponse() {
        return this.response;
    }

    public String getStatus() {
        return this.status;
    }

    public String getStatusMsg() {
        return this.statusMsg;
    }

    public void setContentData(String contentData) {
        this.contentData = contentData;
    }

    public void setNotify(String notify) {
        this.notify = notify;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusMsg(String statusMsg) {
        this.statusMsg = statusMsg;
    }
}
