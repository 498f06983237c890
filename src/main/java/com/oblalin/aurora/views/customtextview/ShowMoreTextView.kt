/*
 * Cuts its text to a character or line limit and appends a coloured, clickable "...Show more"
 * link. The link expands to the full text, which then carries a "...Show less" link that collapses
 * it again. setShowingChar or setShowingLine chooses the mode and starts the cycle, and truncation
 * waits for a one-shot global layout pass because line mode needs the laid-out Layout. The full
 * text is kept in the view's tag and read back on expansion. The collapsed state is read from and
 * written to the shared SaveState, so a setter call follows whatever state any instance last
 * stored.
 */
package com.oblalin.aurora.views.customtextview

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import font.typeface.cache.TypefaceCache

class ShowMoreTextView : AppCompatTextView {

    private var mainText: String? = null
    private var isAlreadySet: Boolean = false
    private var showingChar = 0
    private var showingLine = 1
    private var showMore = "Show more"
    private var showLess = "Show less"
    private val dotdot = "..."
    /**
     * Extra characters trimmed in line mode so that the appended suffix fits on the last kept
     * line.
     */
    private val MAGIC_NUMBER = 5
    private var showMoreTextColor = Color.RED
    private var showLessTextColor = Color.RED
    /**
     * Chooses between character mode and line mode; whichever setter was called last wins.
     */
    private var isCharEnable: Boolean = false
    private var mTypeface: Typeface? = null

    companion object {
        private val TAG = ShowMoreTextView::class.java.name
    }

    constructor(context: Context) : super(context)

    /**
     * The cached typeface is applied only when the view is built with attributes, for example from
     * XML; the one-argument constructor keeps the default typeface.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        if (mTypeface == null) {
            mTypeface = TypefaceCache.getInstance(context).getTypeface("Roboto-Medium.ttf")
        }
        typeface = mTypeface
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        if (mTypeface == null) {
            mTypeface = TypefaceCache.getInstance(context).getTypeface("Roboto-Medium.ttf")
        }
        typeface = mTypeface
    }

    private fun addShowMore() {
        // The tag holds the full text; the suffix is stripped when collapsing from the expanded
        // form, for example "Hello...Show less" becomes "Hello".
        tag = this.text.toString().removeSuffix(dotdot + showLess)
        // Runs after layout so that lineCount and layout are valid. Every exit path removes the
        // listener, so it runs once per call.
        this.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {

                val text = text.toString()
                if (!isAlreadySet) {
                    mainText = this@ShowMoreTextView.text.toString()
                    isAlreadySet = true
                }
                if (isCharEnable) {
                    // A limit at or beyond the text length is logged and the text is left as is.
                    if (showingChar >= text.length) {
                        try {
                            throw Exception("Character count cannot be exceed total line count")
                        } catch (e: Exception) {
                            e.printStackTrace()
                            viewTreeObserver.removeOnGlobalLayoutListener(this)
                            return


                        }
                    }
                    // Example: with showingChar 10 and the text "abcdefghijklmnop", the result is
                    // "abcdefghij...Show more".
                    val charLim = text.substring(0, showingChar)
                    val txt = charLim + dotdot + showMore
                    SaveState.isCollapse = true
                    this@ShowMoreTextView.text = txt
                    Log.d(TAG, "Text: $txt")
                } else {
                    if (showingLine < lineCount) {
                        // getLineEnd of index showingLine - 1 is the offset just past the last
                        // allowed line; with showingLine 2 it is the end of the second line.
                        val lineEndIndex = layout.getLineEnd(showingLine - 1)
                        val lineString = text.substring(0, lineEndIndex)
                        // Cuts room for "...", the link text and MAGIC_NUMBER more characters so
                        // the suffix fits; with defaults 3 + 9 + 5 = 17 characters, and a shorter
                        // prefix is cut to nothing.
                        val remainingLineString = lineString.substring(0, (lineString.length - (dotdot.length + showMore.length + MAGIC_NUMBER)).coerceAtLeast(0))
                        Log.d(TAG, "Text: $remainingLineString")
                        Log.d(TAG, "Text: $lineString")
                        val txt = remainingLineString + dotdot + showMore
                        SaveState.isCollapse = true
                        this@ShowMoreTextView.text = txt
                    } else {
                        // Text that fits within the limit gets no link and is left as it is.
                        try {
                            throw Exception("Line Number cannot be exceed total line count")
                        } catch (e: Exception) {
                            e.printStackTrace()
                            Log.e(TAG, "Error: ${e.message}")
                            viewTreeObserver.removeOnGlobalLayoutListener(this)
                            return
                        }
                    }
                }
                // Reached only after the text was cut, so the suffix is known to end the text.
                setShowMoreColoringAndClickable()
                viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    private fun setShowMoreColoringAndClickable() {

        val ss = SpannableString(this.text)
        Log.d(TAG, "Text: ${this.text}")
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Lifts the line limit and restores the full text from the tag before the collapse
                // link is appended.
                maxLines = Integer.MAX_VALUE
                text = tag.toString()
                SaveState.isCollapse = false
                showLessButton()
                Log.d(TAG, "Item clicked: $mainText")
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }
        // The span covers the last dotdot + showMore characters, so the dots are clickable too.
        // For "abcdefghij...Show more" (22 chars), it covers offsets 10 to 22.
        ss.setSpan(clickableSpan, this.text.length - (dotdot.length + showMore.length), this.text.length, 0)
        ss.setSpan(ForegroundColorSpan(showMoreTextColor), this.text.length - (dotdot.length + showMore.length), this.text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Without LinkMovementMethod, taps never reach the ClickableSpan.
        movementMethod = LinkMovementMethod.getInstance()
        setText(ss, TextView.BufferType.SPANNABLE)
    }

    private fun showLessButton() {
        // Built from the current text, which is the full text, either just restored from the tag
        // or left expanded by a setter.
        val string = this.text.toString() + dotdot + showLess
        val ss2 = SpannableString(string)
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Reapplies the line limit in line mode, then truncation runs again after the next layout.
                if (!isCharEnable) maxLines = showingLine
                addShowMore()
                Log.d(TAG, "Item clicked: ")
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }
        ss2.setSpan(clickableSpan, string.length - (dotdot.length + showLess.length), string.length, 0)
        ss2.setSpan(ForegroundColorSpan(showLessTextColor), string.length - (dotdot.length + showLess.length), string.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        movementMethod = LinkMovementMethod.getInstance()
        setText(ss2, TextView.BufferType.SPANNABLE)
    }

    /**
     * Read whenever a link is built or stripped, so set it before setShowingChar or setShowingLine
     * for it to apply to the first link.
     */
    fun addShowLessText(text: String) {
        this.showLess = text
    }

