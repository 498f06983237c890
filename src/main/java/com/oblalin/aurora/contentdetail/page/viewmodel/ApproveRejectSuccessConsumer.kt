/*
 * Stateless RxJava success callback for a ContentDetail result. Its body is empty, so the emitted
 * value is ignored.
 */
package com.oblalin.aurora.contentdetail.page.viewmodel

import com.oblalin.aurora.Model.ContentDetails.ContentDetail.ContentDetail

import io.reactivex.functions.Consumer

internal object ApproveRejectSuccessConsumer : Consumer<ContentDetail> {
    override fun accept(t: ContentDetail?) {
    }
}
