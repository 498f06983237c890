package com.oblalin.aurora.modelnew.home.profileRedesign.endorsement

/**
 * One expertise of a user with its endorsement count; isEndorsed tells whether the signed-in user
 * endorsed it. count and isEndorsed change on the device when the user toggles the endorsement.
 */
data class Result(
        var topic: Topic? = null,
        var count: Int? = null,
        var isEndorsed: Boolean? = null
)
