/*
 * Sets the width of every child in horizontal orientation so that 2, 3 or 5 items fit across,
 * depending on screen width. The item count is chosen once in init. All three generateLayoutParams
 * paths go through scaledLayoutParams. getExtraLayoutSpace asks RecyclerView to lay out mPages
 * extra viewports of items, so setPages must be called before layout for any preloading to happen.
 */
package com.oblalin.aurora.site.sitelisting.handlers

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import com.oblalin.aurora.utils.MyUtility

class PreLoadingLinearLayoutManager(context: Context?, orientation: Int, reverseLayout: Boolean) : LinearLayoutManager(context, orientation, reverseLayout) {

    private var mOrientationHelper: OrientationHelper? = null
    private var mPages = 0
    private var itemsToShow = 2

    private val horizontalSpace: Int
        get() = width - paddingStart - paddingEnd

    private val verticalSpace: Int
        get() = width - paddingTop - paddingBottom

    private fun scaledLayoutParams(params: RecyclerView.LayoutParams): RecyclerView.LayoutParams {
        if (orientation == HORIZONTAL) {
            // Shrink the row by 10% and share the extra item spacing among the visible items
            val horSpaceShrinkWith5PerFromBoth =  horizontalSpace - ((horizontalSpace / 100)*10)
            val minus5PercentViewSpace: Int = horSpaceShrinkWith5PerFromBoth
                    val width=
                            (minus5PercentViewSpace + if(itemsToShow >2) (MyUtility.pxToDp(20)*itemsToShow) else (MyUtility.pxToDp(10)* itemsToShow)) /
                            itemsToShow
                    params.width = width
            MyUtility.print( "each cell width " + params.width)
        }
        return params
    }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return scaledLayoutParams(super.generateDefaultLayoutParams())
    }

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams?): RecyclerView.LayoutParams {
        return scaledLayoutParams(super.generateLayoutParams(lp))
    }

    init {
        val displayMetrics = context?.resources
        val height = displayMetrics!!.configuration.screenWidthDp
      // For example, screenWidthDp 720 gives 3 items, 500 gives 2, and 800 or more gives 5. A null
      // context throws at the !! above.
      itemsToShow = if (height < 600) 2 else (if (height < 800) 3 else 5)
    }

    override fun getExtraLayoutSpace(state: RecyclerView.State): Int {
        // Created on first use for the current orientation and cleared by setOrientation so it is
        // rebuilt. For example, totalSpace 1000 with 2 pages adds 2000, and mPages 0 adds nothing.
        if (mOrientationHelper == null) {
            mOrientationHelper = OrientationHelper.createOrientationHelper(this, orientation)
        }
        return mOrientationHelper!!.totalSpace * mPages
    }

    override fun setOrientation(orientation: Int) {
        super.setOrientation(orientation)
        mOrientationHelper = null
    }

    fun setPages(pages: Int) {
        mPages = pages
    }

    override fun generateLayoutParams(context: Context?, attrs: AttributeSet?): RecyclerView.LayoutParams {
        return scaledLayoutParams(super.generateLayoutParams(context, attrs))
    }
}
