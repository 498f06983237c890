/*
 * Toggles the overlays on a full-screen album page on each tap, and for stream videos also opens
 * the video. It works on the activity taken from the adapter. It changes the visibility of the
 * comments, album detail and action layouts in the activity's binding, and keeps the activity's
 * isClicked flag in step with them. On a phone in landscape a tap only hides the overlays.
 * Otherwise the comments layout's current visibility decides between hiding and showing. When
 * showing, intent extras and the view model decide whether the like layout appears.
 */
package com.oblalin.aurora.album.view

import android.content.res.Configuration
import android.view.View
import com.oblalin.aurora.album.model.ImageViewerModel
import com.oblalin.aurora.utils.MyUtility
import com.oblalin.aurora.utils.isTablet
import kotlin.jvm.internal.Ref

/**
 * Tap handler for a full-screen page that toggles the comment, album detail and action overlays.
 */
class FullScreenImageTapListener(private val adapter: AlbumViewerActivity.FullScreenImageAdapter, private val isMSStreamVideo: Boolean, private val data: Ref.ObjectRef<ImageViewerModel?>) :
    View.OnClickListener {

    /**
     * Read from the adapter once, at construction, and kept in a val for the listener's lifetime.
     */
    private val activity = adapter.activity

    /**
     * data is a Ref.ObjectRef box shared with the code that created this listener, so the model
     * used is whatever the box holds at tap time, not at construction.
     */
    override fun onClick(v: View?) {
        // Inside with(activity), binding, intent, resources, isClicked and viewModel all resolve
        // on the activity.
        with(activity) {
            // if landscape then close comment, close album detail and action layout
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE && !resources.isTablet()) {
                // Phone landscape never shows the overlays: every tap hides all three, and
                // isClicked is left as it was.
                binding.commentsLayout.visibility = View.GONE
                binding.closeAlbumDetailLayout.visibility = View.GONE
                binding.rlayoutDetailAction.visibility = View.GONE
            } else {
                // if visible comment else on close of comment
                if (binding.commentsLayout.visibility == View.VISIBLE) {
                    // isClicked is true only while overlays were just hidden by a tap; every path
                    // that shows them resets it to false.
                    isClicked = true
                    // The comments layout acts as the visibility state for all the overlays, so
                    // hiding it here makes the next tap take the showing branch.
                    binding.commentsLayout.visibility = View.GONE
                    binding.closeAlbumDetailLayout.visibility = View.GONE
                    binding.rlayoutDetailAction.visibility = View.GONE
                } else {
                    // Shown first so that the next tap sees VISIBLE and hides everything again.
                    binding.commentsLayout.visibility = View.VISIBLE
                    // check the intent value if exists or not
                    if (intent != null && intent.getBooleanExtra(
                            "toShowApproveReject",
                            false
                        )
                    ) {
                        // Reached only when toShowApproveReject is true; isApproved then picks the
                        // like layout. For example, toShowApproveReject true with isApproved false
                        // hides the like layout.
                        if (intent != null && intent.getBooleanExtra(
                                "isApproved",
                                false
                            )
                        ) {
                            binding.lLayoutLike.visibility = View.VISIBLE
                            isClicked = false
                        } else {
                            binding.lLayoutLike.visibility = View.GONE
                            isClicked = false
                        }
                    } else {
                        // Coming from a feed reply leaves the like layout's visibility as it was.
                        if (viewModel.isFromScreenFeedReply) isClicked =
                            false else {
                            // The screen is neither in approve/reject mode nor opened from a feed
                            // reply, so the like layout is always shown here.
                            binding.lLayoutLike.visibility = View.VISIBLE
                            isClicked = false
                        }
                    }

                    // show album detail layout & rlayout detail action
                    binding.closeAlbumDetailLayout.visibility = View.VISIBLE
                    // Both layouts are shown on every showing path, whatever was chosen for the
                    // like layout.
                    binding.rlayoutDetailAction.visibility = View.VISIBLE
                }
            }

            // if isMSStreamVideo then call method openMSStreamVideo
            if (isMSStreamVideo) {
                // Runs after the overlay toggle on every tap, so each tap on a stream video also
                // opens it; assumes data holds a non-null model.
                MyUtility.openMSStreamVideo((data.element as ImageViewerModel).videoUrl, this)
            }
        }
    }
}
