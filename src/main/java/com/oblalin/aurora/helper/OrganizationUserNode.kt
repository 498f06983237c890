/*
 * Holds one user's place in the org chart: the user, the parent entity and id, a has-parent flag,
 * and sorted lists of the user's siblings and children.
 */
package com.oblalin.aurora.helper

import com.oblalin.aurora.Model.orgchart.OrganizationChild
import com.oblalin.aurora.Model.orgchart.OrganizationUser
import com.oblalin.aurora.Model.orgchart.OrganizationUserEntity

class OrganizationUserNode {

    var sortedListOfUserAndSiblings: MutableList<OrganizationChild> = ArrayList()
    var sortedListOfChildren: MutableList<OrganizationChild>? = ArrayList()
    var user: OrganizationUser? = null
    var parentNode: OrganizationUserEntity? = null
    /**
     * Renaming the generated setter keeps it from clashing on the JVM with the explicit
     * setParentID below.
     */
    @set:JvmName("assignParentID")
    var parentID: String? = null
    @set:JvmName("assignHasParent")
    var hasParent = true

    // OrgChartFragment sets both through these calls.
    fun setParentID(parentID: String?) {
        this.parentID = parentID
    }

    fun setHasParent(hasParent: Boolean) {
        this.hasParent = hasParent
    }
}
