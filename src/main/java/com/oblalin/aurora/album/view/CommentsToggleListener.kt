/*
 * Click handler that shows or hides the comments panel, the close bar and the action bar on the
 * adapter's activity. On a phone in landscape it only hides them. Elsewhere each click flips them,
 * based on whether the comments layout is visible right now. The activity's clicked flag becomes
 * true on hide and false on show, so it stays in step with the panel for other code that reads it.
 */
package com.oblalin.aurora.album.view

import android.content.res.Configuration
import android.view.View
import com.oblalin.aurora.utils.isTablet

internal class CommentsToggleListener(private val adapter: AlbumViewerActivity.FullScreenImageAdapter) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Phones in landscape never show the panel, so a click here hides all three parts and
        // leaves clicked unchanged.
        if (adapter.activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE && !(adapter.activity.resources.isTablet())) {
            adapter.activity.binding.commentsLayout.visibility = View.GONE
            adapter.activity.binding.closeAlbumDetailLayout.visibility = View.GONE
            adapter.activity.binding.rlayoutDetailAction.visibility = View.GONE

        } else {
            if (adapter.activity.binding.commentsLayout.visibility != View.VISIBLE) {
                adapter.activity.binding.commentsLayout.visibility = View.VISIBLE
                // When the intent asks for approve/reject, the like row follows the isApproved
                // extra. Otherwise it is shown unless the screen came from a feed reply, where its
                // visibility is left as it was.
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
                // The flag is set before the views are hidden, marking that the panel was closed
                // by a click.
                adapter.activity.clicked = true
                adapter.activity.binding.commentsLayout.visibility = View.GONE
                adapter.activity.binding.closeAlbumDetailLayout.visibility = View.GONE
                adapter.activity.binding.rlayoutDetailAction.visibility = View.GONE
            }
        }
    }

}
