/*
 * Error callback for the video status check. It logs the throwable's message to the video module
 * log and does nothing else, so no status update is attempted.
 */
package com.oblalin.aurora.contentdetail.page.viewmodel

import com.oblalin.aurora.utils.Firebase.RemoteConfig.BugFenderUtil

import io.reactivex.functions.Consumer

internal object VideoProcessingStatusErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        BugFenderUtil.logData(
            BugFenderUtil.ModuleVideoLog,
            "native_video contentdetail video kalturastatus api exception " + t?.message
        )
    }
}
