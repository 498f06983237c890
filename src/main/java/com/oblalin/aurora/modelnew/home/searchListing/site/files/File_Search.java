/*
 * Gson target for one provider's file search; getResult gives this package's top-level Result,
 * whose rows are its ListOfItem, so read getMessage first whenever getResult is null.
 */
package com.oblalin.aurora.modelnew.home.searchListing.site.files;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Files found in one external file provider. An answer with status "error" has no result and the
 * error code (e.g. "403") as message.
 */
public class File_Search {
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("result")
    @Expose
    private Result result;

    public Result getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }
}
