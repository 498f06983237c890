/*
 * Gson target for the people hits of a search: status, message and a Result with one page of hits
 * and an int next page token. The rows are peopleListing's ListOfItem, the same type as the member
 * listing's rows, though this nested Result is its own class.
 */
package com.oblalin.aurora.modelnew.home.searchListing.site.people;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.oblalin.aurora.modelnew.home.peopleListing.ListOfItem;

import java.util.List;

/**
 * People hits of a search.
 */
public class PeopleSearch {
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

    public static class Result {
        @SerializedName("listOfItems")
        @Expose
        private List<ListOfItem> listOfItems;
        /**
         * Stays 0 when the answer has no nextPageToken.
         */
        @SerializedName("nextPageToken")
        @Expose
        private int nextPageToken;

        public List<ListOfItem> getListOfItems() {
            return listOfItems;
        }

        public int getNextPageToken() {
            return nextPageToken;
        }
    }
}
