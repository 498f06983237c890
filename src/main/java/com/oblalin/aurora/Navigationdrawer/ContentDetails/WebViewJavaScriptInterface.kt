/*
 * Bridges two script calls from a web view to the hosting fragment, which implements the matching
 * listener interfaces.
 */
package com.oblalin.aurora.Navigationdrawer.ContentDetails

import android.app.Activity
import android.webkit.JavascriptInterface

import androidx.fragment.app.Fragment

import com.oblalin.aurora.utils.ExpandCollapseTextView
import com.oblalin.aurora.utils.InternalLinkHandlerUtility

/**
 * Exposed to the content body's scripts as "Android" by the content detail screens
 * (MyUtility.getWebviewContentToLoad). The web view opens no links itself: a tap on a link comes
 * here as clickedLink, and a jump to an anchor inside the body as offsetValue with the anchor's
 * offset from the top of the page, so the screen scrolls its page there.
 */
class WebViewJavaScriptInterface(private val fragment: Fragment, private val activity: Activity?) {

    /**
     * Script calls arrive off the main thread, so each one is passed to the UI thread. It is
     * dropped if there is no activity, if the fragment is detached, or if the fragment lacks the
     * interface.
     */
    @JavascriptInterface
    fun offsetValue(offset: Int) {
        activity?.runOnUiThread {
            if (fragment.isAdded && fragment is InternalLinkHandlerUtility.WebViewTragetOffset) {
                fragment.offsetValue(offset)
            }
        }
    }

    @JavascriptInterface
    fun clickedLink(link: String, index: Int) {
        activity?.runOnUiThread {
            if (fragment.isAdded && fragment is ExpandCollapseTextView.LinksClickInterface) {
                fragment.clickedLink(link, index)
            }
        }
    }
}
