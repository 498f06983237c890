/*
 * Gson target for one file row, read-only after parsing since it has getters and no setters.
 */
package com.oblalin.aurora.modelnew.home.searchListing.site.files;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One file of an external provider as its search tab lists it (globalsearchfiles); context is the
 * provider (box, dropbox, googledrive, onedrive, sharepoint, crm), which the file detail needs to
 * find the file again.
 */
public class ListOfItem {
    /**
     * id and externalFileId are two separate strings; nothing here derives one from the other.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("externalFileId")
    @Expose
    private String externalFileId;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * fileExtension is kept as sent; no case folding or dot stripping happens here.
     */
    @SerializedName("fileExtension")
    @Expose
    private String fileExtension;
    /**
     * A long, so values above Integer.MAX_VALUE, 2147483647, parse without overflow; it is 0 when
     * absent.
     */
    @SerializedName("size")
    @Expose
    private long size;
    @SerializedName("context")
    @Expose
    private String context;

    public String getId() {
        return id;
    }

    public String getExternalFileId() {
        return externalFileId;
    }

    public String getTitle() {
        return title;
    }

    public String getFileExtension() {
        return fileExtension;
    }

    public long getSize() {
        return size;
    }

    public String getContext() {
        return context;
    }
}
