/*
 * Holds one landscape image URL from the imgTHUMB720BY480URL key, null when the key is absent.
 */
package com.oblalin.aurora.Model.ContentDetails.ContentDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ImgLandscapeFile {
    @SerializedName("imgTHUMB720BY480URL")
    @Expose
    private String imgTHUMB720BY480URL;

    public String getImgTHUMB720BY480URL() {
        return imgTHUMB720BY480URL;
    }
}
