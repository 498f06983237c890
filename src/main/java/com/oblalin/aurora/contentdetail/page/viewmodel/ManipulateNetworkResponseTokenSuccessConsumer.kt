/*
 * Handles a content token response. When the response is a GetKeyUploadVideo, it stores the player
 * URL on the view model. It passes the access token's ks and the partner id to videoProcessing,
 * writes the resulting JSON into the held content result's body, and then refreshes, binds and
 * publishes that result. A null response, or any other SimpplrModel subtype, is ignored.
 */
package com.oblalin.aurora.contentdetail.page.viewmodel

import android.content.Context

import com.oblalin.aurora.Model.ContentDetails.ContentDetail.Result
import com.oblalin.aurora.Model.SimpplrModel
import com.oblalin.aurora.uploadvideo.model.GetKeyUploadVideo
import com.oblalin.aurora.utils.Firebase.RemoteConfig.BugFenderUtil

import io.reactivex.functions.Consumer

class ManipulateNetworkResponseTokenSuccessConsumer(contentResult: Result?, private var pageViewModel: PageViewModel, var context: Context) : Consumer<SimpplrModel> {
    var contentResult : Result? = null

    init{
        this.contentResult = contentResult
    }
    override fun accept(t: SimpplrModel?) {
        if (t is GetKeyUploadVideo) {
            BugFenderUtil.logData(
                BugFenderUtil.ModuleVideoLog,
                "native_video content token api response= $t"
            )
            val getKeyUploadVideoResponse = t
            // The !! throws if result or playerUrl is null, before the body or the view is
            // touched.
            pageViewModel.playerUrl = getKeyUploadVideoResponse.result?.playerUrl!!
            val ks = getKeyUploadVideoResponse.result?.accessToken?.ks
            val jsonObject = pageViewModel.videoProcessing(
                ks,
                getKeyUploadVideoResponse.result?.partnerId
            )

            // The body is replaced before setDataToView and the LiveData update, so both see the
            // generated JSON rather than the original body.
            contentResult?.body = jsonObject.toString()
            pageViewModel.refreshLayoutEnable(true)
            pageViewModel.setDataToView(contentResult!!,context)
            pageViewModel.pageLiveData.value = contentResult!!
        }
    }
}
