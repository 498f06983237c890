/*
 * Gson fills status, message and result from keys of the same names; a missing key leaves its
 * property null.
 */
package com.oblalin.aurora.Model.Sites.SiteDashBoard.SiteAbout

/**
 * Reply of the site about request (RestAPIInterface.getSiteAboutInfoAPI): the site with the
 * viewer's relation to it, its about text, managers, members and followers.
 */
class SiteAbout {
    var status: String? = null
    var message: String? = null
    var result: SiteResultData? = null
}
