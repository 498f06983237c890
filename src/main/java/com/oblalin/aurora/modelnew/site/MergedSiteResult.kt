/*
 * Gathers separate site listings into one holder; every section stays null until assigned, and
 * status defaults to success.
 */
package com.oblalin.aurora.modelnew.site

import com.oblalin.aurora.Model.Activity.Carousal_new.CarousalNew
import com.oblalin.aurora.modelnew.home.searchListing.site.site.SiteSearch
import com.oblalin.aurora.modelnew.home.siteListing.Latest
import com.oblalin.aurora.modelnew.home.siteListing.SiteResult

class MergedSiteResult {
    var siteCategories: SiteResult? = null
    var mySites: SiteSearch? = null
    var allSites: CarousalNew? = null
    var popularSites: SiteSearch? = null
    var featuredSites: SiteSearch? = null
    /**
     * Recently visited sites are held as a bare list, not a wrapper model like the other sections.
     */
    var recentlyVisitedSites: List<Latest>? = null
    var status: String = "success"
}
