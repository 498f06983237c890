/*
 * Nested as AppUpdateModel.result. Its update type, latest build number and latest version string
 * are each nullable.
 */
package com.oblalin.aurora.update.model

data class AppUpdateResult(
    val updateType: Int?,
    val latestBuildVersion: Int?,
    val latestAppVersion: String?
)
