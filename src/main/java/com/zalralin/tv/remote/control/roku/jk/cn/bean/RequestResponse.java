/*
 * Holds a response message whose hyphenated JSON keys map onto the fields through the Gson
 * annotations. The no-argument constructor starts five fields as empty strings, and Gson keeps
 * those for keys missing from the input because it uses that constructor. statusMsg starts null.
 * The setters for those five fields throw on null, but Gson assigns fields directly and does not
 * go through them.
 */
package com.zalralin.tv.remote.control.roku.jk.cn.bean;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class RequestResponse {
    /**
     * Gson reads and writes this field under the key content-data rather than under the Java name.
     */
    @SerializedName("content-data")
    private String contentData;
    private String notify;
    private String response;
    @SerializedName("response-id")
    private String responseId;
    private String status;
    @SerializedName("status-msg")
    private String statusMsg;

    /**
     * statusMsg is not set here, so a fresh instance prints statusMsg='null'.
     */
    public RequestResponse() {
        this.notify = "";
        this.response = "";
        this.contentData = "";
        this.responseId = "";
        this.status = "";
    }

    public final String getContentData() {
        return this.contentData;
    }

    public final String getNotify() {
        return this.notify;
    }

    public final String getResponse() {
        return this.response;
    }

    public final String getResponseId() {
        return this.responseId;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getStatusMsg() {
        return this.statusMsg;
    }

    public final void setContentData(String contentData) {
        // Throws before the assignment if the argument is null, so the old value stays in place.
        Intrinsics.checkNotNullParameter(contentData, "<set-?>");
        this.contentData = contentData;
    }

    public final void setNotify(String notify) {
        Intrinsics.checkNotNullParameter(notify, "<set-?>");
        this.notify = notify;
    }

    public final void setResponse(String response) {
        Intrinsics.checkNotNullParameter(response, "<set-?>");
        this.response = response;
    }

    public final void setResponseId(String responseId) {
        Intrinsics.checkNotNullParameter(responseId, "<set-?>");
        this.responseId = responseId;
    }

    public final void setStatus(String status) {
        Intrinsics.checkNotNullParameter(status, "<set-?>");
        this.status = status;
    }

    /**
     * Unlike the other setters, this one assigns without a null check first.
     */
    public final void setStatusMsg(String statusMsg) {
        this.statusMsg = statusMsg;
    }

    @Override
    public String toString() {
        // Builds a single-quoted listing of all six fields; a fresh instance yields
        // RequestResponse{notify='', response='', contentData='', responseId='', status='',
        // statusMsg='null'}.
        String notify = this.notify;
        String response = this.response;
        String contentData = this.contentData;
        String responseId = this.responseId;
        String status = this.status;
        String statusMsg = this.statusMsg;
        StringBuilder builder = new StringBuilder("RequestResponse{notify='").append(notify).append("', response='").append(response).append("', contentData='");
        builder.append(contentData).append("', responseId='").append(responseId).append("', status='");
        return builder.append(status).append("', statusMsg='").append(statusMsg).append("'}").toString();
    }
}
