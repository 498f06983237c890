/*
 * Carries a single non-null status string and extends SimpplrModel.
 */
package com.oblalin.aurora.update.model

import com.oblalin.aurora.Model.SimpplrModel

data class AddVideoToCategoryResponse(
    val status: String
): SimpplrModel()
