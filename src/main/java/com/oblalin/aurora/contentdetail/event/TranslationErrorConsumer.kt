/*
 * Handles a failed translation request. It hides progress, records that no translation happened,
 * and shows a network error if the host activity supports one.
 */
package com.oblalin.aurora.contentdetail.event

import com.oblalin.aurora.NetworkActivity
import com.oblalin.aurora.utils.Firebase.Analytics.FireBaseAnalytics
import io.reactivex.functions.Consumer

class TranslationErrorConsumer(private val listener: HandleTranslationClickListener): Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        val fragment = listener.fragment
        fragment.hideProgress()
        FireBaseAnalytics.getInstance().setEventLanguageTranslated(false)
        // Other host activities get no visible error.
        if (fragment.activity is NetworkActivity) {
            (fragment.activity as NetworkActivity).showNetworkFailError(fragment.handleError(throwable))
        }
    }
}
