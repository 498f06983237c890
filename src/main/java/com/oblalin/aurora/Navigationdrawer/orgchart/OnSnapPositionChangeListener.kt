/*
 * Callback for snap changes in a horizontal org chart row. It receives the snapped position, the
 * people the row was bound with, and the row's layout manager.
 */
package com.oblalin.aurora.Navigationdrawer.orgchart

import androidx.recyclerview.widget.LinearLayoutManager

import com.oblalin.aurora.Model.orgchart.OrganizationChild

/**
 * Told by SnapOnScrollListener which card of a horizontal org chart row is now snapped to the
 * centre; list is the row's people (the person and the siblings) as the row was bound.
 */
interface OnSnapPositionChangeListener {
    fun onSnapPositionChanged(position: Int, list: List<OrganizationChild>?, linearLayoutManager: LinearLayoutManager)
}
