/*
 * Ties each content kind to the type string used outside the app; only BLOG's string, "BlogPost",
 * differs from its constant's name beyond capitalisation.
 */
package com.oblalin.aurora.enums

/**
 * Kinds of content the app likes, favourites and shares; contentType is the type name the server
 * and the analytics events use.
 */
enum class ContentEnum(val contentType: String) {
    PAGE("Page"),
    ALBUM("Album"),
    EVENT("Event"),
    BLOG("BlogPost"),
    FILE("File")
}
