/*
 * The entry list; the list and each of its elements may be null.
 */
package com.oblalin.aurora.contentdetail.models.moderationhistory

data class Result(
        var listOfItems: List<ListOfItem?>? = null
)
