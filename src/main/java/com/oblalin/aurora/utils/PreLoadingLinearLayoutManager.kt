/*
 * Each params object RecyclerView creates or converts goes through scaledLayoutParams for the
 * shared width, and getExtraLayoutSpace lays out whole extra pages. The cell count is fixed from
 * the item count given at construction, and later adapter changes leave it as is.
 */
package com.oblalin.aurora.utils

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Horizontal list whose cells share the width: as many cells as the screen width allows (2 under
 * 600 dp, 3 under 800 dp, else 5), but no more than there are items, so one or two items fill
 * the row. Extra pages can be laid out off-screen (setPages) so they are ready before they scroll
 * in.
 */
class PreLoadingLinearLayoutManager(itemCount: Int, context: Context?, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout) {

    private var orientationHelper: OrientationHelper? = null
    private var pages = 0
    private val itemsToShow: Int

    init {
        val screenWidthDp = context?.resources?.configuration?.screenWidthDp ?: 0
        val fitting = if (screenWidthDp < 600) 2 else if (screenWidthDp < 800) 3 else 5
        // E.g. 700 dp with 2 items: 3 fit, capped to 2. With 0 items the floor of 1 keeps the
        // width division from dividing by zero, and a null context counts as 0 dp.
        itemsToShow = fitting.coerceAtMost(itemCount).coerceAtLeast(1)
    }

    private fun scaledLayoutParams(params: RecyclerView.LayoutParams): RecyclerView.LayoutParams {
        if (orientation == HORIZONTAL && width > 0) {
            // Width is 0 before the first measure, so params stay as given then; e.g. 1080 px and
            // 3 cells give 360 px each.
            params.width = (width - paddingStart - paddingEnd) / itemsToShow
        }
        return params
    }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        scaledLayoutParams(super.generateDefaultLayoutParams())

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams?): RecyclerView.LayoutParams =
        scaledLayoutParams(super.generateLayoutParams(lp))

    override fun generateLayoutParams(c: Context?, attrs: AttributeSet?): RecyclerView.LayoutParams =
        scaledLayoutParams(super.generateLayoutParams(c, attrs))

    override fun getExtraLayoutSpace(state: RecyclerView.State): Int {
        if (orientationHelper == null) {
            orientationHelper = OrientationHelper.createOrientationHelper(this, orientation)
        }
        // pages 0, the default, adds no extra space.
        return orientationHelper!!.totalSpace * pages
    }

    override fun setOrientation(orientation: Int) {
        super.setOrientation(orientation)
        // The helper is bound to one orientation, so it is rebuilt lazily after a change.
        orientationHelper = null
    }

    fun setPages(pages: Int) {
        this.pages = pages
    }
}
