/*
 * Site of a content item, read by Gson from siteId, name, access and chatterGroupId. The two
 * membership flags are booleans. All have getters only, and each string stays null when its key is
 * absent.
 */
package com.oblalin.aurora.Model.ContentDetails.ContentDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Site {
    @SerializedName("siteId")
    @Expose
    private String siteId;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("access")
    @Expose
    private String access;
    @SerializedName("chatterGroupId")
    @Expose
    private String chatterGroupId;
    /**
     * Primitive, so a reply without isMember or isFollower reads as not a member or not a
     * follower.
     */
    @SerializedName("isMember")
    @Expose
    private boolean isMember;
    @SerializedName("isFollower")
    @Expose
    private boolean isFollower;

    public String getSiteId() {
        return siteId;
    }

    public String getName() {
        return name;
    }

    public String getAccess() {
        return access;
    }

    public String getChatterGroupId() {
        return chatterGroupId;
    }

    public boolean getIsMember() {
        return isMember;
    }

    public boolean getIsFollower() {
        return isFollower;
    }
}
