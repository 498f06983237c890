/*
 * Keeps one app-wide copy of the org chart's clicked and selected row and item positions, each -1
 * until set. setSelectionState also stores the sibling list that the selected indices refer to.
 */
package com.oblalin.aurora.Navigationdrawer.orgchart

import com.oblalin.aurora.Model.orgchart.OrganizationChild

object OrgChartSelectorManager {
    var selectedNodePosition = -1
    var selectedItemPosition = -1

    var clickedNodePosition = -1
    var clickedItemPosition = -1

    var listofChildrenAndSiblings: List<OrganizationChild>? = null

    fun setClickedState(clickedNodePosition: Int, clickedItemPosition: Int) {
        this.clickedItemPosition = clickedItemPosition
        this.clickedNodePosition = clickedNodePosition
    }

    fun setSelectionState(selectedNodePosition: Int, selectedItemPosition: Int, list: List<OrganizationChild>) {
        this.selectedNodePosition = selectedNodePosition
        this.selectedItemPosition = selectedItemPosition
        listofChildrenAndSiblings = list
    }
}
