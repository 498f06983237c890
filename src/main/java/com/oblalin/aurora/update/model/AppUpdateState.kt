/*
 * Comparisons use value, the server's integer, rather than ordinal, though the two match for these
 * constants.
 */
package com.oblalin.aurora.update.model

/**
 * Update types the app-update check answers with (AppUpdateResult.updateType); a value above
 * DoNothing means an update is available: SoftUpdate may wait, ForceUpdate may not.
 */
enum class AppUpdateState(val value: Int) {
    DoNothing(0),
    SoftUpdate(1),
    ForceUpdate(2)
}
