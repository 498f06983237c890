/*
 * Stateless RxJava success callback for a MustReadStatus result. Its body is empty, so the value
 * is ignored.
 */
package com.oblalin.aurora.contentdetail.page.viewmodel

import com.oblalin.aurora.Model.ContentDetails.MustReadStatus.MustReadStatus

import io.reactivex.functions.Consumer

internal object MustReadConfirmSuccessConsumer : Consumer<MustReadStatus>{
    override fun accept(t: MustReadStatus?) {

    }
}
