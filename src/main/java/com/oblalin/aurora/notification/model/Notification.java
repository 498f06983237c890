/*
 * Gson fills this from the notifications list response: a status and message at the top, and a
 * Result holding the unread counts, the page's items and a paging token. All fields are only read
 * after parsing, and nothing here checks status before result is read.
 */
package com.oblalin.aurora.notification.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.oblalin.aurora.Model.SimpplrModel;

import java.util.List;

/**
 * A page of notifications with the counts of new activity and actionable notifications.
 */
public class Notification extends SimpplrModel {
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
        @SerializedName("newCounts")
        @Expose
        private NewCounts newCounts;
        @SerializedName("listOfItems")
        @Expose
        private List<NotificationBaseModel> listOfItems;
        @SerializedName("nextPageToken")
        @Expose
        private Integer nextPageToken;

        public NewCounts getNewCounts() {
            return newCounts;
        }

        public List<NotificationBaseModel> getListOfItems() {
            return listOfItems;
        }

        public Integer getNextPageToken() {
            return nextPageToken;
        }
    }

    public static class NewCounts {
        @SerializedName("activity")
        @Expose
        private int activity;
        @SerializedName("actionable")
        @Expose
        private int actionable;

        public int getActivity() {
            return activity;
        }

        public int getActionable() {
            return actionable;
        }
    }
}
