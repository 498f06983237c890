/*
 * Gson parses item into Campaign whatever itemType says. For a non-campaign entry, only keys
 * matching Campaign fields are kept and the rest are dropped.
 */
package com.oblalin.aurora.Model.Activity.Carousal_new;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.oblalin.aurora.Model.feed.campaign.Campaign;

/**
 * One carousel entry. itemType is "content", "campaign" or another kind such as a link.
 */
public class ListOfItem {
    @SerializedName("itemType")
    @Expose
    private String itemType;
    @SerializedName("item")
    @Expose
    private Campaign item;

    public String getItemType() {
        return itemType;
    }

    public Campaign getItem() {
        return item;
    }
}
