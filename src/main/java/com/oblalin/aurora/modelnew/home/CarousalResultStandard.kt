package com.oblalin.aurora.modelnew.home

import com.oblalin.aurora.Model.Activity.Carousal_new.CarousalItemsModel

/**
 * The carousel row of the home list. layoutType is "Standard", "Showcase" or "Mobile" and picks
 * the slider the adapter draws for carousalData.
 */
data class CarousalResultStandard(
        val layoutType: String,
        val carousalData: ArrayList<CarousalItemsModel>
)
