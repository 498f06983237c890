/*
 * Clickable see-more tail that ExpandTextRunnable attaches. A click restores the full text and
 * marks the fragment as expanded.
 */
package com.oblalin.aurora.contentdetail.event

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.oblalin.aurora.R
import com.oblalin.aurora.utils.manager.SharedPreferencesManager
import com.oblalin.aurora.views.customtextview.CustomTextView_Regular

class ExpandTextSpan(private val runnable: ExpandTextRunnable): ClickableSpan() {
    override fun onClick(widget: View) {
        runnable.fragment.isExpanded = true
        // A cap of 1000 lines takes away the four-line limit the runnable set.
        runnable.fragment.requireView().findViewById<CustomTextView_Regular>(R.id.rsvpAnswerTextView).maxLines = 1000
        runnable.fragment.requireView().findViewById<CustomTextView_Regular>(R.id.rsvpAnswerTextView).text = runnable.fullText
    }

    /**
     * Draws the link in the brand colour with no underline, matching the colour span beneath it.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
        ds.color = SharedPreferencesManager.getBrandColor()
    }
}
