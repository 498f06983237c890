/*
 * Gson reads one site's detail into this class. The single result carries the site's id, name,
 * access text and group id, its member and follower counts, the caller's role and subscription
 * flags, its category and its image file. Category here is a nested type of its own holding only
 * an id and a name, so it is not the Category that the site categories page lists. Nothing can
 * change a field after parsing, because the class has getters only.
 */
package com.oblalin.aurora.modelnew.sitedetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.oblalin.aurora.modelnew.home.siteListing.ImgFile;

/**
 * Detail of one site, used to record it as recently visited.
 */
public class SiteDetail {
    @SerializedName("result")
    @Expose
    private Result result;

    public Result getResult() {
        return result;
    }

    /**
     * When a key is missing from the body, the boolean and int fields fall back to false and 0. A
     * missing isMember therefore reads the same as "not a member", and a missing isOwner the same
     * as "not an owner". The string, category and image fields fall back to null instead.
     */
    public static class Result {
        @SerializedName("siteId")
        @Expose
        private String siteId;
        @SerializedName("name")
        @Expose
        private String name;
        /**
         * access is kept as raw text. Nothing here checks or maps its value, so any comparison
         * against known values is up to the caller.
         */
        @SerializedName("access")
        @Expose
        private String access;
        @SerializedName("chatterGroupId")
        @Expose
        private String chatterGroupId;
        /**
         * members and followerCount come from separate keys, and neither is derived from the
         * other.
         */
        @SerializedName("members")
        @Expose
        private int members;
        @SerializedName("followerCount")
        @Expose
        private int followerCount;
        @SerializedName("isOwner")
        @Expose
        private boolean isOwner;
        @SerializedName("isManager")
        @Expose
        private boolean isManager;
        @SerializedName("isContentManager")
        @Expose
        private boolean isContentManager;
        @SerializedName("isMember")
        @Expose
        private boolean isMember;
        @SerializedName("isFollower")
        @Expose
        private boolean isFollower;
        @SerializedName("isFeatured")
        @Expose
        private boolean isFeatured;
        @SerializedName("isAccessRequested")
        @Expose
        private boolean isAccessRequested;
        @SerializedName("isInMandatorySubscription")
        @Expose
        private boolean isInMandatorySubscription;
        @SerializedName("isBroadcast")
        @Expose
        private boolean isBroadcast;
        @SerializedName("category")
        @Expose
        private Category category;
        @SerializedName("imgFile")
        @Expose
        private ImgFile imgFile;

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

        public int getMembers() {
            return members;
        }

        public int getFollowerCount() {
            return followerCount;
        }

        public boolean getIsOwner() {
            return isOwner;
        }

        public boolean getIsManager() {
            return isManager;
        }

        public boolean getIsContentManager() {
            return isContentManager;
        }

        public boolean getIsMember() {
            return isMember;
        }

        public boolean getIsFollower() {
            return isFollower;
        }

        public boolean getIsFeatured() {
            return isFeatured;
        }

        public boolean getIsAccessRequested() {
            return isAccessRequested;
        }

        public boolean getIsInMandatorySubscription() {
            return isInMandatorySubscription;
        }

        public boolean getIsBroadcast() {
            return isBroadcast;
        }

        public Category getCategory() {
            return category;
        }

        public ImgFile getImgFile() {
            return imgFile;
        }
    }

    /**
     * This nested type holds only the id and name of the site's category. It shares a simple name
     * with the Category listed in siteListing but is a separate type, so the two cannot be
     * swapped.
     */
    public static class Category {
        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("name")
        @Expose
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
