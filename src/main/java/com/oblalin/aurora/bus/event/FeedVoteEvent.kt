/*
 * Immutable event carrying the id of the feed a vote concerns.
 */
package com.oblalin.aurora.bus.event

data class FeedVoteEvent(val feedId: String)
