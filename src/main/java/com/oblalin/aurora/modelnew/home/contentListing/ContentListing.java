/*
 * Gson envelope of a content listing answer, holding status and message beside the Result with the
 * items.
 */
package com.oblalin.aurora.modelnew.home.contentListing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.oblalin.aurora.Model.SimpplrModel;

/**
 * Each field is null when its key is missing from the JSON.
 */
public class ContentListing extends SimpplrModel {
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("result")
    @Expose
    private Result result;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Result getResult() {
        return result;
    }
}
