/*
 * Holds one attendee or organiser as Gson reads it: each field takes the JSON key of the same name
 * and stays null when that key is missing, and only name and img can be set after parsing.
 */
package com.oblalin.aurora.contentdetail.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A person attending or organising an event. The screen also adds the current user locally
 * (name and img only) when they answer yes.
 */
public class Attending {
    @SerializedName("peopleId")
    @Expose
    private String peopleId;
    @SerializedName("sfUserId")
    @Expose
    private String sfUserId;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("img")
    @Expose
    private String img;
    @SerializedName("location")
    @Expose
    private String location;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("department")
    @Expose
    private String department;

    public String getPeopleId() {
        return peopleId;
    }

    public String getSfUserId() {
        return sfUserId;
    }

    public String getName() {
        return name;
    }

    /**
     * A locally built entry gets only name and img, so peopleId and the other fields stay null on
     * it.
     */
    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getLocation() {
        return location;
    }

    public String getTitle() {
        return title;
    }

    public String getDepartment() {
        return department;
    }
}
