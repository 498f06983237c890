package com.oblalin.aurora.Model.feed

/**
 * The result of a FeedResult reply; nothing in the app reads its fields.
 */
class Result
