package com.zalralin.tv.remote.control.roku.jk.cn.bean;

import R8.k_2;

import j.f_2;

import m5.b_2;

import t4.a_2;

/**
 * Every field starts as an empty string except statusMsg, which starts null.
 */
public final class RequestResponse {
    @b_2("content-data")
    private String contentData;
    private String notify;
    private String response;
    @b_2("response-id")
    private String responseId;
    private String status;
    @b_2("status-msg")
    private String statusMsg;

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
        k_2.f(contentData, "<set-?>");
        this.contentData = contentData;
    }

    public final void setNotify(String notify) {
        k_2.f(notify, "<set-?>");
        this.notify = notify;
    }

    public final void setResponse(String response) {
        k_2.f(response, "<set-?>");
        this.response = response;
    }

    public final void setResponseId(String responseId) {
        k_2.f(responseId, "<set-?>");
        this.responseId = responseId;
    }

    public final void setStatus(String status) {
        k_2.f(status, "<set-?>");
        this.status = status;
    }

    /**
     * Unlike the other setters, this one assigns without a k_2.f call first.
     */
    public final void setStatusMsg(String statusMsg) {
        this.statusMsg = statusMsg;
    }

    @Override
    public String toString() {
        String notify = this.notify;
        String response = this.response;
        String contentData = this.contentData;
        String responseId = this.responseId;
        String status = this.status;
        String statusMsg = this.statusMsg;
        // Fields go in the order notify, response, contentData, responseId, status, statusMsg,
        // each wrapped in single quotes, so a null statusMsg is passed in as is.
        StringBuilder builder = a_2.n("RequestResponse{notify='", notify, "', response='", response, "', contentData='");
        B1.b_2.z(builder, contentData, "', responseId='", responseId, "', status='");
        return f_2.o(builder, status, "', statusMsg='", statusMsg, "'}");
    }
}
