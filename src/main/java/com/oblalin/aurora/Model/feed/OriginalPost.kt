package com.oblalin.aurora.Model.feed

/**
 * The post a shared feed post refers to (ListOfItem.originalPost); nothing in the app reads its fields.
 */
class OriginalPost
