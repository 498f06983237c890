/*
 * Names are sent as written, so renaming or re-casing a constant changes the event that Mixpanel
 * records.
 */
package com.oblalin.aurora.utils.Analytics

/**
 * Events sent to Mixpanel; the constant's name is the event name.
 */
enum class MixPanelEvents {
    contentFavorite,
    contentLike,
    contentView,
    fileLike,
    filePreview,
    logOut,
    search,
    siteActions,
    softForceAction,
    themeSettings,
    videoPlayStatus,
    videoStatus
}
