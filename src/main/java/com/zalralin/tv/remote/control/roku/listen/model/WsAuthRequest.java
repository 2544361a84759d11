/*
 * Gson-serialized authentication request that carries request, request-id and param-response.
 * Nothing is prefilled, so any field left unset is null, and Gson by default leaves null fields
 * out of its output.
 */
package com.zalralin.tv.remote.control.roku.listen.model;

import com.google.gson.annotations.SerializedName;

public class WsAuthRequest {
    /**
     * Written and read under the JSON key param-response.
     */
    @SerializedName("param-response")
    private String paramResponse;
    private String request;
    @SerializedName("request-id")
    private String requestId;

    public String getParamResponse() {
        return this.paramResponse;
    }

    public String getRequest() {
        return this.request;
    }

    public String getRequestId() {
        return this.requestId;
    }

    public void setParamResponse(String paramResponse) {
        this.paramResponse = paramResponse;
    }

    public void setRequest(String request) {
        this.request = request;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }
}
