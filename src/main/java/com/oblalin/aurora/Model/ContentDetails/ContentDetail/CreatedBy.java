/*
 * Person shown as MustReadDetails.createdBy, read by Gson from peopleId, name and img. Unlike
 * AuthoredBy it has no id key, and any missing key stays null.
 */
package com.oblalin.aurora.Model.ContentDetails.ContentDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreatedBy {
    @SerializedName("peopleId")
    @Expose
    private String peopleId;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("img")
    @Expose
    private String img;

    public String getPeopleId() {
        return peopleId;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }
}
