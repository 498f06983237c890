/*
 * Gson target for one page of the people tab: the top-level status wraps a Result whose rows are
 * already PeopleTabModel, the Room table type, so no conversion stands between parsing and
 * storing.
 */
package com.oblalin.aurora.modelnew.home.peopleTab;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.oblalin.aurora.BackendOperations.database_room.Tables.PeopleTabModel;

import java.util.List;

/**
 * One page of the people tab: the people (rows of the tab, as stored for recent searches), the
 * total number of matches and the token of the next page (null on the last page).
 */
public class PeopleTabListing {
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
        private List<PeopleTabModel> listOfItems;
        /**
         * A String, unlike the int tokens of the other listings, so the end of paging is a null
         * check rather than a test for 0.
         */
        @SerializedName("nextPageToken")
        @Expose
        private String nextPageToken;
        /**
         * Stays 0 if the answer omits it.
         */
        @SerializedName("totalRecords")
        @Expose
        private int totalRecords;

        public List<PeopleTabModel> getListOfItems() {
            return listOfItems;
        }

        public String getNextPageToken() {
            return nextPageToken;
        }

        public int getTotalRecords() {
            return totalRecords;
        }
    }
}
