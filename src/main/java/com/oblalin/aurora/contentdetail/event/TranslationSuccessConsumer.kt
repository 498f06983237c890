/*
 * Applies translation results to the event detail screen and flips its translated state. The title
 * and body are cached per language in the fragment's maps, keyed by the request's target. The
 * shown language is re-derived so it matches that target. The labels, button text and Google badge
 * are then switched to fit the new state. Example: with content in fr and the user in en, the
 * first tap stores the English strings under en. isTranslated then becomes true and the button
 * reads view original. The next tap targets fr.
 */
package com.oblalin.aurora.contentdetail.event

import android.text.method.LinkMovementMethod
import android.view.View
import com.oblalin.aurora.R
import com.oblalin.aurora.i10.LocaleManager
import com.oblalin.aurora.utils.Firebase.Analytics.FireBaseAnalytics
import com.oblalin.aurora.utils.MyUtility
import com.oblalin.aurora.utils.manager.SharedPreferencesManager
import com.oblalin.aurora.views.AdvancedWebView
import com.oblalin.aurora.views.SimpplrImageView
import com.oblalin.aurora.views.customtextview.CustomTextView_Regular
import com.oblalin.aurora.views.customtextview.CustomTextView_Semibold
import io.reactivex.functions.Consumer

class TranslationSuccessConsumer(private val listener: HandleTranslationClickListener, private val map: Map<String, String>): Consumer<ArrayList<String>> {
    override fun accept(strings: java.util.ArrayList<String>) {
        val fragment = listener.fragment
        // Language to display, taken before the translated state is toggled
        val language = if (fragment.isTranslated) fragment.contentLanguage else fragment.userLanguage
        // An empty or one-item result leaves the title or body unchanged, but the state still
        // toggles below.
        if (strings.size > 0) {
            fragment.titleString.set(map["target"]!!, strings.get(0))
            fragment.requireView().findViewById<CustomTextView_Semibold>(R.id.titleName).text = fragment.titleString[language]
        }
        if (strings.size > 1) {
            fragment.bodyContent[map["target"]!!] = strings.get(1)
            // The body is wrapped by MyUtility and loaded as HTML, with the base URL used to
            // resolve relative links.
            fragment.requireView().findViewById<AdvancedWebView>(R.id.webView).loadDataWithBaseURL(SharedPreferencesManager.getBaseUrl(), MyUtility.getWebviewContentToLoad(fragment.bodyContent[language], SharedPreferencesManager.getBaseUrl()), "text/html", "utf-8", SharedPreferencesManager.getBaseUrl())
        }
        // Everything after this line reads the new state, so the labels describe what is now
        // shown.
        fragment.isTranslated = !fragment.isTranslated

        // The label names the user language when translated and the content language otherwise.
        fragment.requireView().findViewById<CustomTextView_Regular>(R.id.textTranslate).text = listener.context.getString(if (fragment.isTranslated) R.string.translated_into_language else R.string.published_in_language, LocaleManager().getLanguageText(listener.context, if (fragment.isTranslated) fragment.userLanguage else fragment.contentLanguage))
        fragment.requireView().findViewById<CustomTextView_Regular>(R.id.textTranslateButton).setText(if (fragment.isTranslated) R.string.view_original else R.string.translate)
        fragment.requireView().findViewById<CustomTextView_Regular>(R.id.textTranslate).movementMethod = LinkMovementMethod.getInstance()
        fragment.requireView().findViewById<CustomTextView_Regular>(R.id.textTranslate).highlightColor = SharedPreferencesManager.getBrandColor()
        fragment.requireView().findViewById<CustomTextView_Regular>(R.id.textTranslate).invalidate()
        // The Google badge is shown only while the translated text is displayed.
        fragment.requireView().findViewById<SimpplrImageView>(R.id.imageGoogle).visibility = if (fragment.isTranslated) View.VISIBLE else View.GONE

        fragment.hideProgress()
        // Analytics are only reported for a successful translation, not when the user goes back to
        // the original.
        if (fragment.isTranslated) {
            FireBaseAnalytics.getInstance().setEventLanguageTranslated(true)
        }
    }

}
