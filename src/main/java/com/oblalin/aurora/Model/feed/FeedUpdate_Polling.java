/*
 * Gson target for a polling response whose result is a single boolean flag instead of a payload
 * object, alongside status, messages, a timestamp, debug log lines and an untyped redirect value.
 * Two setters turn null into an empty string.
 */
package com.oblalin.aurora.Model.feed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FeedUpdate_Polling {
    @SerializedName("debugLogs")
    @Expose
    private List<String> debugLogs = null;
    @SerializedName("i18nmessage")
    @Expose
    private String i18nmessage;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("redirectUrl")
    @Expose
    private Object redirectUrl;
    @SerializedName("responseTimeStamp")
    @Expose
    private String responseTimeStamp;
    /**
     * A primitive, so a missing key or a JSON null leaves it false.
     */
    @SerializedName("result")
    @Expose
    private boolean result;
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

    public Object getRedirectUrl() {
        return redirectUrl;
    }

    public String getResponseTimeStamp() {
        return responseTimeStamp;
    }

    public String getStatus() {
        return status;
    }

    public boolean isResult() {
        return result;
    }

    public void setDebugLogs(List<String> debugLogs) {
        this.debugLogs = debugLogs;
    }

    public void setI18nmessage(String i18nmessage) {
        this.i18nmessage = i18nmessage;
    }

    public void setMessage(String message) {
        // Gson writes fields directly, not through setters, so a null message parsed from JSON
        // stays null; only values passed here from code become an empty string, and setStatus
        // works the same way.
        this.message = message == null ? "" : message;
    }

    public void setRedirectUrl(Object redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public void setResponseTimeStamp(String responseTimeStamp) {
        this.responseTimeStamp = responseTimeStamp;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public void setStatus(String status) {
        this.status = status == null ? "" : status;
    }
}
