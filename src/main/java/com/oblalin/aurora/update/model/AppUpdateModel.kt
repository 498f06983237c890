/*
 * Holds a status, an AppUpdateResult and a message, each nullable, and extends SimpplrModel.
 */
package com.oblalin.aurora.update.model

import com.oblalin.aurora.Model.SimpplrModel

data class AppUpdateModel(
    val status: String?,
    val result: AppUpdateResult?,
    val message: String?
) : SimpplrModel()
