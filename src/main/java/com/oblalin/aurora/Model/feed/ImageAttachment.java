/*
 * Holds the url, uniqueId and two flags for one preview entry; each setter replaces exactly one
 * field, and both flags start false until they are set.
 */
package com.oblalin.aurora.Model.feed;

/**
 * The preview entry that the post composer shows for a picked photo or video.
 */
public class ImageAttachment {
    private String url;
    private String uniqueId;
    private boolean isVideo;
    private boolean isUploading;

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public void setVideo(boolean isVideo) {
        this.isVideo = isVideo;
    }

    public void setUploading(boolean isUploading) {
        this.isUploading = isUploading;
    }
}
