/*
 * Constants naming where a feed listing appears; they carry no data.
 */
package com.oblalin.aurora.utils;

/**
 * Where a feed listing is shown: the home tab, the favourites screen or the search results.
 */
public enum FeedListingTypes {
    HOME,
    FAVORITE,
    SEARCH
}
