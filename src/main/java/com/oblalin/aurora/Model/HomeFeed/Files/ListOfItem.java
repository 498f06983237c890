/*
 * Gson model of one entry in a files page, read through getters after parsing. Only postType and
 * rootDirectory have setters, so those two can be changed after parsing while the rest stay as the
 * reply sent them. Any string key missing from the reply leaves its field null.
 */
package com.oblalin.aurora.Model.HomeFeed.Files;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A file that can be attached to a feed post, or a folder (isFolder) whose files can be listed in
 * turn. The folder screen adds an item with postType "loadmore" as its loading row.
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
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("fileExtension")
    @Expose
    private String fileExtension;
    /**
     * A primitive, so an entry whose reply has no isFolder key reads as a plain file (false).
     */
    @SerializedName("isFolder")
    @Expose
    private boolean isFolder;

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

    public String getRootDirectory() {
        return rootDirectory;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getFileExtension() {
        return fileExtension;
    }

    public boolean getIsFolder() {
        return isFolder;
    }
}
