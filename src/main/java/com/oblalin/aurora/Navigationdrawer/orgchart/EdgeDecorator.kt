/*
 * Adds extra space before the first card and after the last card of a horizontal list, so snapping
 * can centre either end. Every other card keeps the zero offsets RecyclerView resets outRect to,
 * and a lone card gets both sides.
 */
package com.oblalin.aurora.Navigationdrawer.orgchart

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * Pads the first card of a horizontal row on the left and the last one on the right, so that
 * either end of the row can be snapped to the centre of the screen.
 */
class EdgeDecorator(private val left: Int, private val right: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == 0) {
            outRect.left = left
        }
        if (position == state.itemCount - 1) {
            outRect.right = right
        }
    }
}
