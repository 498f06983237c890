/*
 * Gson target for one page of external-provider files with its paging state.
 */
package com.oblalin.aurora.modelnew.home.searchListing.site.files;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * nextPageToken is the numeric page token; providers that page with an opaque token send it as
 * nextPageTokenString instead.
 */
public class Result {
    @SerializedName("listOfItems")
    @Expose
    private List<ListOfItem> listOfItems;
    /**
     * Stays 0 when a provider sends only nextPageTokenString, so a 0 here alone does not mean the
     * last page; check nextPageTokenString too.
     */
    @SerializedName("nextPageToken")
    @Expose
    private int nextPageToken;
    @SerializedName("nextPageTokenString")
    @Expose
    private String nextPageTokenString;

    public List<ListOfItem> getListOfItems() {
        return listOfItems;
    }

    public int getNextPageToken() {
        return nextPageToken;
    }

    public String getNextPageTokenString() {
        return nextPageTokenString;
    }
}
