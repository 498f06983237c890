/*
 * Gson reads each key into a field of the same name with a getter, so a missing string stays null
 * and a missing int or boolean reads as 0 or false. The image URL sits directly on the item here,
 * while the file detail reply nests it in ImgFile.
 */
package com.oblalin.aurora.Model.Favrioute.Files;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A file in the favourites and global search file lists.
 */
public class ListOfItem {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("size")
    @Expose
    private int size;
    @SerializedName("context")
    @Expose
    private String context;
    @SerializedName("isImage")
    @Expose
    private boolean isImage;
    @SerializedName("imgTHUMB720BY480URL")
    @Expose
    private String imgTHUMB720BY480URL;
    @SerializedName("isFavorited")
    @Expose
    private boolean isFavorited;
    @SerializedName("externalFileId")
    @Expose
    private String externalFileId;
    @SerializedName("rootDirectory")
    @Expose
    private String rootDirectory;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public int getSize() {
        return size;
    }

    public String getContext() {
        return context;
    }

    public boolean getIsImage() {
        return isImage;
    }

    public String getImgTHUMB720BY480URL() {
        return imgTHUMB720BY480URL;
    }

    public boolean getIsFavorited() {
        return isFavorited;
    }

    /**
     * The only setter, so the held favourite state can differ from the reply once a caller flips
     * it. Other fields keep their parsed values.
     */
    public void setIsFavorited(boolean isFavorited) {
        this.isFavorited = isFavorited;
    }

    public String getExternalFileId() {
        return externalFileId;
    }

    public String getRootDirectory() {
        return rootDirectory;
    }
}
