/*
 * Carousel adapter that keeps all of NormalRecyclerAdapter's behaviour and only swaps in the
 * showcase slide layout through the overridden slideLayout.
 */
package com.oblalin.aurora.utils.Slider

import android.content.Context
import com.oblalin.aurora.Model.Activity.Carousal_new.CarousalItemsModel
import com.oblalin.aurora.R

/**
 * The tablet carousel in the "Showcase" layout: large slides with the text laid over the picture.
 */
class ShowcaseRecyclerAdapter(
    siteId: String,
    list: ArrayList<CarousalItemsModel>,
    context: Context
) : NormalRecyclerAdapter(siteId, list, context) {

    override val slideLayout: Int = R.layout.slider_item_showcase
}
