package com.oblalin.aurora.Model.Activity

/**
 * Site of a feed post (Model.feed.ListOfItem.site); nothing in the app reads its fields.
 */
class Site
