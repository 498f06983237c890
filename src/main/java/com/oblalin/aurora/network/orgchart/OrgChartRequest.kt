package com.oblalin.aurora.network.orgchart

import com.google.gson.annotations.SerializedName

/**
 * Body of an org chart lookup; the SerializedName names fix the JSON keys independent of Kotlin property
 * names.
 */
data class OrgChartRequest(
    @SerializedName("peopleId")
    val peopleId : String,
    @SerializedName("includeParent")
    val includeParent : Boolean,
    @SerializedName("includeGrandparent")
    val includeGrandparent : Boolean,
    @SerializedName("includeChildren")
    val includeChildren : Boolean
)
