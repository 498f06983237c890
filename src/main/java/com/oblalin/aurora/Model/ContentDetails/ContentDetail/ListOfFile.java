/*
 * One attached file of a content item, read by Gson into fields named after the reply keys, with
 * getters only. It carries the file's own id next to externalFileId and rootDirectory, plus a
 * title, type, context, URL and small thumbnail URL. Any missing string key stays null.
 */
package com.oblalin.aurora.Model.ContentDetails.ContentDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ListOfFile {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * An int, so a missing key reads as 0, the same as an empty file. A value beyond
     * Integer.MAX_VALUE makes Gson fail the whole parse.
     */
    @SerializedName("size")
    @Expose
    private int size;
    @SerializedName("context")
    @Expose
    private String context;
    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("rootDirectory")
    @Expose
    private String rootDirectory;
    @SerializedName("imgTHUMB240BY180URL")
    @Expose
    private String imgTHUMB240BY180URL;
    @SerializedName("externalFileId")
    @Expose
    private String externalFileId;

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

    public String getUrl() {
        return url;
    }

    public String getRootDirectory() {
        return rootDirectory;
    }

    public String getImgTHUMB240BY180URL() {
        return imgTHUMB240BY180URL;
    }

    public String getExternalFileId() {
        return externalFileId;
    }
}
