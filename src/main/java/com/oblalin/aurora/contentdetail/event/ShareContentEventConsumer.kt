/*
 * Handles a share event on the event detail screen. For matching content it shows the subtitle bar
 * in a warning colour with a success message. It may open the rating prompt, and it always
 * schedules ShareContentHideSubtitleRunnable to hide the bar 2.5 seconds later.
 */
package com.oblalin.aurora.contentdetail.event

import android.os.Handler
import android.view.View
import android.widget.TextView
import com.oblalin.aurora.R
import com.oblalin.aurora.bus.event.ShareContentEvent
import com.oblalin.aurora.utils.MyUtility
import io.reactivex.functions.Consumer

class ShareContentEventConsumer(val fragment: EventDetailFragment): Consumer<ShareContentEvent> {
    override fun accept(shareContentEvent: ShareContentEvent) {
        // If the content does not match, the banner is skipped, but the rating check and the hide
        // timer still run.
        if (fragment.result.contentId == shareContentEvent.contentId) {
            fragment.requireView().findViewById<TextView>(R.id.tv_sub_title).visibility = View.VISIBLE
            fragment.requireView().findViewById<TextView>(R.id.tv_sub_title).setBackgroundColor(fragment.requireContext().getColor(R.color.warning1))
            fragment.requireView().findViewById<TextView>(R.id.tv_sub_title).text = fragment.getString(R.string.share_event_success)
        }
        if (MyUtility.showReviewRatingAlert()) {
            fragment.dialogUtil.rateExperienceThumbView(fragment.activity)
        }
        // Handler() uses the calling thread's looper, so accept must run on a thread that has one.
        Handler().postDelayed(ShareContentHideSubtitleRunnable(this), 2500L)
    }
}
