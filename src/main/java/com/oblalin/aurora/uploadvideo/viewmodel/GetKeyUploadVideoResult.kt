package com.oblalin.aurora.uploadvideo.viewmodel

import com.oblalin.aurora.uploadvideo.model.GetKeyUploadVideo
import com.oblalin.aurora.uploadvideo.model.Result

/**
 * UploadVideoTask reads the session key's player and access-token data as `Result`: it is the
 * key's `result`.
 */
internal val GetKeyUploadVideo.Result: Result?
    get() = result
