package com.oblalin.aurora.modelnew.home.searchListing.site.files;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Files found in one external file provider.
 */
public class File_Search {
    @SerializedName("result")
    @Expose
    private Result result;

    public Result getResult() {
        return result;
    }
}
