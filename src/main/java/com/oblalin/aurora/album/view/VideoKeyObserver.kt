/*
 * Observer that passes each GetKeyUploadVideo value, which may be null, to the adapter's
 * kalturaVideoLayout. It sends the value together with the shared ImageViewerModel, the page
 * binding and the model's current videoStatus.
 */
package com.oblalin.aurora.album.view

import androidx.lifecycle.Observer
import com.oblalin.aurora.album.model.ImageViewerModel
import com.oblalin.aurora.databinding.LayoutFullscreenImageBinding
import com.oblalin.aurora.uploadvideo.model.GetKeyUploadVideo
import kotlin.jvm.internal.Ref

internal class VideoKeyObserver<T>(private val adapter: AlbumViewerActivity.FullScreenImageAdapter, private val data: Ref.ObjectRef<ImageViewerModel>, private val adapterBinding: LayoutFullscreenImageBinding):
    Observer<GetKeyUploadVideo> {
    override fun onChanged(video: GetKeyUploadVideo?) {
        // The model is read from the Ref at each emission, so a model assigned to data.element
        // after construction is the one used.
        adapter.kalturaVideoLayout(
            video,
            data.element as ImageViewerModel,
            adapterBinding,
            (data.element as ImageViewerModel).videoStatus
        )
    }

}
