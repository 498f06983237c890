/*
 * Handles a failed translation from TranslateClickListener by hiding the fragment's progress and
 * recording an unsuccessful translation event. When the host activity is a NetworkActivity, it
 * also shows the message returned by handleError.
 */
package com.oblalin.aurora.contentdetail.page

import com.oblalin.aurora.NetworkActivity
import com.oblalin.aurora.utils.Firebase.Analytics.FireBaseAnalytics

import io.reactivex.functions.Consumer

internal class TranslationErrorConsumer constructor(private val outer: TranslateClickListener) : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        outer.fragment.hideProgress()
        FireBaseAnalytics.getInstance().setEventLanguageTranslated(false)
        if (outer.fragment.activity is NetworkActivity) {
            (outer.fragment.activity as NetworkActivity).showNetworkFailError(outer.fragment.handleError(throwable))
        }
    }

}
