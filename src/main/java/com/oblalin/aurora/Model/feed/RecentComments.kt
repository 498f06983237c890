package com.oblalin.aurora.Model.feed

/**
 * Latest comments of a feed post (ListOfItem.recentComments); nothing in the app reads its fields.
 */
class RecentComments
