package com.oblalin.aurora.contentdetail.page.viewmodel

import com.oblalin.aurora.utils.Firebase.RemoteConfig.BugFenderUtil

import g.a.u.d_2

/**
 * Only logs; the inline video keeps its old status.
 */
internal object VideoProcessingUpdateErrorConsumer : d_2<Throwable> {
    override fun accept(t: Throwable?) {
        BugFenderUtil.logData(
            BugFenderUtil.ModuleVideoLog,
            "native_video contentdetail video  update video status api exception " + t?.message
        )
    }
}