    /**
     * Read inside the layout listener and when the spans are placed, so set it before either
     * setter.
     */
    fun addShowMoreText(text: String) {
        this.showMore = text
    }

    /**
     * Captures the inflated text before any truncation changes it.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        this.mainText = this.text.toString()
    }

    fun setShowLessTextColor(showLessTextColor: Int) {
        this.showLessTextColor = showLessTextColor
    }

    fun setShowMoreColor(@ColorInt color: Int) {
        this.showMoreTextColor = color
    }

    /**
     * Zero is logged and leaves the view unchanged.
     */
    fun setShowingChar(charLimit: Int) {
        if (charLimit != 0) {
            this.isCharEnable = true
            this.showingChar = charLimit
            // When SaveState says expanded, the current text is shown in full with the Show less
            // link instead of being cut.
            if (SaveState.isCollapse) {
                addShowMore()
            } else {
                maxLines = Integer.MAX_VALUE
                showLessButton()
            }
        } else {
            try {
                throw Exception("Character length cannot be 0")
            } catch (e: Exception) {
                e.printStackTrace()

            }
        }
    }

    fun setShowingLine(lineNumber: Int) {
        if (lineNumber != 0) {
            this.isCharEnable = false
            this.showingLine = lineNumber
            // Set before layout so that the text is limited to the chosen lines; the expanded
            // branch lifts it again.
            this.maxLines = lineNumber
            if (SaveState.isCollapse) {
                addShowMore()
            } else {
                maxLines = Integer.MAX_VALUE
                showLessButton()
            }
        } else {
            try {
                throw Exception("Line Number cannot be 0")
            } catch (e: Exception) {
                e.printStackTrace()

            }
        }
    }
}
