/*
 * A plain mutable global, null until the first fetch; nothing here saves it, so each new process
 * starts with null.
 */
package com.oblalin.aurora.uploadvideo.utility

import com.oblalin.aurora.uploadvideo.model.GetKeyUploadVideo

/**
 * The video service session key last fetched from the app server, kept for the whole process and
 * reused by KalturaSessionReprository until it is about to expire.
 */
object KalturaSession {
    var getKeyUploadVideo: GetKeyUploadVideo? = null
}
