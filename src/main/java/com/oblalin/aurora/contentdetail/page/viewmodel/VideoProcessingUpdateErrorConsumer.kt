/*
 * Error callback for the video status update request. It logs the throwable's message to the video
 * module log and does nothing else, so the inline video's status stays unchanged.
 */
package com.oblalin.aurora.contentdetail.page.viewmodel

import com.oblalin.aurora.utils.Firebase.RemoteConfig.BugFenderUtil

import io.reactivex.functions.Consumer

internal object VideoProcessingUpdateErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        BugFenderUtil.logData(
            BugFenderUtil.ModuleVideoLog,
            "native_video contentdetail video  update video status api exception " + t?.message
        )
    }
}
