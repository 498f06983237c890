/*
 * Gson target for a response envelope that carries a status, messages, a timestamp, optional debug
 * log lines and a nested Result payload; it only stores values and does no validation.
 */
package com.oblalin.aurora.Model.feed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FeedResult {
    @SerializedName("debugLogs")
    @Expose
    private List<String> debugLogs = null;
    @SerializedName("i18nmessage")
    @Expose
    private String i18nmessage;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("responseTimeStamp")
    @Expose
    private String responseTimeStamp;
    /**
     * Result is not imported, so it is a type in this same package; Gson builds it from the nested
     * JSON object, and it is null when the key is absent.
     */
    @SerializedName("result")
    @Expose
    private Result result;
    @SerializedName("status")
    @Expose
    private String status;

    public List<String> getDebugLogs() {
        return debugLogs;
    }

    public String getI18nmessage() {
        return i18nmessage;
    }

    public String getMessage() {
        return message;
    }

    public String getResponseTimeStamp() {
        return responseTimeStamp;
    }

    public Result getResult() {
        return result;
    }

    public String getStatus() {
        return status;
    }

    public void setDebugLogs(List<String> debugLogs) {
        this.debugLogs = debugLogs;
    }

    public void setI18nmessage(String i18nmessage) {
        this.i18nmessage = i18nmessage;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResponseTimeStamp(String responseTimeStamp) {
        this.responseTimeStamp = responseTimeStamp;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
