/*
 * Gson model of one site as the about reply sends it: its identity (siteId, name, title, access,
 * category), the viewer's relation as boolean flags, the totals, the listed people, and the about
 * text and image. Fields bind by their SerializedName keys. Primitive flags and counts read as
 * false and 0 when a key is absent, while strings, category and lists stay null. Most fields have
 * setters, so the object can be changed in place; the three lists, about and img are read-only.
 */
package com.oblalin.aurora.Model.Sites.SiteDashBoard.SiteAbout;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.oblalin.aurora.modelnew.home.peopleListing.ListOfItem;

import java.util.List;

/**
 * A site as shown in the site header and about screen, with the viewer's relation to it.
 * members and followerCount are totals; followerList and memberList hold the people the reply lists.
 */
public class SiteResultData {
    @SerializedName("siteId")
    @Expose
    private String siteId;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * Kept as the raw string from the reply; nothing here limits its values.
     */
    @SerializedName("access")
    @Expose
    private String access;
    /**
     * Null when the reply has no category; the id and name inside Category may also be null.
     */
    @SerializedName("category")
    @Expose
    private Category category;
    /**
     * The relation flags are independent booleans stored as sent; nothing in this class keeps them
     * consistent with each other, so for example isOwner true with isMember false is kept as is.
     */
    @SerializedName("isMember")
    @Expose
    private boolean isMember;
    @SerializedName("isFollower")
    @Expose
    private boolean isFollower;
    @SerializedName("isAccessRequested")
    @Expose
    private boolean isAccessRequested;
    @SerializedName("isOwner")
    @Expose
    private boolean isOwner;
    @SerializedName("isManager")
    @Expose
    private boolean isManager;
    @SerializedName("isMandatory")
    @Expose
    private boolean isMandatory;
    @SerializedName("inMandatorySubscription")
    @Expose
    private boolean inMandatorySubscription;
    @SerializedName("isFeatured")
    @Expose
    private boolean isFeatured;
    @SerializedName("isFavorited")
    @Expose
    private boolean isFavorited;
    /**
     * A plain int count bound to its own key; nothing here keeps it equal to memberList's size,
     * and a missing key reads as 0.
     */
    @SerializedName("members")
    @Expose
    private int members;
    @SerializedName("followerCount")
    @Expose
    private int followerCount;
    /**
     * Elements are the peopleListing ListOfItem from modelnew, not the ListOfItem of the files
     * attachments. The list is null, not empty, when the key is missing.
     */
    @SerializedName("followerList")
    @Expose
    private List<ListOfItem> followerList;
    @SerializedName("memberList")
    @Expose
    private List<ListOfItem> memberList;
    @SerializedName("about")
    @Expose
    private String about;
    /**
     * Read-only like about; null when the reply has no img key.
     */
    @SerializedName("img")
    @Expose
    private String img;
    @SerializedName("listOfManagers")
    @Expose
    private List<ListOfItem> listOfManagers;

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAccess() {
        return access;
    }

    public void setAccess(String access) {
        this.access = access;
    }

    public Category getCategory() {
        return category;
    }

    public void setCategory(Category category) {
        this.category = category;
    }

    public boolean getIsMember() {
        return isMember;
    }

    public void setIsMember(boolean isMember) {
        this.isMember = isMember;
    }

    public boolean getIsFollower() {
        return isFollower;
    }

    public void setIsFollower(boolean isFollower) {
        this.isFollower = isFollower;
    }

    public boolean getIsAccessRequested() {
        return isAccessRequested;
    }

    public void setIsAccessRequested(boolean isAccessRequested) {
        this.isAccessRequested = isAccessRequested;
    }

    public boolean getIsOwner() {
        return isOwner;
    }

    public void setIsOwner(boolean isOwner) {
        this.isOwner = isOwner;
    }

    public boolean getIsManager() {
        return isManager;
    }

    public void setIsManager(boolean isManager) {
        this.isManager = isManager;
    }

    public boolean getIsMandatory() {
        return isMandatory;
    }

    public void setIsMandatory(boolean isMandatory) {
        this.isMandatory = isMandatory;
    }

    public boolean getInMandatorySubscription() {
        return inMandatorySubscription;
    }

    public void setInMandatorySubscription(boolean inMandatorySubscription) {
        this.inMandatorySubscription = inMandatorySubscription;
    }

    public boolean getIsFeatured() {
        return isFeatured;
    }

    public void setIsFeatured(boolean isFeatured) {
        this.isFeatured = isFeatured;
    }

    public boolean getIsFavorited() {
        return isFavorited;
    }

    public void setIsFavorited(boolean isFavorited) {
        this.isFavorited = isFavorited;
    }

    public int getMembers() {
        return members;
    }

    public void setMembers(int members) {
        this.members = members;
    }

    public int getFollowerCount() {
        return followerCount;
    }

    /**
     * No range check is made: the value is stored exactly as given.
     */
    public void setFollowerCount(int followerCount) {
        this.followerCount = followerCount;
    }

    public List<ListOfItem> getFollowerList() {
        return followerList;
    }

    public List<ListOfItem> getMemberList() {
        return memberList;
    }

    /**
     * follower and isFollower are the same flag; callers use both names.
     */
    public boolean getFollower() {
        return isFollower;
    }

    /**
     * Writes the same field as setIsFollower, so after setFollower(false) both getFollower() and
     * getIsFollower() return false.
     */
    public void setFollower(boolean follower) {
        this.isFollower = follower;
    }

    /** The site's about text (HTML). */
    public String getAbout() {
        return about;
    }

    public String getImg() {
        return img;
    }

    /**
     * The site's owners and managers, owners first; owner_member tells which ("owner" or "manager").
     */
    public List<ListOfItem> getListOfManagers() {
        return listOfManagers;
    }
}
