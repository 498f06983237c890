/*
 * Creator of a campaign (Campaign.createdBy): the display name and the peopleId of that person,
 * both read-only and null when absent.
 */
package com.oblalin.aurora.Model.feed.campaign;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreatedBy {
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("peopleId")
    @Expose
    private String peopleId;

    public String getName() {
        return name;
    }

    public String getPeopleId() {
        return peopleId;
    }
}
