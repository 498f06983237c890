/*
 * Models a favorites response carrying status, message, timestamp and an untyped redirectUrl but
 * no result payload; extends SimpplrModel.
 */
package com.oblalin.aurora.Model.Profile.Favrioute_User

import com.oblalin.aurora.Model.SimpplrModel

data class Favrioute(
        var status: String? = "",
        var responseTimeStamp: String? = null,
        var redirectUrl: Any? = null,
        var message: String? = "",
        var i18nmessage: String? = null,
        var debugLogs: List<String>? = null) : SimpplrModel()
