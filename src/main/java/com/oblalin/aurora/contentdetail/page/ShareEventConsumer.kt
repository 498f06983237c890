/*
 * Reacts to a share event for a PageDetailFragment by showing its subtitle in a warning colour
 * with a success message picked by content type. It may then open a rating dialog. Each call also
 * schedules a HideSubTitleRunnable that hides the subtitle 2.5 seconds later.
 */
package com.oblalin.aurora.contentdetail.page

import android.os.Handler
import android.view.View
import android.widget.TextView

import com.oblalin.aurora.R
import com.oblalin.aurora.bus.event.ShareContentEvent
import com.oblalin.aurora.enums.ContentEnum
import com.oblalin.aurora.utils.MyUtility

import io.reactivex.functions.Consumer

internal class ShareEventConsumer constructor(val fragment: PageDetailFragment) : Consumer<ShareContentEvent> {

    override fun accept(shareContentEvent: ShareContentEvent) {
        // Only an event whose contentId matches the loaded result's changes the subtitle, and
        // result must be non-null or the !! throws.
        if (fragment.result!!.contentId == shareContentEvent.contentId) {
            fragment.requireView().findViewById<TextView>(R.id.tv_sub_title).visibility = View.VISIBLE
            fragment.requireView().findViewById<TextView>(R.id.tv_sub_title).setBackgroundColor(fragment.requireContext().getColor(R.color.warning1))
            // ALBUM and BLOG get their own message, and any other type falls back to the page
            // message.
            if (shareContentEvent.contentType === ContentEnum.ALBUM) {
                fragment.requireView().findViewById<TextView>(R.id.tv_sub_title).text = fragment.getString(R.string.share_album_success)
            } else if (shareContentEvent.contentType === ContentEnum.BLOG) {
                fragment.requireView().findViewById<TextView>(R.id.tv_sub_title).text = fragment.getString(R.string.share_blog_success)
            } else {
                fragment.requireView().findViewById<TextView>(R.id.tv_sub_title).text = fragment.getString(R.string.share_page_success)
            }
        }

        // This runs whether or not the content matched.
        if (MyUtility.showReviewRatingAlert()) {
            fragment.dialogUtil.rateExperienceThumbView(fragment.activity)
        }

        // Handler() binds to the calling thread's looper, so the hide runs on the thread
        // delivering events, and it is scheduled even when nothing was shown.
        val handler = Handler()
        handler.postDelayed(HideSubTitleRunnable(this), 2500)
    }

}
