/*
 * Gson target for the content hits of a search: status, message and a Result holding one page of
 * hits and the next page token. The hits use contentListing's Latest, a different class from the
 * site listing's Latest despite the shared name.
 */
package com.oblalin.aurora.modelnew.home.searchListing.site.content;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.oblalin.aurora.Model.SimpplrModel;
import com.oblalin.aurora.modelnew.home.contentListing.Latest;

import java.util.List;

/**
 * Content hits of a search.
 */
public class ContentSearch extends SimpplrModel {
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
        private List<Latest> listOfItems;
        /**
         * An int that stays 0 when the answer has no nextPageToken.
         */
        @SerializedName("nextPageToken")
        @Expose
        private int nextPageToken;

        public List<Latest> getListOfItems() {
            return listOfItems;
        }

        public int getNextPageToken() {
            return nextPageToken;
        }
    }
}
