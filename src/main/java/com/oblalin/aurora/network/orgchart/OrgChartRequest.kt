package com.oblalin.aurora.network.orgchart

import com.google.gson.f0.c_2

/**
 * Body of an org chart lookup; the c_2 names fix the JSON keys independent of Kotlin property
 * names.
 */
data class OrgChartRequest(
    @c_2("peopleId")
    val peopleId : String,
    @c_2("includeParent")
    val includeParent : Boolean,
    @c_2("includeGrandparent")
    val includeGrandparent : Boolean,
    @c_2("includeChildren")
    val includeChildren : Boolean
)
