/*
 * Category of a content item, read by Gson from categoryId and name. Both have getters only and
 * stay null when the reply omits them.
 */
package com.oblalin.aurora.Model.ContentDetails.ContentDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Category {
    @SerializedName("categoryId")
    @Expose
    private String categoryId;
    @SerializedName("name")
    @Expose
    private String name;

    public String getCategoryId() {
        return categoryId;
    }

    public String getName() {
        return name;
    }
}
