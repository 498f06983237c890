/*
 * Author of a content item, read by Gson from the id, peopleId, name and img keys. id and peopleId
 * are separate keys, and either may be null on its own. With getters only, values stay as parsed.
 */
package com.oblalin.aurora.Model.ContentDetails.ContentDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AuthoredBy {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("peopleId")
    @Expose
    private String peopleId;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("img")
    @Expose
    private String img;

    public String getId() {
        return id;
    }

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
