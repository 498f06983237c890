package com.oblalin.aurora.modelnew.home.peopleTab;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PeopleTabListing {
    @SerializedName("status")
    @Expose
    private String status;

    public String getStatus() {
        return status;
    }
}
