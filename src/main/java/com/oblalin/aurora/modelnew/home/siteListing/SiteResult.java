/*
 * Gson reads one page of site categories into this class. It holds the body's status and message,
 * and a result with the page's category list and the token that asks for the next page. Every
 * field is set only by parsing and is read through getters.
 */
package com.oblalin.aurora.modelnew.home.siteListing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.oblalin.aurora.Model.SimpplrModel;

import java.util.List;

/**
 * Site categories page; nextPageToken is a string here.
 */
public class SiteResult extends SimpplrModel {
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

    /**
     * If a key is missing from the body, category or nextPageToken stays null. Callers must check
     * both for null before they use them.
     */
    public static class Result {
        @SerializedName("category")
        @Expose
        private List<Category> category;
        @SerializedName("nextPageToken")
        @Expose
        private String nextPageToken;

        public List<Category> getCategory() {
            return category;
        }

        public String getNextPageToken() {
            return nextPageToken;
        }
    }
}
