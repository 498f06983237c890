/*
 * Snap helper for horizontal RecyclerViews that lines a cell's leading edge up with the list's
 * padded start and, on a fling, jumps by whole widths of cells. findSnapView picks the child whose
 * start is nearest that edge. calculateDistanceToFinalSnap turns that view into the horizontal
 * scroll still needed. findTargetSnapPosition picks the adapter position a fling ends on. All
 * three share one cached OrientationHelper.
 */
package com.oblalin.aurora.utils

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

/**
 * Snaps a horizontal list so that a cell starts at the left edge, and moves by whole blocks: a
 * block is as many cells as fit in the width. A fling moves at most maxFlingBlocks blocks.
 */
class SnapToBlock(private val maxFlingBlocks: Int = 1) : SnapHelper() {

    /**
     * Cached for the last layout manager seen; helper() builds a new one when a different manager
     * arrives, so a second list never measures with a stale manager.
     */
    private var helper: OrientationHelper? = null

    private fun helper(layoutManager: RecyclerView.LayoutManager): OrientationHelper {
        val current = helper
        if (current != null && current.layoutManager === layoutManager) return current
        return OrientationHelper.createHorizontalHelper(layoutManager).also { helper = it }
    }

    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray {
        val out = IntArray(2)
        if (layoutManager.canScrollHorizontally()) {
            val helper = helper(layoutManager)
            // Positive when the view starts right of the padded start, so scrolling by it brings
            // the cell onto that edge, e.g. a start at 40 px with 16 px padding gives 24; vertical
            // lists get {0, 0}.
            out[0] = helper.getDecoratedStart(targetView) - helper.startAfterPadding
        }
        return out
    }

    // The cell whose start is nearest to the left edge.
    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        if (!layoutManager.canScrollHorizontally() || layoutManager.childCount == 0) return null
        val helper = helper(layoutManager)
        val start = helper.startAfterPadding
        var closest: View? = null
        var closestDistance = Int.MAX_VALUE
        for (i in 0 until layoutManager.childCount) {
            val child = layoutManager.getChildAt(i) ?: continue
            // Absolute distance, so a cell partly scrolled off to the left competes with one just
            // right of the edge; on a tie the earlier child is kept.
            val distance = Math.abs(helper.getDecoratedStart(child) - start)
            if (distance < closestDistance) {
                closestDistance = distance
                closest = child
            }
        }
        return closest
    }

    override fun findTargetSnapPosition(layoutManager: RecyclerView.LayoutManager, velocityX: Int, velocityY: Int): Int {
        val linear = layoutManager as? LinearLayoutManager ?: return RecyclerView.NO_POSITION
        if (!linear.canScrollHorizontally() || linear.itemCount == 0) return RecyclerView.NO_POSITION
        val first = linear.findFirstVisibleItemPosition()
        if (first == RecyclerView.NO_POSITION) return RecyclerView.NO_POSITION
        val firstView = linear.findViewByPosition(first) ?: return RecyclerView.NO_POSITION
        val helper = helper(linear)
        val cellWidth = helper.getDecoratedMeasurement(firstView)
        // A zero-width first cell would make the block size divide by zero, so no target is given
        // and the fling isn't handled here.
        if (cellWidth <= 0) return RecyclerView.NO_POSITION
        // Cells per block, e.g. a 1000 px space with 300 px cells gives 3; a cell wider than the
        // space still gives 1.
        val blockSize = (helper.totalSpace / cellWidth).coerceAtLeast(1)
        val reverse = linear.reverseLayout
        // In a reversed layout the sign is flipped, so a negative velocity counts as moving to
        // higher positions; a zero velocity always counts as backward.
        val forward = if (reverse) velocityX < 0 else velocityX > 0
        // Forward lands maxFlingBlocks blocks past the first visible cell; backward with the
        // default of 1 stays on the first visible cell, which snaps the partly hidden one back in.
        // E.g. first 5, block 3, maxFlingBlocks 2 gives 11 forward and 2 backward, then the result
        // is clamped to the item range.
        val target = if (forward) first + blockSize * maxFlingBlocks else first - blockSize * (maxFlingBlocks - 1)
        return target.coerceIn(0, linear.itemCount - 1)
    }
}
