/*
 * Gson reads isVideo into a primitive boolean, so an absent key gives false.
 */
package com.oblalin.aurora.Model.Activity.Carousal_new;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TopAlbumImages {
    @SerializedName("isVideo")
    @Expose
    private boolean isVideo;

    public boolean getIsVideo() {
        return isVideo;
    }
}
