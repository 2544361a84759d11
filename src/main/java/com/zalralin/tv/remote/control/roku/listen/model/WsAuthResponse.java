/*
 * Gson target for the reply to an authentication request, holding response, response-id, status
 * and status-msg. It has no defaults or constructor, so any field missing from the input stays
 * null.
 */
package com.zalralin.tv.remote.control.roku.listen.model;

import com.google.gson.annotations.SerializedName;

public class WsAuthResponse {
    private String response;
    /**
     * Gson fills this from the JSON key response-id, not from responseId.
     */
    @SerializedName("response-id")
    private String responseId;
    private String status;
    @SerializedName("status-msg")
    private String statusMsg;

    public String getResponse() {
        return this.response;
    }

    public String getResponseId() {
        return this.responseId;
    }

    public String getStatus() {
        return this.status;
    }

    public String getStatusMsg() {
        return this.statusMsg;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public void setResponseId(String responseId) {
        this.responseId = responseId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusMsg(String statusMsg) {
        this.statusMsg = statusMsg;
    }
}
