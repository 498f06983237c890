/*
 * Gson reads the events listing into this class: a status plus a result that splits the events
 * into three lists (this week, this month, later). Each list has its own int token for fetching
 * more of that list. The three lists and their tokens are independent fields, so a screen can page
 * each list without touching the other two.
 */
package com.oblalin.aurora.modelnew.home.siteListing.siteDetail.album.eventList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Events of this week, this month and later, each list with its own next-page token.
 */
public class EventList {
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

    /**
     * These tokens are ints, unlike the string token of the site categories page. A key missing
     * from the body leaves its token at 0 and its list null, so an absent token cannot be told
     * apart from a token whose value is 0.
     */
    public static class Result {
        @SerializedName("nextPageTokenThisWeek")
        @Expose
        private int nextPageTokenThisWeek;
        @SerializedName("listOfThisWeekEvents")
        @Expose
        private List<EventListResult> listOfThisWeekEvents;
        @SerializedName("nextPageTokenThisMonth")
        @Expose
        private int nextPageTokenThisMonth;
        @SerializedName("listOfThisMonthEvents")
        @Expose
        private List<EventListResult> listOfThisMonthEvents;
        @SerializedName("nextPageTokenLater")
        @Expose
        private int nextPageTokenLater;
        @SerializedName("listOfLaterEvents")
        @Expose
        private List<EventListResult> listOfLaterEvents;

        public int getNextPageTokenThisWeek() {
            return nextPageTokenThisWeek;
        }

        public List<EventListResult> getListOfThisWeekEvents() {
            return listOfThisWeekEvents;
        }

        public int getNextPageTokenThisMonth() {
            return nextPageTokenThisMonth;
        }

        public List<EventListResult> getListOfThisMonthEvents() {
            return listOfThisMonthEvents;
        }

        public int getNextPageTokenLater() {
            return nextPageTokenLater;
        }

        public List<EventListResult> getListOfLaterEvents() {
            return listOfLaterEvents;
        }
    }
}
