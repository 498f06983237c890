/*
 * Handles a failed content token request. It re-enables the refresh layout, logs the error message
 * to the video module log, and then shows the content result that was stored at construction. That
 * result is left unchanged: it is bound to the view through setDataToView and then published on
 * pageLiveData.
 */
package com.oblalin.aurora.contentdetail.page.viewmodel

import android.content.Context

import com.oblalin.aurora.Model.ContentDetails.ContentDetail.Result
import com.oblalin.aurora.utils.Firebase.RemoteConfig.BugFenderUtil

import io.reactivex.functions.Consumer

class ManipulateNetworkResponseTokenErrorConsumer(contentResult: Result?, private var pageViewModel: PageViewModel, var context: Context) : Consumer<Throwable> {
    /**
     * The result must be non-null by the time accept runs, or the !! below throws before the view
     * is updated.
     */
    var contentResult : Result? = null
    init {
        this.contentResult = contentResult
    }
    override fun accept(t: Throwable?) {
        pageViewModel.refreshLayoutEnable(true)
        BugFenderUtil.logData(
            BugFenderUtil.ModuleVideoLog,
            "native_video content token api exception= " + t?.message
        )
        pageViewModel.setDataToView(contentResult!!,context)
        pageViewModel.pageLiveData.value = contentResult!!
    }
}
