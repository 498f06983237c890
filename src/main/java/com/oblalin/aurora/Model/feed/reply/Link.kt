package com.oblalin.aurora.Model.feed.reply

/**
 * Link of a feed post (ListOfItem.link); nothing in the app reads its fields.
 */
class Link
