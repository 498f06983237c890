/*
 * Gson target for one page of the attendee list: status and message describe the reply, and result
 * holds the people plus the token for the next page.
 */
package com.oblalin.aurora.contentdetail.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A page of event attendees or organisers.
 */
public class AttendingData {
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
        /**
         * Null when the reply has no listOfItems key.
         */
        @SerializedName("listOfItems")
        @Expose
        private List<Attending> listOfItems;
        /**
         * This is an int, so a reply without nextPageToken leaves it at 0 rather than null.
         */
        @SerializedName("nextPageToken")
        @Expose
        private int nextPageToken;

        public List<Attending> getListOfItems() {
            return listOfItems;
        }

        public int getNextPageToken() {
            return nextPageToken;
        }
    }
}
