/*
 * Gson reads keys named by each @SerializedName into fields with getters, so values stay as parsed
 * except body and eventDetailDateModel, which have setters. Nested objects map to this package's
 * Site, Category, AuthoredBy, MustReadDetails, ImgLandscapeFile and Rsvp, and lists to the ListOf
 * types. Event fields (start, end, timezone, location, RSVP) sit next to the common ones and stay
 * at their defaults for other kinds.
 */
package com.oblalin.aurora.Model.ContentDetails.ContentDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.oblalin.aurora.viewmodels.eventViewModel.EventDetailDateModel;

import java.util.List;

/**
 * Gson model of one content item in the content detail reply (page, blog, album or event).
 * eventDetailDateModel is not sent by the server; PageViewModel fills it for events.
 */
public class Result {
    /**
     * contentId and id are separate keys; either can be null while the other is set.
     */
    @SerializedName("contentId")
    @Expose
    private String contentId;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("body")
    @Expose
    private String body;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("excerpt")
    @Expose
    private String excerpt;
    /**
     * Primitive flags and counts cannot be null: an absent key reads as false or 0, so a missing
     * likeCount looks like no likes.
     */
    @SerializedName("isLiked")
    @Expose
    private boolean isLiked;
    @SerializedName("likeCount")
    @Expose
    private int likeCount;
    @SerializedName("isFavorited")
    @Expose
    private boolean isFavorited;
    @SerializedName("feedEnabled")
    @Expose
    private boolean feedEnabled;
    @SerializedName("postCount")
    @Expose
    private int postCount;
    @SerializedName("isMustRead")
    @Expose
    private boolean isMustRead;
    @SerializedName("hasRead")
    @Expose
    private boolean hasRead;
    /**
     * All timestamps here are kept as raw strings; comparing or formatting them needs parsing by
     * the caller.
     */
    @SerializedName("readAt")
    @Expose
    private String readAt;
    @SerializedName("publishAt")
    @Expose
    private String publishAt;
    @SerializedName("modifiedAt")
    @Expose
    private String modifiedAt;
    @SerializedName("lastModifiedDateTimeStamp")
    @Expose
    private String lastModifiedDateTimeStamp;
    /**
     * Typed as this package's Site, with access, membership and follower flags, not
     * Model.Activity.Site.
     */
    @SerializedName("site")
    @Expose
    private Site site;
    @SerializedName("category")
    @Expose
    private Category category;
    @SerializedName("authoredBy")
    @Expose
    private AuthoredBy authoredBy;
    @SerializedName("mustReadDetails")
    @Expose
    private MustReadDetails mustReadDetails;
    /**
     * Each list is null when its key is absent and empty only when the reply sends an empty array,
     * so readers must test for null before iterating.
     */
    @SerializedName("listOfFiles")
    @Expose
    private List<ListOfFile> listOfFiles;
    @SerializedName("listOfMedia")
    @Expose
    private List<AlbumMedia> listOfMedia;
    @SerializedName("listOfTopics")
    @Expose
    private List<ListOfTopic> listOfTopics;
    @SerializedName("listOfInlineVideos")
    @Expose
    private List<ListOfInlineVideo> listOfInlineVideos;
    @SerializedName("listOfOrganizers")
    @Expose
    private List<ListOfOrganizer> listOfOrganizers;
    @SerializedName("imgLandscapeFile")
    @Expose
    private ImgLandscapeFile imgLandscapeFile;
    @SerializedName("timezoneIso")
    @Expose
    private String timezoneIso;
    @SerializedName("timezoneName")
    @Expose
    private String timezoneName;
    /**
     * An int that reads as 0 when absent, which looks the same as a real zero offset.
     */
    @SerializedName("timezoneOffset")
    @Expose
    private int timezoneOffset;
    @SerializedName("startsAt")
    @Expose
    private String startsAt;
    @SerializedName("endsAt")
    @Expose
    private String endsAt;
    /**
     * The JSON key is isAllDay while the field and its getter use allDay.
     */
    @SerializedName("isAllDay")
    @Expose
    private boolean allDay;
    private EventDetailDateModel eventDetailDateModel;
    @SerializedName("location")
    @Expose
    private String location;
    @SerializedName("directions")
    @Expose
    private List<String> directions;
    @SerializedName("mapUrl")
    @Expose
    private String mapUrl;
    /**
     * hasRsvp and rsvp come from separate keys, so a true hasRsvp alone does not prove rsvp is
     * non-null.
     */
    @SerializedName("hasRsvp")
    @Expose
    private boolean hasRsvp;
    @SerializedName("rsvp")
    @Expose
    private Rsvp rsvp;

    public String getContentId() {
        return contentId;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    /**
     * The only setter among server-sent fields, so the body held may differ from the reply once a
     * caller replaces it.
     */
    public void setBody(String body) {
        this.body = body;
    }

    public String getType() {
        return type;
    }

    public String getStatus() {
        return status;
    }

    public String getExcerpt() {
        return excerpt;
    }

    public boolean getIsLiked() {
        return isLiked;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public boolean getIsFavorited() {
        return isFavorited;
    }

    public boolean getFeedEnabled() {
        return feedEnabled;
    }

    public int getPostCount() {
        return postCount;
    }

    public boolean getIsMustRead() {
        return isMustRead;
    }

    public boolean getHasRead() {
        return hasRead;
    }

    public String getReadAt() {
        return readAt;
    }

    public String getPublishAt() {
        return publishAt;
    }

    public String getModifiedAt() {
        return modifiedAt;
    }

    public String getLastModifiedDateTimeStamp() {
        return lastModifiedDateTimeStamp;
    }

    public Site getSite() {
        return site;
    }

    public Category getCategory() {
        return category;
    }

    public AuthoredBy getAuthoredBy() {
        return authoredBy;
    }

    public MustReadDetails getMustReadDetails() {
        return mustReadDetails;
    }

    public List<ListOfFile> getListOfFiles() {
        return listOfFiles;
    }

    public List<AlbumMedia> getListOfMedia() {
        return listOfMedia;
    }

    public List<ListOfTopic> getListOfTopics() {
        return listOfTopics;
    }

    public List<ListOfInlineVideo> getListOfInlineVideos() {
        return listOfInlineVideos;
    }

    public List<ListOfOrganizer> getListOfOrganizers() {
        return listOfOrganizers;
    }

    public ImgLandscapeFile getImgLandscapeFile() {
        return imgLandscapeFile;
    }

    public String getTimezoneIso() {
        return timezoneIso;
    }

    public String getTimezoneName() {
        return timezoneName;
    }

    public int getTimezoneOffset() {
        return timezoneOffset;
    }

    public String getStartsAt() {
        return startsAt;
    }

    public String getEndsAt() {
        return endsAt;
    }

    public boolean getAllDay() {
        return allDay;
    }

    public EventDetailDateModel getEventDetailDateModel() {
        return eventDetailDateModel;
    }

    public void setEventDetailDateModel(EventDetailDateModel eventDetailDateModel) {
        this.eventDetailDateModel = eventDetailDateModel;
    }

    public String getLocation() {
        return location;
    }

    public List<String> getDirections() {
        return directions;
    }

    public String getMapUrl() {
        return mapUrl;
    }

    public boolean getHasRsvp() {
        return hasRsvp;
    }

    public Rsvp getRsvp() {
        return rsvp;
    }
}
