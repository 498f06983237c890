/*
 * Applies a translation result to a PageDetailFragment. It caches the new title and body under the
 * target language, redraws them, flips isTranslated, then updates the attribution text, toggle
 * button, image and progress. The map is the one the click listener sent, so its target key names
 * where the strings are cached, and index 0 is the title and index 1 the body, matching the
 * request order.
 */
package com.oblalin.aurora.contentdetail.page

import android.text.method.LinkMovementMethod
import android.view.View

import com.oblalin.aurora.R
import com.oblalin.aurora.i10.LocaleManager
import com.oblalin.aurora.utils.Firebase.Analytics.FireBaseAnalytics
import com.oblalin.aurora.utils.MyUtility
import com.oblalin.aurora.utils.manager.SharedPreferencesManager

import io.reactivex.functions.Consumer

internal class TranslationSuccessConsumer constructor(private val outer: TranslateClickListener, private val map: Map<String, String>) : Consumer<ArrayList<String>> {

    override fun accept(strings: ArrayList<String>) {

        // A missing element leaves that cached value and view untouched, yet the flip below still
        // happens.
        if (strings.size > 0) {
            outer.fragment.titleString[map["target"]!!] = strings[0]
            // isTranslated is read before the flip. When it is false, the user-language entry that
            // was just written as target is shown, and when it is true, the content-language entry
            // is shown.
            outer.fragment.requireView().findViewById<com.oblalin.aurora.views.customtextview.CustomTextView_Semibold>(R.id.titleName).text = outer.fragment.titleString[if (outer.fragment.isTranslated) outer.fragment.contentLanguage else outer.fragment.userLanguage]
        }

        if (strings.size > 1) {
            outer.fragment.bodyContent[map["target"]!!] = strings[1]
            // The body is wrapped by MyUtility.getWebviewContentToLoad and loaded as utf-8 HTML,
            // with the stored base URL as both base and history URL.
            outer.fragment.requireView().findViewById<com.oblalin.aurora.views.AdvancedWebView>(R.id.webView)
                    .loadDataWithBaseURL(SharedPreferencesManager.getBaseUrl(), MyUtility.getWebviewContentToLoad(outer.fragment.bodyContent[if (outer.fragment.isTranslated) outer.fragment.contentLanguage else outer.fragment.userLanguage], SharedPreferencesManager.getBaseUrl()), "text/html", "utf-8", SharedPreferencesManager.getBaseUrl())
        }

        // After the flip, true means translated text is now on screen, and every step below reads
        // the new value.
        outer.fragment.isTranslated = !outer.fragment.isTranslated
        val languageCode = outer.fragment.run {
            // The user language is passed when the text is now translated, otherwise the content
            // language.
            LocaleManager().getLanguageText(outer.context, if (isTranslated) userLanguage else contentLanguage)
        }
        // The attribution string switches between translated-into and published-in wording, filled
        // with languageCode.
        val resID = if (outer.fragment.isTranslated)
            R.string.translated_into_language
        else
            R.string.published_in_language
        val translatedByText = outer.context.getString(resID, languageCode)

        outer.fragment.requireView().findViewById<com.oblalin.aurora.views.customtextview.CustomTextView_Regular>(R.id.textTranslate).text = translatedByText

        outer.fragment.requireView().findViewById<com.oblalin.aurora.views.customtextview.CustomTextView_Regular>(R.id.textTranslateButton).setText(if (outer.fragment.isTranslated) R.string.view_original else R.string.translate)
        // LinkMovementMethod makes links in the attribution text respond to taps, and the brand
        // colour is used as the tap highlight.
        outer.fragment.requireView().findViewById<com.oblalin.aurora.views.customtextview.CustomTextView_Regular>(R.id.textTranslate).movementMethod = LinkMovementMethod.getInstance()
        outer.fragment.requireView().findViewById<com.oblalin.aurora.views.customtextview.CustomTextView_Regular>(R.id.textTranslate).highlightColor = SharedPreferencesManager.getBrandColor()

        outer.fragment.requireView().findViewById<com.oblalin.aurora.views.customtextview.CustomTextView_Regular>(R.id.textTranslate).invalidate()

        // The image is visible only while isTranslated is true, and progress is hidden only after
        // every view is updated.
        outer.fragment.requireView().findViewById<com.oblalin.aurora.views.SimpplrImageView>(R.id.imageGoogle).visibility = if (outer.fragment.isTranslated) View.VISIBLE else View.GONE
        outer.fragment.hideProgress()

        // Only a switch into the translated view logs a success event, and returning to the
        // original logs nothing.
        if (outer.fragment.isTranslated) {
            FireBaseAnalytics.getInstance().setEventLanguageTranslated(true)
        }
    }

}
