/*
 * Holds one topic name from the name key, null when absent.
 */
package com.oblalin.aurora.Model.ContentDetails.ContentDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ListOfTopic {
    @SerializedName("name")
    @Expose
    private String name;

    public String getName() {
        return name;
    }
}
