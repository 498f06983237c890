/*
 * A Gson model that several listings share, where each listing fills only its own list and token.
 * The fields a listing doesn't send read as null lists and 0 tokens, so readers must pick the pair
 * that matches the call they made.
 */
package com.oblalin.aurora.modelnew.home.contentListing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.oblalin.aurora.Model.Sites.SiteDashBoard.SiteAbout.SiteResultData;

import java.util.List;

/**
 * Result of a content listing. The home/site feed fills latest and nextPageTokenLatest (and
 * siteDetail for a site feed), related and profile content fill listOfItem and
 * blogNextPageToken, must-reads fill allItemList and nextPageTokenAll.
 */
public class Result {
    @SerializedName("latest")
    @Expose
    private List<Latest> latest;
    /**
     * A primitive int, so a missing token reads as 0; the same holds for blogNextPageToken and
     * nextPageTokenAll.
     */
    @SerializedName("nextPageTokenLatest")
    @Expose
    private int nextPageTokenLatest;
    @SerializedName("siteDetail")
    @Expose
    private SiteResultData siteDetail;
    @SerializedName("listOfItem")
    @Expose
    private List<Latest> listOfItem;
    @SerializedName("blogNextPageToken")
    @Expose
    private int blogNextPageToken;
    @SerializedName("allItemList")
    @Expose
    private List<Latest> allItemList;
    @SerializedName("nextPageTokenAll")
    @Expose
    private int nextPageTokenAll;

    /**
     * Returns the list Gson built as is, so changes made through it change this result.
     */
    public List<Latest> getLatest() {
        return latest;
    }

    public int getNextPageTokenLatest() {
        return nextPageTokenLatest;
    }

    public SiteResultData getSiteDetail() {
        return siteDetail;
    }

    public List<Latest> getListOfItem() {
        return listOfItem;
    }

    public int getBlogNextPageToken() {
        return blogNextPageToken;
    }

    public List<Latest> getAllItemList() {
        return allItemList;
    }

    public int getNextPageTokenAll() {
        return nextPageTokenAll;
    }
}
