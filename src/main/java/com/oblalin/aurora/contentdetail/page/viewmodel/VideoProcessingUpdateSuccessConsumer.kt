/*
 * Finishes the status update started by VideoProcessingStatusConsumer. After logging the response,
 * a Follow reply whose status is "success" marks the inline video as status 2 and reruns
 * videoProcessing with the stored ks and partnerId.
 */
package com.oblalin.aurora.contentdetail.page.viewmodel

import com.oblalin.aurora.Model.Profile.Follow_User.Follow
import com.oblalin.aurora.utils.Firebase.RemoteConfig.BugFenderUtil

import io.reactivex.functions.Consumer

internal class VideoProcessingUpdateSuccessConsumer(
    private val videoProcessingConsumer: VideoProcessingStatusConsumer
) : Consumer<Follow> {
    override fun accept(t: Follow?) {
        BugFenderUtil.logData(
            BugFenderUtil.ModuleVideoLog,
            "native_video contentdetail video  update video status api response " + t
        )
        if (t is Follow) {
            // Any other reply, including null, leaves the video's status unchanged.
            if (t.status == "success") {
                videoProcessingConsumer.inlineVideos.status = 2
                videoProcessingConsumer.pageViewModel.videoProcessing(videoProcessingConsumer.ks, videoProcessingConsumer.partnerId)
            }
        }
    }
}
