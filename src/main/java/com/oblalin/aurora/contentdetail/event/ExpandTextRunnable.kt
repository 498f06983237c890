/*
 * Shortens the RSVP answer text once its layout shows more than four lines. It cuts the text near
 * the end of the fourth line, appends an ellipsis and a see-more label in the brand colour, and
 * makes that tail clickable through an ExpandTextSpan. The span gets this runnable, which gives it
 * the fragment and fullText. The view must already be laid out, because the code reads lineCount
 * and layout.
 */
package com.oblalin.aurora.contentdetail.event

import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import com.oblalin.aurora.R
import com.oblalin.aurora.utils.manager.SharedPreferencesManager
import com.oblalin.aurora.views.customtextview.CustomTextView_Regular

class ExpandTextRunnable(val fragment: EventDetailFragment, val fullText: String): Runnable {
    override fun run() {
        // Collapse to four lines and end them with a clickable "see more" link
        if (fragment.requireView().findViewById<CustomTextView_Regular>(R.id.rsvpAnswerTextView).lineCount > 4) {
            // getLineVisibleEnd is zero-based, so 3 means the fourth line, and the offset leaves
            // out trailing whitespace.
            val lineVisibleEnd = fragment.requireView().findViewById<CustomTextView_Regular>(R.id.rsvpAnswerTextView).layout.getLineVisibleEnd(3)
            val ellipsisText = "..." + fragment.getContext()?.getString(R.string.common_see_more)
            fragment.requireView().findViewById<CustomTextView_Regular>(R.id.rsvpAnswerTextView).maxLines = 4
            // The cut is three characters later than if the whole suffix were subtracted. With
            // lineVisibleEnd 200 and an 11-character suffix, index is 192, giving 203 characters
            // in total.
            val index = lineVisibleEnd - (ellipsisText.length - 3)
            val shortenedText = fragment.requireView().findViewById<CustomTextView_Regular>(R.id.rsvpAnswerTextView).text.subSequence(0, index).toString()
            val finalText = "$shortenedText$ellipsisText"
            fragment.isExpanded = false
            val finalSpanText = SpannableString(finalText)
            finalSpanText.setSpan(ForegroundColorSpan(SharedPreferencesManager.getBrandColor()),finalText.indexOf(ellipsisText),finalText.indexOf(ellipsisText)+ellipsisText.length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            finalSpanText.setSpan(ExpandTextSpan(this), finalText.indexOf(ellipsisText), finalText.indexOf(ellipsisText) + ellipsisText.length, 0)
            fragment.requireView().findViewById<CustomTextView_Regular>(R.id.rsvpAnswerTextView).movementMethod = LinkMovementMethod.getInstance()
            fragment.requireView().findViewById<CustomTextView_Regular>(R.id.rsvpAnswerTextView).text = finalSpanText
        }
    }
}
