package com.oblalin.aurora.Model.HomeFeed.Files;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A file that can be attached to a feed post. The folder screen adds an item with postType
 * "loadmore" as its loading row.
 */
public class ListOfItem {
    @SerializedName("uniqueId")
    @Expose
    private String uniqueId;
    @SerializedName("postType")
    @Expose
    private String postType;
    @SerializedName("rootDirectory")
    @Expose
    private String rootDirectory;

    public String getUniqueId() {
        return uniqueId;
    }

    public String getPostType() {
        return postType;
    }

    public void setPostType(String postType) {
        this.postType = postType;
    }

    public void setRootDirectory(String rootDirectory) {
        this.rootDirectory = rootDirectory;
    }
}
