package com.oblalin.aurora.helper

import com.oblalin.aurora.Model.orgchart.OrganizationChild
import com.oblalin.aurora.Model.orgchart.OrganizationUser
import com.oblalin.aurora.Model.orgchart.OrganizationUserEntity

/**
 * Holds one user together with the sorted lists of that user's siblings and children.
 */
class OrganizationUserNode {

    var sortedListOfUserAndSiblings: List<OrganizationChild> = ArrayList()
    var sortedListOfChildren: List<OrganizationChild>? = ArrayList()
    var user: OrganizationUser? = null
    var parentNode: OrganizationUserEntity? = null
    var parentID: String? = null
    /**
     * Defaults to true, so a node counts as having a parent unless this is set false.
     */
    var hasParent = true
}
