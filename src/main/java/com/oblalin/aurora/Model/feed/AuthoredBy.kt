/*
 * Three nullable strings filled from the reply; any absent key leaves its property null.
 */
package com.oblalin.aurora.Model.feed

/**
 * Author of a feed post or reply (ListOfItem.authoredBy): the person's id, name and photo.
 */
class AuthoredBy {
    var id: String? = null
    var name: String? = null
    var img: String? = null
}
