package com.oblalin.aurora.Model.Profile.About

/**
 * Reply to an edit of the "about me" text; only the status is looked at.
 */
data class About(var status: String? = null)
