/*
 * total and listOfItems come from separate keys; nothing here ties total to the list's size.
 */
package com.oblalin.aurora.Model.feed

/**
 * Replies of a feed post (ListOfItem.recentComments), oldest first; each reply has a post's
 * id, body, authoredBy, createdAt and canDelete.
 */
class RecentComments {
    var total: Int = 0
    var listOfItems: List<ListOfItem>? = null
}
