/*
 * Gson model of the alerts answer, of which only the item list is read.
 */
package com.oblalin.aurora.modelnew.home.alertListing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Alerts. The items are kept as the server sends them: they are only counted and cached as JSON.
 */
public class AlertData {
    @SerializedName("result")
    @Expose
    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {
        @SerializedName("listOfItems")
        @Expose
        private List<Object> listOfItems;

        public List<Object> getListOfItems() {
            return listOfItems;
        }
    }
}
