package com.oblalin.aurora.Model.feed

/**
 * A person mentioned in a feed post (ListOfItem.listOfMentions); nothing in the app reads its fields.
 */
class ListOfMention
