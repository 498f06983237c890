/*
 * Clickable text span drawn without the default link color and underline, because updateDrawState
 * does not call super.
 */
package com.oblalin.aurora.Navigationdrawer.profile

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

internal class EndorseMentClickableSpan : ClickableSpan() {

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }

    override fun onClick(widget: View) {


    }


}
