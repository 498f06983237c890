/*
 * Page listener for the fullscreen image pager. It records the selected page on the adapter and
 * resets the bound image's zoom once scrolling stops.
 */
package com.oblalin.aurora.album.view

import androidx.viewpager.widget.ViewPager
import com.oblalin.aurora.databinding.LayoutFullscreenImageBinding

internal class PageChangeListener(private val adapter: AlbumViewerActivity.FullScreenImageAdapter, private val adapterBinding: LayoutFullscreenImageBinding) : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    override fun onPageSelected(position: Int) {
        // currentpositionUpdated is set on every selection. currentItem is pushed to the activity
        // only when the position differs from the stored one, so selecting page 3 again after page
        // 3 does not update it.
        adapter.currentpositionUpdated = true
        if (adapter.newPostion != position) {
            adapter.activity.currentItem = position
        }
        adapter.newPostion = position
    }

    override fun onPageScrollStateChanged(state: Int) {
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            adapterBinding.imgDisplay.resetZoom()
        }
    }

}
