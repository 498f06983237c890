/*
 * A single callback through which listing rows pass a star tap up to whichever class implements
 * it.
 */
package com.oblalin.aurora.favourites

/**
 * A favourite star tapped in a listing row (content, file, person, site): the row's id, the action
 * to send (bookmark / unbookmark, favoritePeople / unFavoritePeople, addfavorite / removefavorite,
 * or for files the file's context), the new state and the content type where the row has one.
 */
interface FavouriteListener {
    /**
     * type defaults to "", so callers for rows without a content type can leave it out.
     */
    fun handleFavouriteClick(id: String, action: String, isFavourite: Boolean, type: String = "")
}
