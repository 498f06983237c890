/*
 * Names one expertise topic by id and name; either may be null.
 */
package com.oblalin.aurora.modelnew.home.profileRedesign.endorsement

data class Topic(
        var id: String? = null,
        var name: String? = null
)
