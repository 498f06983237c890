/*
 * Starts a translation of the event's title and body when the translate control is tapped. It
 * shows the top progress bar and builds the source and target languages from the fragment's
 * isTranslated flag. It then subscribes TranslationSuccessConsumer, which gets the same map, and
 * TranslationErrorConsumer. Both consumers reach the fragment through this listener.
 */
package com.oblalin.aurora.contentdetail.event

import android.content.Context
import android.view.View
import android.widget.ProgressBar
import com.oblalin.aurora.R
import com.oblalin.aurora.tanslation.model.TranslatedStringList
import com.oblalin.aurora.tanslation.repository.TranslationRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class HandleTranslationClickListener(val fragment: EventDetailFragment, val context: Context) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.requireView().findViewById<ProgressBar>(R.id.progress_bar_top_detail).visibility = View.VISIBLE
        val map: MutableMap<String, String> = HashMap()
        // Once the event is translated, the direction is reversed so the next tap goes back to the
        // content language. Both language fields must be non-null or the !! throws.
        map["target"] = if (fragment.isTranslated) fragment.contentLanguage!! else fragment.userLanguage!!
        map["source"] = if (fragment.isTranslated) fragment.userLanguage!! else fragment.contentLanguage!!
        val translationList = java.util.ArrayList<TranslatedStringList>()
        // Order matters: the success consumer treats result index 0 as the title and index 1 as
        // the body.
        translationList.add(TranslatedStringList("pageTitle", fragment.titleString))
        translationList.add(TranslatedStringList("pageBody", fragment.bodyContent))
        // Translate on the io scheduler, deliver the result on the main thread
        fragment.compositeDisposable.add(TranslationRepository.getInstance()!!.getTranslatedString(map, translationList)?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribe(TranslationSuccessConsumer(this, map), TranslationErrorConsumer(this))!!)
    }
}
