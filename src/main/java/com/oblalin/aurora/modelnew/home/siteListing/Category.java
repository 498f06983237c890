/*
 * Gson target for a site category, which can also be built on the device through its setters.
 */
package com.oblalin.aurora.modelnew.home.siteListing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A site category. itemType is set only on the device, to "progress" for the loading row.
 */
public class Category {
    @SerializedName("categoryId")
    @Expose
    private String categoryId;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * A String, not a number: parse it before comparing or adding counts, e.g. "9" sorts after
     * "10" as text.
     */
    @SerializedName("siteCount")
    @Expose
    private String siteCount;
    private String itemType;

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSiteCount() {
        return siteCount;
    }

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }
}
