/*
 * Observer that turns a VideoStatus result into what a fullscreen page shows for its video. Status
 * 2 marks the shared model ready, builds the player iframe and logs a played event. Status 1 shows
 * a processing view that switches to a retry prompt after ten seconds. Any other status shows a
 * generic error with no retry option. A null result shows the same error but logs no event. The
 * progress bar is hidden first in every case.
 */
package com.oblalin.aurora.album.view

import android.view.View
import androidx.lifecycle.Observer
import com.oblalin.aurora.R
import com.oblalin.aurora.album.model.ImageViewerModel
import com.oblalin.aurora.contentdetail.models.VideoStatus
import com.oblalin.aurora.databinding.LayoutFullscreenImageBinding
import com.oblalin.aurora.utils.Analytics.MixPanelEvents
import com.oblalin.aurora.utils.Firebase.RemoteConfig.BugFenderUtil
import kotlin.jvm.internal.Ref

internal class VideoStatusObserver<T>(
    private val adapter: AlbumViewerActivity.FullScreenImageAdapter,
    private val adapterBinding: LayoutFullscreenImageBinding,
    private val data: Ref.ObjectRef<ImageViewerModel>
    ) : Observer<VideoStatus> {
    override fun onChanged(p0: VideoStatus?) {
        adapterBinding.progressBar.visibility = View.GONE
        if(p0!=null) {
            // status 2: video is ready to play; status 1: video is still processing
            if (p0.status != null && p0.status!! == 2) {
                (data.element as ImageViewerModel).videoStatus = 2
                // videoStatus is stored as 2 on the shared model before the iframe is built, so
                // later layout calls that read it treat the video as ready.
                adapter.createIframe(adapterBinding,p0.id)
                adapter.activity.sendMixPanelEvent(
                        MixPanelEvents.videoPlayStatus,
                        data.element as ImageViewerModel,
                        "yes",
                        "",
                        ""
                )
            } else if (p0.status == 1) {
                BugFenderUtil.logData(
                    BugFenderUtil.ModuleVideoLog,
                    "native_video status 1 showing retry layout data= ${(data.element as ImageViewerModel)}"
                )
                adapterBinding.processingLayout.visibility = View.VISIBLE
                adapterBinding.videoProcessing.visibility = View.VISIBLE
                adapterBinding.retryLayout.visibility = View.GONE
                // Retry asks the activity's view model to call kalturaApi again and returns to the
                // processing spinner. Each status-1 result replaces this listener.
                adapterBinding.retryButton.setOnClickListener {
                    adapter.activity.viewModel.kalturaApi()
                    adapterBinding.retryLayout.visibility = View.GONE
                    adapterBinding.videoProcessing.visibility = View.VISIBLE
                }
                // The retry layout replaces the spinner 10000 ms after this status arrives,
                // whatever has happened since, so the user can ask again.
                adapterBinding.processingLayout.postDelayed({
                    if (adapterBinding != null && adapterBinding.processingLayout != null) {
                        adapterBinding.retryLayout.visibility = View.VISIBLE
                        adapterBinding.videoProcessing.visibility = View.GONE
                    }
                }, 10000)
                // This event records status 1 with reason "processing" and code "1".
                adapter.activity.sendMixPanelEvent(
                    MixPanelEvents.videoPlayStatus,
                    data.element as ImageViewerModel,
                    "no",
                    "processing",
                    "1"
                )
            } else {
                // Any other status, for example 0, 3 or a null status field, hides the retry
                // button and divider, so only the error message shows inside the processing
                // layout.
                adapterBinding.retryButton.visibility = View.GONE
                adapterBinding.line.visibility = View.GONE
                adapterBinding.retryMessage.text =
                        adapter.activity.getString(R.string.error_something_went_wrong)
                adapterBinding.retryLayout.visibility = View.VISIBLE
                adapterBinding.videoProcessing.visibility = View.GONE
                adapterBinding.processingLayout.visibility = View.VISIBLE
                // Unlike the other branches, this event carries the server's own message and code
                // from the status.
                adapter.activity.sendMixPanelEvent(
                        MixPanelEvents.videoPlayStatus,
                        data.element as ImageViewerModel,
                        "no",
                        p0.message,
                        p0.code
                )
            }
        }else{
            // A missing result gets the same error view as an unknown status, but no analytics
            // event is sent.
            adapterBinding.retryButton.visibility = View.GONE
            adapterBinding.line.visibility = View.GONE
            adapterBinding.retryMessage.text =
                    adapter.activity.getString(R.string.error_something_went_wrong)
            adapterBinding.retryLayout.visibility = View.VISIBLE
            adapterBinding.videoProcessing.visibility = View.GONE
            adapterBinding.processingLayout.visibility = View.VISIBLE
        }
    }

}
