/*
 * Gson target for one page of the member listing: the top-level status and a Result holding the
 * page's ListOfItem rows and the next page token.
 */
package com.oblalin.aurora.modelnew.home.peopleListing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A page of site members.
 */
public class peopleListing {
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

    public static class Result {
        @SerializedName("listOfItems")
        @Expose
        private List<ListOfItem> listOfItems;
        /**
         * An int, so if the answer has no nextPageToken it stays 0, and a 0 here cannot tell a
         * missing token from a sent one.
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
