/*
 * Every params object RecyclerView creates or converts goes through scaledLayoutParams, which sets
 * the cell width to ratio times the inner width; vertical lists and an unmeasured list keep the
 * width as given. The ratio is chosen once, at construction, from isTablet.
 */
package com.oblalin.aurora.utils

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Horizontal carousel whose cells take a fixed share of the width: most of it on a phone, so the
 * next cell peeks in, and half of it less a peek on a tablet, where two cells show side by side.
 */
class RatioLayoutManager(context: Context, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout) {

    private val ratio: Float = if (context.resources.isTablet()) TABLET_RATIO else PHONE_RATIO

    private fun scaledLayoutParams(params: RecyclerView.LayoutParams): RecyclerView.LayoutParams {
        if (orientation == HORIZONTAL && width > 0) {
            // E.g. 1000 px wide with no padding: 900 px on a phone, 470 px on a tablet, where two
            // cells take 940 px and the next one peeks into the rest.
            params.width = ((width - paddingStart - paddingEnd) * ratio).toInt()
        }
        return params
    }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        scaledLayoutParams(super.generateDefaultLayoutParams())

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams?): RecyclerView.LayoutParams =
        scaledLayoutParams(super.generateLayoutParams(lp))

    override fun generateLayoutParams(c: Context?, attrs: AttributeSet?): RecyclerView.LayoutParams =
        scaledLayoutParams(super.generateLayoutParams(c, attrs))

    private companion object {
        const val PHONE_RATIO = 0.9f
        const val TABLET_RATIO = 0.47f
    }
}
