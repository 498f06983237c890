package com.oblalin.aurora.Model.feed.reply

/**
 * External link shared in a feed post (ListOfItem.externalLink); nothing in the app reads its fields.
 */
class ExternalLink
