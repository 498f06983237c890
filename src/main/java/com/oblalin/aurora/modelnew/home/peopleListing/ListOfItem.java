/*
 * A Gson model of one person, where the server's fields have getters only. isFavorited and
 * userType can both change on the loaded item, and userType never comes from JSON.
 */
package com.oblalin.aurora.modelnew.home.peopleListing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One person in a people list (site members/followers, favourites, search). userType is set
 * on the device ("OWNER", "MANAGER" or empty) from the site's owner and manager ids.
 */
public class ListOfItem {
    /**
     * peopleId and sfUserId are two separate ids sent by the server, and either is null when its
     * key is absent.
     */
    @SerializedName("peopleId")
    @Expose
    private String peopleId;
    @SerializedName("sfUserId")
    @Expose
    private String sfUserId;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("department")
    @Expose
    private String department;
    @SerializedName("location")
    @Expose
    private String location;
    @SerializedName("address")
    @Expose
    private String address;
    /**
     * Kept as the server's string; nothing here reads it as a flag.
     */
    @SerializedName("owner_member")
    @Expose
    private String owner_member;
    /**
     * profileImg and mediumPhotoUrl are separate image URLs, and either may be null.
     */
    @SerializedName("profileImg")
    @Expose
    private String profileImg;
    @SerializedName("mediumPhotoUrl")
    @Expose
    private String mediumPhotoUrl;
    /**
     * A primitive boolean, so it is false when the key is missing.
     */
    @SerializedName("isFavorited")
    @Expose
    private boolean isFavorited;
    private String userType;

    public String getPeopleId() {
        return peopleId;
    }

    public String getSfUserId() {
        return sfUserId;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getDepartment() {
        return department;
    }

    public String getLocation() {
        return location;
    }

    public String getAddress() {
        return address;
    }

    public String getOwner_member() {
        return owner_member;
    }

    public String getProfileImg() {
        return profileImg;
    }

    public String getMediumPhotoUrl() {
        return mediumPhotoUrl;
    }

    public boolean getIsFavorited() {
        return isFavorited;
    }

    /**
     * Changes only the loaded item; nothing here sends the new state.
     */
    public void setIsFavorited(boolean isFavorited) {
        this.isFavorited = isFavorited;
    }

    public String getUserType() {
        return userType;
    }

    /**
     * Takes any string; nothing here checks it against "OWNER" or "MANAGER".
     */
    public void setUserType(String userType) {
        this.userType = userType;
    }
}
