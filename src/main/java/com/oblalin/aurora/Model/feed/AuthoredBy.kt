package com.oblalin.aurora.Model.feed

/**
 * Author of a feed post (ListOfItem.authoredBy); nothing in the app reads its fields.
 */
class AuthoredBy
