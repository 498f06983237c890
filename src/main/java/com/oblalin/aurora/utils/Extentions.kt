/*
 * Kotlin extensions on Resources and RecyclerView. They check screen size and orientation from
 * resources and the current configuration, and add a divider to linear lists.
 */
package com.oblalin.aurora.utils

import android.content.res.Configuration
import android.content.res.Resources
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.oblalin.aurora.R

/**
 * True on tablet-sized screens (the isTablet resource flag). Callers use both the property and
 * the function form.
 */
val Resources.isTablet: Boolean
    /**
     * JvmName keeps this getter from clashing with the isTablet() function, since both would
     * otherwise compile to the same Java method name.
     */
    @JvmName("isTabletProperty")
    get() = getBoolean(R.bool.isTablet)

fun Resources.isTablet(): Boolean = getBoolean(R.bool.isTablet)

val Resources.isLandscapeMode: Boolean
    get() = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

/**
 * Draws the given drawable between the rows of a vertical list (or between the columns of a
 * horizontal one).
 */
fun RecyclerView.setDivider(@DrawableRes drawableRes: Int) {
    // Layout managers that are not linear, or a missing one, get vertical dividers.
    val orientation = (layoutManager as? LinearLayoutManager)?.orientation ?: RecyclerView.VERTICAL
    val divider = DividerItemDecoration(context, orientation)
    // If the drawable cannot be loaded, the decoration keeps its default divider.
    ContextCompat.getDrawable(context, drawableRes)?.let { divider.setDrawable(it) }
    addItemDecoration(divider)
}
