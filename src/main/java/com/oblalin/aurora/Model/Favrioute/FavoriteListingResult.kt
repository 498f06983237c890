package com.oblalin.aurora.Model.Favrioute

import com.oblalin.aurora.Model.Favrioute.Files.ListOfItem
import com.oblalin.aurora.modelnew.home.contentListing.Latest
import com.oblalin.aurora.modelnew.home.peopleListing.ListOfItem as PeopleItem
import com.oblalin.aurora.modelnew.home.siteListing.Latest as SiteItem

/**
 * One page of favourites. Each list comes with its own next-page token; a token of 0 or less
 * means there is no further page.
 */
data class FavoriteListingResult(
    var nextPageTokenContent: Int = 0,
    var nextPageTokenFile: Int = 0,
    var nextPageTokenPeople: Int = 0,
    var nextPageTokenSite: Int = 0,
    var contents: List<Latest>? = null,
    var files: List<ListOfItem>? = null,
    var people: List<PeopleItem>? = null,
    var sites: List<SiteItem>? = null
)
