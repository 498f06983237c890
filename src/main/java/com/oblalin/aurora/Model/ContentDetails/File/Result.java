/*
 * Gson reads each key named by @SerializedName into a field with a getter only, so values stay as
 * parsed. The image, owner and site keys map to the static nested ImgFile, Owner and FileSite,
 * each carrying one value. int and boolean fields read as 0 or false when absent, and strings and
 * nested objects as null.
 */
package com.oblalin.aurora.Model.ContentDetails.File;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The file shown by the file detail screen.
 */
public class Result {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("context")
    @Expose
    private String context;
    @SerializedName("fileType")
    @Expose
    private String fileType;
    @SerializedName("fileExtension")
    @Expose
    private String fileExtension;
    /**
     * An int, so a missing key reads as 0, and a value beyond Integer.MAX_VALUE makes Gson fail
     * the parse.
     */
    @SerializedName("size")
    @Expose
    private int size;
    @SerializedName("fileUrl")
    @Expose
    private String fileUrl;
    @SerializedName("externalLink")
    @Expose
    private String externalLink;
    @SerializedName("latestPublishedVersionId")
    @Expose
    private String latestPublishedVersionId;
    @SerializedName("isImage")
    @Expose
    private boolean isImage;
    @SerializedName("imgFile")
    @Expose
    private ImgFile imgFile;
    @SerializedName("thumbnailImg")
    @Expose
    private String thumbnailImg;
    /**
     * An int read as 0 when the key is absent.
     */
    @SerializedName("videoStatus")
    @Expose
    private int videoStatus;
    @SerializedName("isLiked")
    @Expose
    private boolean isLiked;
    /**
     * The key is likedCount, not the likeCount used by the content Result.
     */
    @SerializedName("likedCount")
    @Expose
    private int likedCount;
    @SerializedName("isBookmarked")
    @Expose
    private boolean isBookmarked;
    @SerializedName("owner")
    @Expose
    private Owner owner;
    @SerializedName("modifiedAt")
    @Expose
    private String modifiedAt;
    @SerializedName("listOfSite")
    @Expose
    private List<FileSite> listOfSite;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getContext() {
        return context;
    }

    public String getFileType() {
        return fileType;
    }

    public String getFileExtension() {
        return fileExtension;
    }

    public int getSize() {
        return size;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getExternalLink() {
        return externalLink;
    }

    public String getLatestPublishedVersionId() {
        return latestPublishedVersionId;
    }

    public boolean getIsImage() {
        return isImage;
    }

    public ImgFile getImgFile() {
        return imgFile;
    }

    public String getThumbnailImg() {
        return thumbnailImg;
    }

    public int getVideoStatus() {
        return videoStatus;
    }

    public boolean getIsLiked() {
        return isLiked;
    }

    public int getLikedCount() {
        return likedCount;
    }

    public boolean getIsBookmarked() {
        return isBookmarked;
    }

    public Owner getOwner() {
        return owner;
    }

    public String getModifiedAt() {
        return modifiedAt;
    }

    public List<FileSite> getListOfSite() {
        return listOfSite;
    }

    /**
     * Static nested, so Gson can build it without an outer Result instance, which an inner class
     * would need.
     */
    public static class ImgFile {
        @SerializedName("imgTHUMB720BY480URL")
        @Expose
        private String imgTHUMB720BY480URL;

        public String getImgTHUMB720BY480URL() {
            return imgTHUMB720BY480URL;
        }
    }

    /**
     * Separate from the empty ContentDetail Owner: this one carries the name key.
     */
    public static class Owner {
        @SerializedName("name")
        @Expose
        private String name;

        public String getName() {
            return name;
        }
    }

    /**
     * One entry of listOfSite; that list is null when the key is absent.
     */
    public static class FileSite {
        @SerializedName("name")
        @Expose
        private String name;

        public String getName() {
            return name;
        }
    }
}
