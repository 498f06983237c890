/*
 * Receives a video's processing status and, when it reports status 2, asks the page repository to
 * record that status for the entry. The update runs on the view model's io scheduler and delivers
 * on its ui scheduler, and its disposable is registered through addToDisposable. Its success
 * handler reads this consumer's inlineVideos, ks and partnerId to mark the video and rerun
 * videoProcessing.
 */
package com.oblalin.aurora.contentdetail.page.viewmodel

import com.oblalin.aurora.Model.ContentDetails.ContentDetail.ListOfInlineVideo
import com.oblalin.aurora.contentdetail.models.VideoStatus
import com.oblalin.aurora.utils.Firebase.RemoteConfig.BugFenderUtil

import io.reactivex.functions.Consumer

import java.util.LinkedHashMap

internal class VideoProcessingStatusConsumer(
    val pageViewModel: PageViewModel,
    val inlineVideos: ListOfInlineVideo,
    val ks: String?, val partnerId: Int?
) : Consumer<VideoStatus> {

    override fun accept(t: VideoStatus?) {
        BugFenderUtil.logData(
            BugFenderUtil.ModuleVideoLog,
            "native_video contentdetail video playable status 1 kalturastatus api response $t"
        )
        // A null value or any status other than 2 is only logged, and no update request is sent.
        if (t is VideoStatus && t.status == 2) {
            // LinkedHashMap keeps entryId ahead of status in insertion order.
            val videoStatusParam = LinkedHashMap<String, Any?>()
            videoStatusParam["entryId"] = t.id
            videoStatusParam["status"] = t.status
            BugFenderUtil.logData(
                BugFenderUtil.ModuleVideoLog,
                "native_video contentdetail video  update video status api request $videoStatusParam"
            )
            // Passing this lets the success handler reach the same inline video and the same ks
            // and partnerId.
            pageViewModel.addToDisposable(
                pageViewModel.pageRepository.updateVideoStatus(videoStatusParam)
                    .subscribeOn(pageViewModel.scheduler.io())
                    .observeOn(pageViewModel.scheduler.ui())
                    .subscribe(
                        VideoProcessingUpdateSuccessConsumer(this),
                        VideoProcessingUpdateErrorConsumer
                    )
            )
        }
    }
}
