package com.oblalin.aurora.Navigationdrawer.ContentDetails

import android.app.Activity
import android.webkit.JavascriptInterface

import androidx.fragment.app.Fragment

import com.oblalin.aurora.utils.InternalLinkHandlerUtility

/**
 * Exposed to the content body's scripts as "Android" by the content detail screens. The web view
 * opens no links itself, so a jump to an anchor inside the body is reported here with the
 * anchor's offset from the top of the page, and the screen scrolls its page there.
 */
class WebViewJavaScriptInterface(private val fragment: Fragment, private val activity: Activity?) {

    @JavascriptInterface
    fun scrollToOffset(offset: Int) {
        activity?.runOnUiThread {
            if (fragment.isAdded && fragment is InternalLinkHandlerUtility.WebViewTragetOffset) {
                fragment.offsetValue(offset)
            }
        }
    }
}
