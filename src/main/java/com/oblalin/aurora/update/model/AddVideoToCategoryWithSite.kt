/*
 * Pairs a required site id with MediaParams. Neither field may be null.
 */
package com.oblalin.aurora.update.model

data class AddVideoToCategoryWithSite(
    val siteId: String,
    val mediaParams: MediaParams
)
