/*
 * Holds the fields of an access-token reply. Every field is nullable, so a missing value becomes
 * null.
 */
package com.oblalin.aurora.update.model

import com.oblalin.aurora.Model.SimpplrModel

data class AddContentModel(
    val access_token: String?,
    val signature: String?,
    val scope: String?,
    val instance_url: String?,
    val id: String?,
    val token_type: String?,
    val issued_at: String?
) : SimpplrModel()
