package com.oblalin.aurora.Model.feed

/**
 * Site a feed post was created in (ListOfItem.createdSite); nothing in the app reads its fields.
 */
class CreatedSite
