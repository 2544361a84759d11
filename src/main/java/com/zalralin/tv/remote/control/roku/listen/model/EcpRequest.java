/*
 * Builds a request as a JSON string: toJson writes request-id, request and content-type, then
 * copies every entry of the optional params map in as extra top-level keys.
 */
package com.zalralin.tv.remote.control.roku.listen.model;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EcpRequest {
    /**
     * Stays text/xml unless setContentType replaces it before toJson runs.
     */
    private String contentType = "text/xml";
    private HashMap<String, String> params;
    private String request;
    private String requestId;

    public EcpRequest() {
    }

    public EcpRequest(String requestId, String request) {
        this.requestId = requestId;
        this.request = request;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setParams(HashMap<String, String> params) {
        this.params = params;
    }

    public void setRequest(String request) {
        this.request = request;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("request-id", this.requestId);
            json.put("request", this.request);
            json.put("content-type", this.contentType);
            if (this.params != null) {
                // Params are written after the fixed keys, so a param named request replaces the
                // request value set above.
                for (Map.Entry<String, String> entry : this.params.entrySet()) {
                    json.put(entry.getKey(), entry.getValue());
                }
            }
        } catch (JSONException e) {
            // Any JSONException while building makes the whole result null rather than a partly
            // built object.
            return null;
        }
        return json.toString();
    }
}
