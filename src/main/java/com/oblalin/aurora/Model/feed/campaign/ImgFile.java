/*
 * Two addresses of one campaign image; Campaign uses this type for both imgFile and
 * imgLandscapeFile, and each getter returns null when its key is absent.
 */
package com.oblalin.aurora.Model.feed.campaign;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ImgFile {
    @SerializedName("imgTHUMB720BY480URL")
    @Expose
    private String imgTHUMB720BY480URL;
    @SerializedName("imgFullURL")
    @Expose
    private String imgFullURL;

    public String getImgTHUMB720BY480URL() {
        return imgTHUMB720BY480URL;
    }

    public String getImgFullURL() {
        return imgFullURL;
    }
}
