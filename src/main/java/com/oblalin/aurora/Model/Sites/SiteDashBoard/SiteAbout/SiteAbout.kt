package com.oblalin.aurora.Model.Sites.SiteDashBoard.SiteAbout

/**
 * Reply of the site about request. No caller reads it yet, so it holds no field.
 */
class SiteAbout
