package com.oblalin.aurora.modelnew.home.profileRedesign;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Profile of one user; its ids are used for the follow-up endorsement, content and org chart calls.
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
        @SerializedName("peopleId")
        @Expose
        private String peopleId;
        @SerializedName("sfUserId")
        @Expose
        private String sfUserId;

        public String getPeopleId() {
            return peopleId;
        }

        public String getSfUserId() {
            return sfUserId;
        }
    }
}
