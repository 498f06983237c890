/*
 * Gson model of one content item, with getters only for the server's data. hasRead, hasSeen and
 * isFavorited have setters, so those states can change on an item already loaded, and
 * standardizedEvent is filled only through its setter. Dates and times stay as the server's
 * strings; nothing here parses them.
 */
package com.oblalin.aurora.modelnew.home.contentListing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.oblalin.aurora.viewmodels.eventViewModel.EventDetailDateModel;

/**
 * One content item (page, blog post, album or event) in a content listing: home feed, related
 * content, must-reads, favourites and search. Event items carry their times and time zone;
 * standardizedEvent is not sent by the server but filled in on the device from those fields.
 */
public class Latest {
    @SerializedName("contentId")
    @Expose
    private String contentId;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("excerpt")
    @Expose
    private String excerpt;
    @SerializedName("authorName")
    @Expose
    private String authorName;
    @SerializedName("publishAt")
    @Expose
    private String publishAt;
    @SerializedName("modifiedAt")
    @Expose
    private String modifiedAt;
    @SerializedName("imgUrl")
    @Expose
    private String imgUrl;
    @SerializedName("imgLandscapeUrl")
    @Expose
    private String imgLandscapeUrl;
    @SerializedName("imgLandscapeFile")
    @Expose
    private ImgLandscapeFile imgLandscapeFile;
    /**
     * startsAt and endsAt go together with timezoneIso, timezoneName and timezoneOffset, and each
     * stays null when its key is absent.
     */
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
     * A primitive long, so a missing offset reads as 0, exactly like a real zero offset.
     */
    @SerializedName("timezoneOffset")
    @Expose
    private long timezoneOffset;
    /**
     * Like the other primitive booleans below, this reads as false when the key is missing.
     */
    @SerializedName("isAllDay")
    @Expose
    private boolean isAllDay;
    @SerializedName("isMultiDay")
    @Expose
    private boolean isMultiDay;
    /**
     * Has no setter, so an item keeps whatever must-read state it was loaded with.
     */
    @SerializedName("isMustRead")
    @Expose
    private boolean isMustRead;
    @SerializedName("hasRead")
    @Expose
    private boolean hasRead;
    @SerializedName("hasSeen")
    @Expose
    private boolean hasSeen;
    @SerializedName("isFavorited")
    @Expose
    private boolean isFavorited;
    private EventDetailDateModel standardizedEvent;

    public String getContentId() {
        return contentId;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getExcerpt() {
        return excerpt;
    }

    public String getAuthorName() {
        return authorName;
    }

    public String getPublishAt() {
        return publishAt;
    }

    public String getModifiedAt() {
        return modifiedAt;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getImgLandscapeUrl() {
        return imgLandscapeUrl;
    }

    public ImgLandscapeFile getImgLandscapeFile() {
        return imgLandscapeFile;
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
     * Changes only the loaded item; nothing here sends the change to the server.
     */
    public void setHasRead(boolean hasRead) {
        this.hasRead = hasRead;
    }

    public boolean getHasSeen() {
        return hasSeen;
    }

    public void setHasSeen(boolean hasSeen) {
        this.hasSeen = hasSeen;
    }

    public boolean getIsFavorited() {
        return isFavorited;
    }

    /**
     * As with hasRead and hasSeen, only the loaded item changes.
     */
    public void setIsFavorited(boolean isFavorited) {
        this.isFavorited = isFavorited;
    }

    /**
     * Null until setStandardizedEvent has been called for this item.
     */
    public EventDetailDateModel getStandardizedEvent() {
        return standardizedEvent;
    }

    public void setStandardizedEvent(EventDetailDateModel standardizedEvent) {
        this.standardizedEvent = standardizedEvent;
    }

    /**
     * Holds the landscape image's thumbnail URL. imgLandscapeFile is null when the JSON lacks it,
     * so getImgLandscapeFile() needs a null check before getImgTHUMB720BY480URL() is called.
     */
    public static class ImgLandscapeFile {
        @SerializedName("imgTHUMB720BY480URL")
        @Expose
        private String imgTHUMB720BY480URL;

        public String getImgTHUMB720BY480URL() {
            return imgTHUMB720BY480URL;
        }
    }
}
