/*
 * Describes the app by build number, two version strings and platform. No field is nullable.
 */
package com.oblalin.aurora.update.model

data class AppUpdateRequest(
    val build_number: Int,
    val package_version: String,
    val release_version: String,
    val app_platform: String
)
