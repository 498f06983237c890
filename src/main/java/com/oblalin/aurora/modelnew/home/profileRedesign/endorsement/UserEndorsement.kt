package com.oblalin.aurora.modelnew.home.profileRedesign.endorsement

/**
 * The endorsements of one user, as answered by the endorsements call of the profile.
 */
data class UserEndorsement(
        var result: ArrayList<Result>? = null
)
