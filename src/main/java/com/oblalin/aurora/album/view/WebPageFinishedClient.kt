/*
 * WebView client that, each time a page finishes loading, hides both the page's and the activity's
 * progress bars and makes the page's frameLayou container visible.
 */
package com.oblalin.aurora.album.view

import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.oblalin.aurora.databinding.LayoutFullscreenImageBinding

internal class WebPageFinishedClient(private val adapter: AlbumViewerActivity.FullScreenImageAdapter, private val adapterBinding: LayoutFullscreenImageBinding) : WebViewClient() {

    override fun onPageFinished(view: WebView, url: String) {
        adapterBinding.progressBar.visibility = View.GONE
        adapterBinding.frameLayou.visibility = View.VISIBLE
        // The activity-level progress bar is also cleared here, so a finished load in any page
        // removes it.
        adapter.activity.binding.progressBar.visibility = View.GONE
    }

}
