/*
 * Gson target for the profile answer: status plus a Result of one person's fields, parsed once and
 * then read through getters. Only isFollowing, isFavorited, followerCount and about have setters.
 * Those four are therefore the only fields that can differ from the server's answer after parsing;
 * the rest keep the values Gson set.
 */
package com.oblalin.aurora.modelnew.home.profileRedesign;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Profile of one user; its ids are used for the follow-up endorsement, content and org chart calls.
 * coverImageContentVersionId names the cover picture (MyUtility.sitethumbnailImageUrl); follow and
 * favourite flags and the follower count change on the device when the user taps them.
 */
public class UserInfo {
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

    public static class Result {
        /**
         * Two separate ids are kept, peopleId and sfUserId; nothing here maps one to the other, so
         * pass whichever id the target call expects.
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
        @SerializedName("email")
        @Expose
        private String email;
        /**
         * phone and mobile are separate numbers; either may be null when the answer omits it.
         */
        @SerializedName("phone")
        @Expose
        private String phone;
        @SerializedName("mobile")
        @Expose
        private String mobile;
        @SerializedName("about")
        @Expose
        private String about;
        @SerializedName("img")
        @Expose
        private String img;
        @SerializedName("coverImageContentVersionId")
        @Expose
        private String coverImageContentVersionId;
        /**
         * videoCallProvider and videoCallUsername come as a pair of plain strings; no check here
         * ties the username to the provider.
         */
        @SerializedName("videoCallProvider")
        @Expose
        private String videoCallProvider;
        @SerializedName("videoCallUsername")
        @Expose
        private String videoCallUsername;
        /**
         * Primitives: a missing isFollowing or isFavorited reads as false and a missing
         * followerCount as 0.
         */
        @SerializedName("isFollowing")
        @Expose
        private boolean isFollowing;
        @SerializedName("isFavorited")
        @Expose
        private boolean isFavorited;
        /**
         * Nothing ties followerCount to isFollowing; a caller that flips one must set the other,
         * e.g. isFollowing false with 12 followers becomes true with 13.
         */
        @SerializedName("followerCount")
        @Expose
        private int followerCount;
        /**
         * May be null when the answer has no customFields, so guard before iterating.
         */
        @SerializedName("customFields")
        @Expose
        private List<CustomFieldsModel> customFields;
        /**
         * timezoneIso and timezoneName are kept as sent; no parsing or conversion happens here.
         */
        @SerializedName("timezoneIso")
        @Expose
        private String timezoneIso;
        @SerializedName("timezoneName")
        @Expose
        private String timezoneName;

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

        public String getEmail() {
            return email;
        }

        public String getPhone() {
            return phone;
        }

        public String getMobile() {
            return mobile;
        }

        public String getAbout() {
            return about;
        }

        public String getImg() {
            return img;
        }

        public String getTimezoneIso() {
            return timezoneIso;
        }

        public String getTimezoneName() {
            return timezoneName;
        }

        public String getCoverImageContentVersionId() {
            return coverImageContentVersionId;
        }

        public String getVideoCallProvider() {
            return videoCallProvider;
        }

        public String getVideoCallUsername() {
            return videoCallUsername;
        }

        public boolean getIsFollowing() {
            return isFollowing;
        }

        public boolean getIsFavorited() {
            return isFavorited;
        }

        public int getFollowerCount() {
            return followerCount;
        }

        public List<CustomFieldsModel> getCustomFields() {
            return customFields;
        }

        public void setIsFollowing(boolean isFollowing) {
            this.isFollowing = isFollowing;
        }

        public void setIsFavorited(boolean isFavorited) {
            this.isFavorited = isFavorited;
        }

        public void setFollowerCount(int followerCount) {
            this.followerCount = followerCount;
        }

        /**
         * The only String with a setter, so an edited about text can replace the parsed one in
         * this object.
         */
        public void setAbout(String about) {
            this.about = about;
        }
    }
}
