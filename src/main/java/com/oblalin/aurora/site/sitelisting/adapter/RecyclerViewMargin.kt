/*
 * Example with margin 8 and three items: items 0 and 1 get left 8 and right 0, and item 2 gets
 * left 8 and right 8. The gap between cells is therefore one margin wide.
 */
package com.oblalin.aurora.site.sitelisting.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing of the cells of a horizontal grid row: margin (pixels) at the start of every cell and
 * after the last one.
 */
class RecyclerViewMargin(private val margin: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        outRect.left = margin
        outRect.right = if (position == state.itemCount - 1) margin else 0
    }
}
