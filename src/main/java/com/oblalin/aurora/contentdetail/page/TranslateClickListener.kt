/*
 * Starts a translation of a PageDetailFragment's title and body when clicked, and the fragment's
 * isTranslated flag sets the direction. It shows the top progress bar, builds a source and target
 * language map and a two-item list, then subscribes on the io scheduler and observes on the main
 * thread. TranslationSuccessConsumer or TranslationErrorConsumer receives the outcome.
 */
package com.oblalin.aurora.contentdetail.page

import android.content.Context
import android.view.View
import android.widget.ProgressBar

import com.oblalin.aurora.R
import com.oblalin.aurora.tanslation.model.TranslatedStringList
import com.oblalin.aurora.tanslation.repository.TranslationRepository

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.HashMap

internal class TranslateClickListener constructor(
        val fragment: PageDetailFragment,
        val context: Context) : View.OnClickListener {

    override fun onClick(v: View) {

        fragment.requireView().findViewById<ProgressBar>(R.id.progress_bar_top_detail).visibility = View.VISIBLE
        val inputMap = HashMap<String, String>()
        // When not yet translated, the text goes from content to user language, otherwise the
        // reverse. For example, with content fr and user en the first click sends source fr and
        // target en, and the next sends source en and target fr. contentLanguage must be non-null.
        inputMap["target"] = if (fragment.isTranslated) fragment.contentLanguage!! else fragment.userLanguage
        inputMap["source"] = if (fragment.isTranslated) fragment.userLanguage else fragment.contentLanguage!!
        val translationList = ArrayList<TranslatedStringList>()
        // The order matters because the success consumer reads index 0 as the title and index 1 as
        // the body.
        translationList.add(TranslatedStringList("pageTitle", fragment.titleString))
        translationList.add(TranslatedStringList("pageBody", fragment.bodyContent))

        // Adding the subscription to compositeDisposable ties the request to the fragment's
        // disposal, and getInstance must return non-null.
        fragment.compositeDisposable.add(
                TranslationRepository.getInstance()!!.getTranslatedString(inputMap, translationList)
                        .subscribeOn(Schedulers.io())
                        ?.observeOn(AndroidSchedulers.mainThread())
                        ?.subscribe(TranslationSuccessConsumer(this, inputMap), TranslationErrorConsumer(this))!!
        )
    }

}
