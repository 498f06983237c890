/*
 * A LinearLayout that tells accessibility services it is a Button when its tag is "likedAdded",
 * "likedempty" or the R.string.accessibility string. For the first two tags it also gives its
 * click action an unlike or like label. Any other tag, or none, keeps the stock behaviour.
 */
package com.oblalin.aurora.views

import android.content.Context
import android.util.AttributeSet
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Button
import android.widget.LinearLayout
import com.oblalin.aurora.R

class SimpplrLinearLayout : LinearLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)
    override fun getAccessibilityClassName(): CharSequence {
        return when (tag) {
            null -> super.getAccessibilityClassName()
            "likedAdded", "likedempty", context.getString(R.string.accessibility) -> Button::class.java.name
            else -> super.getAccessibilityClassName()
        }
    }

    /**
     * The label names what a click would do, so "likedAdded" offers unlike and "likedempty" offers
     * like. A tag matching only the accessibility string stays a Button without a custom label.
     */
    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo?) {
        super.onInitializeAccessibilityNodeInfo(info)
        tag?.let {
            when (it) {
                "likedAdded" -> {
                    info?.addAction(
                            AccessibilityNodeInfo.AccessibilityAction(
                                    AccessibilityNodeInfo.ACTION_CLICK,
                                    context.getString(R.string.accessibility_unlike)
                            )
                    )
                }
                "likedempty" -> {
                    info?.addAction(
                            AccessibilityNodeInfo.AccessibilityAction(
                                    AccessibilityNodeInfo.ACTION_CLICK,
                                    context.getString(R.string.accessibility_like)
                            )
                    )
                }
            }
        }
    }

}
