/*
 * Holds one organizer image URL from the img key, null when absent.
 */
package com.oblalin.aurora.Model.ContentDetails.ContentDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ListOfOrganizer {
    @SerializedName("img")
    @Expose
    private String img;

    public String getImg() {
        return img;
    }
}
