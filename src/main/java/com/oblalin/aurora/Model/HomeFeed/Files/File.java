/*
 * Gson model of one files reply: a status string and a Result that holds one page of items and the
 * token for the next page.
 */
package com.oblalin.aurora.Model.HomeFeed.Files;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One page of the files that can be attached to a feed post.
 */
public class File {
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("result")
    @Expose
    private Result result;

    public String getStatus() {
        return status;
    }

    public Result getResult() {
        return result;
    }
}
