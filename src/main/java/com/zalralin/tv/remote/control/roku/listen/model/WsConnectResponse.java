/*
 * Gson target for a connect message that carries notify, param-challenge and timestamp.
 */
package com.zalralin.tv.remote.control.roku.listen.model;

import com.google.gson.annotations.SerializedName;

public class WsConnectResponse {
    private String notify;
    @SerializedName("param-challenge")
    private String paramChallenge;
    /**
     * Gson fills this field directly from the timestamp key even though its accessors are private,
     * so outside code cannot read it through them.
     */
    private String timestamp;

    private String getTimestamp() {
        return this.timestamp;
    }

    private void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getNotify() {
        return this.notify;
    }

    public String getParamChallenge() {
        return this.paramChallenge;
    }

    public void setNotify(String notify) {
        this.notify = notify;
    }

    public void setParamChallenge(String paramChallenge) {
        this.paramChallenge = paramChallenge;
    }
}
