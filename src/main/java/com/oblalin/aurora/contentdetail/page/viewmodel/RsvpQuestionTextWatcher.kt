/*
 * Switches the RSVP question dialog's positive button to the active background only while the
 * answer field holds a character above space after trimming both ends. Otherwise the inactive
 * background is set. The field's own text is read, not the charSequence argument.
 */
package com.oblalin.aurora.contentdetail.page.viewmodel

import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView

class RsvpQuestionTextWatcher(
    private var editRejectMsg: EditText, private var positiveButton: TextView,
    private var activeBackground: GradientDrawable, private var inactiveBackground: GradientDrawable
) : TextWatcher {
    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        val message = editRejectMsg.text.toString()
        var startHere: Boolean
        // For an empty field endIndex is -1, so the loop is skipped and subSequence(0, 0) is
        // empty.
        val endIndex = message.length - 1
        var firstIndex = 0
        var lastIndex = endIndex
        startHere = false
        // Skip whitespace at both ends so only real text activates the button
        while (firstIndex <= lastIndex) {
            val index = if (startHere) lastIndex else firstIndex
            // 32 is the space code, so spaces and control characters such as tabs and newlines
            // count as whitespace.
            val match = message[index] <= 32.toChar()
            if (startHere) {
                if (!match) {
                    break
                } else {
                    --lastIndex
                }
            } else if (!match) {
                startHere = true
            } else {
                ++firstIndex
            }
        }
        // Example: for "   " the loop ends with firstIndex 3 past lastIndex 2, so the range is
        // empty and the button turns inactive.
        if (message.subSequence(firstIndex, lastIndex + 1).toString().length >= 1) {
            positiveButton.background = activeBackground
        } else {
            positiveButton.background = inactiveBackground
        }
    }

    override fun afterTextChanged(editable: Editable) {

    }

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

    }
}
