/*
 * Immutable event pairing a feed element id with a favorite flag.
 */
package com.oblalin.aurora.bus.event

data class FeedFavoriteEvent(val isFavorite : Boolean, val feedElementId : String)
