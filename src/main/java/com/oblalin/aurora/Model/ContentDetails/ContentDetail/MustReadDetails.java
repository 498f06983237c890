/*
 * Must-read settings of a content item, with the person who set it nested as CreatedBy. createdAt,
 * message and audience are kept as raw strings; Gson does no date or value parsing, so readers
 * must interpret them.
 */
package com.oblalin.aurora.Model.ContentDetails.ContentDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MustReadDetails {
    @SerializedName("createdBy")
    @Expose
    private CreatedBy createdBy;
    @SerializedName("createdAt")
    @Expose
    private String createdAt;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("audience")
    @Expose
    private String audience;

    public CreatedBy getCreatedBy() {
        return createdBy;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getMessage() {
        return message;
    }

    public String getAudience() {
        return audience;
    }
}
