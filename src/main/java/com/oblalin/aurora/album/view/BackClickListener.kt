/*
 * Click handler that sends any click to the adapter's activity as a back press.
 */
package com.oblalin.aurora.album.view

import android.view.View

internal class BackClickListener(private val adapter: AlbumViewerActivity.FullScreenImageAdapter) :
    View.OnClickListener {
    override fun onClick(p0: View?) {
        adapter.activity.onBackPressed()
    }

}
