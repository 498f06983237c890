/*
 * Carousel adapter that keeps NormalRecyclerAdapter's behaviour, swaps in the standard slide
 * layout through slideLayout, and keeps rowPosition as a public property for callers to read.
 */
package com.oblalin.aurora.utils.Slider

import android.content.Context
import com.oblalin.aurora.Model.Activity.Carousal_new.CarousalItemsModel
import com.oblalin.aurora.R

/**
 * The tablet carousel in the "Standard" layout (also used for a single item): slides with the
 * picture above the text. rowPosition is the carousel's row in the home list.
 */
class StandardRecyclerAdapter(
    val rowPosition: Int,
    siteId: String,
    list: ArrayList<CarousalItemsModel>,
    context: Context
) : NormalRecyclerAdapter(siteId, list, context) {

    override val slideLayout: Int = R.layout.slider_item_standard
}
