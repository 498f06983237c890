package com.oblalin.aurora.Model.feed

/**
 * The poll of a feed post (ListOfItem.poll); nothing in the app reads its fields.
 */
class Poll
