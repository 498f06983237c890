/*
 * Models a favorites listing response with status, message and debug fields around an optional
 * FavoriteListingResult, extending SimpplrModel.
 */
package com.oblalin.aurora.Model.Favrioute

import com.oblalin.aurora.Model.SimpplrModel

data class FavoriteListing (
    var status: String? = "",
    var result: FavoriteListingResult? = null,
    var responseTimeStamp: String? = null,
    var message: String? = "",
    var i18nmessage: String? = null,
    var debugLogs: List<String>? = null
) : SimpplrModel()
