/*
 * Holds the launchpad response: nullable status, result lists, response timestamp and message.
 */
package com.oblalin.aurora.launchpad.model

import com.oblalin.aurora.Model.SimpplrModel

data class LaunchpadData (

        var status: String?= null,
        var result: Result?= null,
        var responseTimeStamp: String?= null,
        var message: String?= null

) : SimpplrModel()
