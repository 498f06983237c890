/*
 * Both properties are nullable and stay null when their keys are absent.
 */
package com.oblalin.aurora.Model.feed.reply

/**
 * Content shared in a feed post (ListOfItem.link): its title and address.
 */
class Link {
    var title: String? = null
    var url: String? = null
}
