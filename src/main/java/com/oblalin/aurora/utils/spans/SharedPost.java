/*
 * A plain mutable holder that the SharedPostUtility factory methods fill through its setters and
 * that a SharedPostSpan hands to its click listener. Every field starts null and stays null unless
 * its setter is called. A reader should therefore branch on shareType first and read only the
 * fields that type fills.
 */
package com.oblalin.aurora.utils.spans;

/**
 * What a tappable part of a text leads to: shareType "site" (siteID, siteName), "category"
 * (siteID, categoryID, siteName = the category's name) or "people" (userID).
 */
public class SharedPost {

    private String shareType;
    private String siteID;
    private String siteName;
    private String categoryID;
    private String userID;

    public String getShareType() {
        return shareType;
    }

    public void setShareType(String shareType) {
        this.shareType = shareType;
    }

    public String getSiteID() {
        return siteID;
    }

    public void setSiteID(String siteID) {
        this.siteID = siteID;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public String getCategoryID() {
        return categoryID;
    }

    public void setCategoryID(String categoryID) {
        this.categoryID = categoryID;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }
}
