/*
 * A plain mutable holder: every result starts null and status starts as "success", and the profile
 * loading sets fields as its calls answer. Readers must check status and null-check each field.
 */
package com.oblalin.aurora.modelnew.home

import com.oblalin.aurora.Model.orgchart.OrgChart
import com.oblalin.aurora.modelnew.home.contentListing.ContentListing
import com.oblalin.aurora.modelnew.home.profileRedesign.UserInfo
import com.oblalin.aurora.modelnew.home.profileRedesign.endorsement.UserEndorsement

/**
 * The profile answers merged into one object: the user info, then the endorsements, published
 * content and org chart fetched together. status is "error" (and throwable set when the first
 * call failed) when any part is missing.
 */
class MergedUserInfoResult {
    /**
     * Nothing here changes status; it stays "success" unless the code filling the object sets
     * "error".
     */
    var status: String = "success"
    var throwable: Throwable? = null
    var userInfoResult: UserInfo? = null
    var userEndrosementResult: UserEndorsement? = null
    var contentResult: ContentListing? = null
    var orgChartResult: OrgChart? = null
}
