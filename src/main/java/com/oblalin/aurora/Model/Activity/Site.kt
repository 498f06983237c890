/*
 * Holds a nullable site id and name, both null until assigned.
 */
package com.oblalin.aurora.Model.Activity

/**
 * Site of a feed post (Model.feed.ListOfItem.site).
 */
class Site {
    var siteId: String? = null
    var name: String? = null
}
