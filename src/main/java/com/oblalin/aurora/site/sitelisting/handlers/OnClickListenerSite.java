package com.oblalin.aurora.site.sitelisting.handlers;

import android.os.Bundle;

/**
 * What the site cells (SiteGridAdapter, SiteCategoryAdapter, SiteListingAdapter) ask of the screen
 * that lists them; also the grid layout's clickmodel.
 */
public interface OnClickListenerSite {

    /** The "show all" tile of a grid row: listType is the row's index, screenName its listing's name. */
    void showAllClick(int listType, String screenName);

    /** A site was tapped. */
    void siteClick(String siteId);

    /** A category was tapped; the bundle holds categoryName, categoryId, listType 5 and site_source. */
    void cateogryClick(Bundle dataBundle);
}
