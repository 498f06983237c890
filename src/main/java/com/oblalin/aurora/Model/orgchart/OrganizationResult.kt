package com.oblalin.aurora.Model.orgchart

import com.google.gson.f0.c_2

/**
 * Holds the current user's node plus parent and grandparent entries; childrenList holds the direct
 * reports as OrganizationChild items.
 */
data class OrganizationResult(@c_2("userNode") val userNode : OrganizationUserEntity,
                              @c_2("parent") val parent : OrganizationUserEntity,
                              @c_2("children") val childrenList : List<OrganizationChild>,
                              @c_2("grandparent") val grandParent : OrganizationUserEntity)
