/*
 * Gson model of a campaign's oembed object: type, title and thumbnailUrl, each read-only and null
 * when its key is missing. These are separate from Campaign's own title and thumbnailUrl.
 */
package com.oblalin.aurora.Model.feed.campaign;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Preview of the link a campaign shares; type "video" marks a video.
 */
public class Oembed {
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("thumbnailUrl")
    @Expose
    private String thumbnailUrl;

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }
}
