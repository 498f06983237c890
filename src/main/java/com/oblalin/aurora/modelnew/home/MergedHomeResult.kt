/*
 * Holds carousel and listing data together; status starts as "success" and both parts are null
 * until set.
 */
package com.oblalin.aurora.modelnew.home

import com.oblalin.aurora.Model.Activity.Carousal_new.CarousalNew
import com.oblalin.aurora.modelnew.home.contentListing.ContentListing

class MergedHomeResult {
    var status: String = "success";
    var carousalData: CarousalNew? = null;
    var listingData: ContentListing? = null;



}
