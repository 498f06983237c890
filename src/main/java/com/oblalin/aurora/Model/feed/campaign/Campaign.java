/*
 * Gson model of one campaign or carousel item, read mostly through getters. The campaign fields
 * (campaignId, isActive, recipient, audience, createdBy, networks, oembed, defaultDescription) sit
 * beside the content fields (id, title, type, status, url, images) and the event timing fields. A
 * reply fills only the keys it carries, leaving other objects and strings null and primitives
 * false or 0. standardizedEvent is the only field with a setter.
 */
package com.oblalin.aurora.Model.feed.campaign;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.oblalin.aurora.Model.Activity.Carousal_new.TopAlbumImages;
import com.oblalin.aurora.viewmodels.eventViewModel.EventDetailDateModel;

import java.util.List;

/**
 * A social campaign. The home carousel sends its items (content, campaign or link) in this
 * shape too, so it also carries the content fields; standardizedEvent is filled by the app for
 * events and is not part of the reply.
 */
public class Campaign {
    /**
     * Kept apart from id: each is bound to its own key, and nothing here copies one into the
     * other.
     */
    @SerializedName("campaignId")
    @Expose
    private String campaignId;
    /**
     * A primitive, so a missing key reads as inactive (false).
     */
    @SerializedName("isActive")
    @Expose
    private boolean isActive;
    @SerializedName("recipient")
    @Expose
    private String recipient;
    @SerializedName("audience")
    @Expose
    private Audience audience;
    @SerializedName("createdBy")
    @Expose
    private CreatedBy createdBy;
    @SerializedName("createdAt")
    @Expose
    private String createdAt;
    @SerializedName("defaultDescription")
    @Expose
    private String defaultDescription;
    @SerializedName("oembed")
    @Expose
    private Oembed oembed;
    /**
     * Null when the reply has no networks key; each network inside it may also be null.
     */
    @SerializedName("networks")
    @Expose
    private Networks networks;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("thumbnailUrl")
    @Expose
    private String thumbnailUrl;
    /**
     * imgFile and imgLandscapeFile share the ImgFile type, and either one may be null on its own.
     */
    @SerializedName("imgFile")
    @Expose
    private ImgFile imgFile;
    @SerializedName("imgLandscapeFile")
    @Expose
    private ImgFile imgLandscapeFile;
    @SerializedName("listOfTopAlbumImages")
    @Expose
    private List<TopAlbumImages> listOfTopAlbumImages;
    /**
     * The three timezone fields are kept as sent and are not reconciled here. timezoneOffset is a
     * long that reads 0 when absent, which looks the same as a real zero offset.
     */
    @SerializedName("timezoneIso")
    @Expose
    private String timezoneIso;
    @SerializedName("timezoneName")
    @Expose
    private String timezoneName;
    @SerializedName("timezoneOffset")
    @Expose
    private long timezoneOffset;
    /**
     * startsAt and endsAt stay strings as sent; this class does no parsing and no check that the
     * end comes after the start.
     */
    @SerializedName("startsAt")
    @Expose
    private String startsAt;
    @SerializedName("endsAt")
    @Expose
    private String endsAt;
    /**
     * isAllDay and isMultiDay are independent flags, and both are false when their keys are
     * missing.
     */
    @SerializedName("isAllDay")
    @Expose
    private boolean isAllDay;
    @SerializedName("isMultiDay")
    @Expose
    private boolean isMultiDay;
    private EventDetailDateModel standardizedEvent;

    public String getCampaignId() {
        return campaignId;
    }

    public boolean getIsActive() {
        return isActive;
    }

    public String getRecipient() {
        return recipient;
    }

    public Audience getAudience() {
        return audience;
    }

    public CreatedBy getCreatedBy() {
        return createdBy;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDefaultDescription() {
        return defaultDescription;
    }

    public Oembed getOembed() {
        return oembed;
    }

    public Networks getNetworks() {
        return networks;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getStatus() {
        return status;
    }

    public String getUrl() {
        return url;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public ImgFile getImgFile() {
        return imgFile;
    }

    public ImgFile getImgLandscapeFile() {
        return imgLandscapeFile;
    }

    public List<TopAlbumImages> getListOfTopAlbumImages() {
        return listOfTopAlbumImages;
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

    public String getStartsAt() {
        return startsAt;
    }

    public String getEndsAt() {
        return endsAt;
    }

    public boolean getIsAllDay() {
        return isAllDay;
    }

    public boolean getIsMultiDay() {
        return isMultiDay;
    }

    public EventDetailDateModel getStandardizedEvent() {
        return standardizedEvent;
    }

    public void setStandardizedEvent(EventDetailDateModel standardizedEvent) {
        this.standardizedEvent = standardizedEvent;
    }
}
