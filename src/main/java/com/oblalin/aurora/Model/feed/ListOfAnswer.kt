package com.oblalin.aurora.Model.feed

/**
 * An answer of a poll (FeedPollResult.listOfAnswer); nothing in the app reads its fields.
 */
class ListOfAnswer
