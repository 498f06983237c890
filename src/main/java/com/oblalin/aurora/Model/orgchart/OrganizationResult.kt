/*
 * Holds the chart around one user: that user's node, parent, grandparent and direct children.
 */
package com.oblalin.aurora.Model.orgchart

import com.google.gson.annotations.SerializedName

/**
 * The JSON key children fills childrenList and grandparent fills grandParent, so the Kotlin names
 * differ from the JSON keys.
 */
data class OrganizationResult(@SerializedName("userNode") val userNode : OrganizationUserEntity,
                              @SerializedName("parent") val parent : OrganizationUserEntity,
                              @SerializedName("children") val childrenList : List<OrganizationChild>,
                              @SerializedName("grandparent") val grandParent : OrganizationUserEntity)
