/*
 * Switches a dialog's positive button between the active and inactive backgrounds as the rejection
 * message is edited. On each change it reads the field's text rather than the charSequence
 * argument, trims characters at or below space from both ends, and treats any remaining character
 * as real input.
 */
package com.oblalin.aurora.contentdetail.page.viewmodel

import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView

class RejectionTextWatcher(
    private var editRejectMsg: EditText, private var positiveButton: TextView,
    private var activeBackground: GradientDrawable, private var inactiveBackground: GradientDrawable
) : TextWatcher {
    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        val message = editRejectMsg.text.toString()
        // length is the last index, or -1 for an empty field. In that case the loop does not run
        // and the check below sees an empty range.
        var length = message.toCharArray().size - 1
        var i = 0
        var startHere = false
        // Skip whitespace at both ends so only real text activates the button
        while (i <= length) {
            // Phase one moves i past leading whitespace, and phase two then walks length back over
            // trailing whitespace. Example: for "  ab " the loop ends with i=2 and length=3, which
            // leaves "ab".
            val value = if (startHere) length else i
            val match = message.toCharArray()[value] <= ' '
            if (startHere) {
                if (match) {
                    --length
                } else {
                    break
                }
            } else if (match) {
                ++i
            } else {
                startHere = true
            }
        }
        // A non-empty trimmed range means at least one visible character remains.
        if (message.subSequence(i, length + 1).toString().length >= 1) {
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
