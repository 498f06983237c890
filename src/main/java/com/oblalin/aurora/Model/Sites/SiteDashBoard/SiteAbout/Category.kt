package com.oblalin.aurora.Model.Sites.SiteDashBoard.SiteAbout

/**
 * The category a site belongs to.
 */
data class Category(
        var id: String? = null,
        var name: String? = null
)
