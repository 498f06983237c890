/*
 * Applies the same toggle logic as CommentsToggleListener to the comments panel, the close bar and
 * the detail action bar. Phones in landscape always get all three hidden. Other devices switch
 * between shown and hidden, depending on the comments layout's present visibility. Each switch
 * writes the opposite value into the activity's clicked flag: hidden means true and shown means
 * false.
 */
package com.oblalin.aurora.album.view

import android.content.res.Configuration
import android.view.View
import com.oblalin.aurora.utils.isTablet

internal class CommentsToggleListenerAlt(private val adapter: AlbumViewerActivity.FullScreenImageAdapter) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The orientation and tablet check runs on every click, so turning a phone to landscape
        // makes the next click hide everything.
        if (adapter.activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE && !(adapter.activity.resources.isTablet())) {
            adapter.activity.binding.commentsLayout.visibility = View.GONE
            adapter.activity.binding.closeAlbumDetailLayout.visibility = View.GONE
            adapter.activity.binding.rlayoutDetailAction.visibility = View.GONE
        } else {
            if (adapter.activity.binding.commentsLayout.visibility != View.VISIBLE) {
                adapter.activity.binding.commentsLayout.visibility = View.VISIBLE
                // The like row depends on the intent only when toShowApproveReject is true: it is
                // visible when approved and gone when not. With no such extra it is made visible,
                // except after a feed reply.
                if (adapter.activity.intent != null && adapter.activity.intent.getBooleanExtra("toShowApproveReject", false)) {
                    if (adapter.activity.intent.getBooleanExtra("isApproved", false)) {
                        adapter.activity.binding.lLayoutLike.visibility = View.VISIBLE
                    } else {
                        adapter.activity.binding.lLayoutLike.visibility = View.GONE
                    }
                } else if (!adapter.activity.viewModel.isFromScreenFeedReply)
                    adapter.activity.binding.lLayoutLike.visibility = View.VISIBLE
                adapter.activity.binding.closeAlbumDetailLayout.visibility = View.VISIBLE
                adapter.activity.binding.rlayoutDetailAction.visibility = View.VISIBLE
                adapter.activity.clicked = false
            } else {
                // On hide the flag is updated first and then all three views go GONE.
                adapter.activity.clicked = true
                adapter.activity.binding.commentsLayout.visibility = View.GONE
                adapter.activity.binding.closeAlbumDetailLayout.visibility = View.GONE
                adapter.activity.binding.rlayoutDetailAction.visibility = View.GONE
            }
        }

    }
}
