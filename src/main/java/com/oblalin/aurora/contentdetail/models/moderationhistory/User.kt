/*
 * Name and picture of the person behind an entry, both nullable.
 */
package com.oblalin.aurora.contentdetail.models.moderationhistory

data class User(
        var img: String? = null,
        var name: String? = null
)
