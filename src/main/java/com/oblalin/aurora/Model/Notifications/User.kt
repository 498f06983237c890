package com.oblalin.aurora.Model.Notifications

/**
 * The person a notification is about. img is the picture the list loads; profileImg only tells
 * whether the person has a picture of their own.
 */
data class User(
        var id: String? = null,
        var name: String? = null,
        var img: String? = null,
        var profileImg: String? = null
)
