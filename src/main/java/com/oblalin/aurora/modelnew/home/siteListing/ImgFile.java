/*
 * Gson target for a site's image file: its id and the thumbnail image string, both settable so the
 * object can be filled on the device as well as parsed.
 */
package com.oblalin.aurora.modelnew.home.siteListing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ImgFile {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("thumbnailImg")
    @Expose
    private String thumbnailImg;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getThumbnailImg() {
        return thumbnailImg;
    }

    public void setThumbnailImg(String thumbnailImg) {
        this.thumbnailImg = thumbnailImg;
    }
}
