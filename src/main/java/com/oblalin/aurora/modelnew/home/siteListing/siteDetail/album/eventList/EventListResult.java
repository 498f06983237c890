/*
 * Gson reads one event row into this class: identity, title, start and end as text, time-zone
 * data, and the all-day, multi-day, must-read and read flags. Two further fields have no JSON
 * mapping and are filled in after parsing through their setters. hasRead also has a setter, so a
 * screen can mark the row read in memory without fetching it again.
 */
package com.oblalin.aurora.modelnew.home.siteListing.siteDetail.album.eventList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.oblalin.aurora.viewmodels.eventViewModel.EventDetailDateModel;

/**
 * One event in the events listing. groupDate and standardizedEvent are filled in on the device.
 */
public class EventListResult {
    @SerializedName("contentId")
    @Expose
    private String contentId;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("startsAt")
    @Expose
    private String startsAt;
    @SerializedName("endsAt")
    @Expose
    private String endsAt;
    @SerializedName("timezoneIso")
    @Expose
    private String timezoneIso;
    @SerializedName("timezoneName")
    @Expose
    private String timezoneName;
    /**
     * The offset is kept as a long. An absent key leaves 0, which reads the same as a real zero
     * offset.
     */
    @SerializedName("timezoneOffset")
    @Expose
    private long timezoneOffset;
    @SerializedName("isAllDay")
    @Expose
    private boolean isAllDay;
    @SerializedName("isMultiDay")
    @Expose
    private boolean isMultiDay;
    @SerializedName("isMustRead")
    @Expose
    private boolean isMustRead;
    @SerializedName("hasRead")
    @Expose
    private boolean hasRead;
    private String groupDate;
    private EventDetailDateModel standardizedEvent;

    public String getContentId() {
        return contentId;
    }

    public String getTitle() {
        return title;
    }

    public String getStartsAt() {
        return startsAt;
    }

    public String getEndsAt() {
        return endsAt;
    }

    public String getTimezoneIso() {
        return timezoneIso;
    }

    public String getTimezoneName() {
        return timezoneName;
    }

    public long getTimezoneOffset() {
        return timezoneOffset;
    }

    public boolean getIsAllDay() {
        return isAllDay;
    }

    public boolean getIsMultiDay() {
        return isMultiDay;
    }

    public boolean getIsMustRead() {
        return isMustRead;
    }

    public boolean getHasRead() {
        return hasRead;
    }

    /**
     * This is the only setter for a field the server sends. It changes this object alone, not the
     * server's record of whether the event was read.
     */
    public void setHasRead(boolean hasRead) {
        this.hasRead = hasRead;
    }

    public String getGroupDate() {
        return groupDate;
    }

    public void setGroupDate(String groupDate) {
        this.groupDate = groupDate;
    }

    public EventDetailDateModel getStandardizedEvent() {
        return standardizedEvent;
    }

    public void setStandardizedEvent(EventDetailDateModel standardizedEvent) {
        this.standardizedEvent = standardizedEvent;
    }
}
