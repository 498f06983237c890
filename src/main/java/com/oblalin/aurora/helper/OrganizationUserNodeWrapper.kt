/*
 * Pairs an org chart node with a changeable selected-user index.
 */
package com.oblalin.aurora.helper

class OrganizationUserNodeWrapper(
    val userNode: OrganizationUserNode,
    var selectedUserIndex: Int
)
