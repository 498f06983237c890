/*
 * Gson model of one page inside a files reply: the entries and the token for the page after it.
 */
package com.oblalin.aurora.Model.HomeFeed.Files;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The token of the next page is a string here; null means there is no further page.
 */
public class Result {
    @SerializedName("nextPageToken")
    @Expose
    private String nextPageToken_string;
    @SerializedName("listOfItems")
    @Expose
    private List<ListOfItem> listOfItems;

    public String getNextPageToken_string() {
        return nextPageToken_string;
    }

    /**
     * Null, not empty, when the reply has no listOfItems key, so check it before iterating.
     */
    public List<ListOfItem> getListOfItems() {
        return listOfItems;
    }
}
