package com.oblalin.aurora.Model.feed.getFeedData

/**
 * Where a feed post was posted (ListOfItem.postedOn); nothing in the app reads its fields.
 */
class PostedOn
