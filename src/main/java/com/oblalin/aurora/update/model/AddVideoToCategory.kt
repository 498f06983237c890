/*
 * Wraps one non-null MediaParams, without the site id that AddVideoToCategoryWithSite adds.
 */
package com.oblalin.aurora.update.model

data class AddVideoToCategory(
    val mediaParams: MediaParams
)
