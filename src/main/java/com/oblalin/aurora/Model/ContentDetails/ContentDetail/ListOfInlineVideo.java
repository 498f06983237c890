/*
 * Gson reads the video id and an int status; a missing status reads as 0.
 */
package com.oblalin.aurora.Model.ContentDetails.ContentDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An inline video of a content body. status 2 means the video is playable.
 */
public class ListOfInlineVideo {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("status")
    @Expose
    private int status;

    public String getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    /**
     * The only setter, so the status held can differ from the reply once a caller changes it.
     */
    public void setStatus(int status) {
        this.status = status;
    }
}
