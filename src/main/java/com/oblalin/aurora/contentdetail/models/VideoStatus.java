/*
 * Gson target for a video's processing state: status is the top-level number,
 * result.mediaEntries.status is the entry state as text, and code and message describe a failed
 * request, which callers can also fill in through the two setters.
 */
package com.oblalin.aurora.contentdetail.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Processing state of an uploaded video entry: status 2 means ready to play; the content page
 * also reads result.mediaEntries.status ("MEDIA_ENTRY_STATUS_PLAYABLE"). code and message
 * describe a failed request (the album screen also sets them itself when the call fails).
 */
public class VideoStatus {
    /**
     * An Integer, so a missing key gives null rather than 0; compare it without unboxing, for
     * example Integer.valueOf(2).equals(getStatus()).
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("result")
    @Expose
    private Result result;

    public Integer getStatus() {
        return status;
    }

    public String getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Result getResult() {
        return result;
    }

    public static class Result {
        /**
         * Either result or mediaEntries may be null when the reply lacks that key, so check both
         * before reading the nested status.
         */
        @SerializedName("mediaEntries")
        @Expose
        private MediaEntries mediaEntries;

        public MediaEntries getMediaEntries() {
            return mediaEntries;
        }
    }

    public static class MediaEntries {
        @SerializedName("status")
        @Expose
        private String status;

        public String getStatus() {
            return status;
        }
    }
}
