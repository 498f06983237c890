/*
 * Ends the loading state of one full-screen image page when Glide finishes a request, whichever
 * way it ends. Either callback hides the page's progress bar and enables its image view through
 * the binding passed in at construction. That binding must therefore belong to the page that
 * started the request, or the wrong page is unlocked.
 */
package com.oblalin.aurora.album.view

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.oblalin.aurora.databinding.LayoutFullscreenImageBinding

/**
 * Glide request listener for one full-screen page; both outcomes hide the spinner and re-enable
 * the image so the page never stays locked in a loading state.
 */
class FullScreenImageLoadListener(private val adapterBinding: LayoutFullscreenImageBinding) : RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        // The exception parameter is nullable; when it is null the safe call skips printing, and
        // the UI reset below still runs.
        e?.printStackTrace()
        adapterBinding.imgDisplay.isEnabled = true
        adapterBinding.progressBar.visibility = View.GONE
        // Returning false lets Glide still apply its own failure handling to the target.
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        // Same two updates as in onLoadFailed, in the other order; neither depends on the other.
        adapterBinding.progressBar.visibility = View.GONE
        adapterBinding.imgDisplay.isEnabled = true
        // Returning false lets Glide set the drawable on the target as usual.
        return false
    }
}
