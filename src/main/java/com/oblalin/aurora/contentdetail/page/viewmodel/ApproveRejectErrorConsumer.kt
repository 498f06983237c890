/*
 * Stateless RxJava error callback. Its body is empty, so any throwable it receives is dropped.
 */
package com.oblalin.aurora.contentdetail.page.viewmodel

import io.reactivex.functions.Consumer

internal object ApproveRejectErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
    }
}
