/*
 * Gson fills the entry list and layout name from the reply. A missing listOfItems key leaves null
 * rather than an empty list, so readers must check before iterating.
 */
package com.oblalin.aurora.Model.Activity.Carousal_new;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * layout names the carousel style, e.g. "Standard" or "Showcase".
 */
public class Result {
    @SerializedName("listOfItems")
    @Expose
    private List<ListOfItem> listOfItems;
    @SerializedName("layout")
    @Expose
    private String layout;

    public List<ListOfItem> getListOfItems() {
        return listOfItems;
    }

    public String getLayout() {
        return layout;
    }
}
