/*
 * An image view that tells accessibility services it is a Button and gives its click action a
 * spoken label, choosing both from its tag. The tags "enabled" and "disabled" map to unfavorite
 * and favorite labels, and "likedAdded" and "likedempty" map to unlike and like. Any other tag, or
 * no tag, keeps the default behaviour.
 */
package com.oblalin.aurora.views

import android.content.Context
import android.util.AttributeSet
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Button
import androidx.appcompat.widget.AppCompatImageView
import com.oblalin.aurora.R

class SimpplrImageView : AppCompatImageView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)
    /**
     * A tag equal to the R.string.accessibility string is also announced as a Button, but it gets
     * no click label below. The when compares by equals, so only a tag holding exactly one of
     * these values matches.
     */
    override fun getAccessibilityClassName(): CharSequence {
        return when (tag) {
            null -> super.getAccessibilityClassName()
            "enabled", "disabled", "likedAdded", "likedempty", context.getString(R.string.accessibility) -> Button::class.java.name
            else -> super.getAccessibilityClassName()
        }
    }

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo?) {
        super.onInitializeAccessibilityNodeInfo(info)
        // An action with the standard ACTION_CLICK id and a custom label renames the click. The
        // tag holds the current state, so each label names the opposite action; for example,
        // "likedAdded" offers unlike.
        tag?.let {
            when (it) {
                "enabled" -> {
                    info?.addAction(
                            AccessibilityNodeInfo.AccessibilityAction(
                                    AccessibilityNodeInfo.ACTION_CLICK,
                                    context.getString(R.string.accessibility_unfavorite)
                            )
                    )

                }
                "disabled" -> {
                    info?.addAction(
                            AccessibilityNodeInfo.AccessibilityAction(
                                    AccessibilityNodeInfo.ACTION_CLICK,
                                    context.getString(R.string.accessibility_favorite)
                            )
                    )
                }
                "likedAdded" -> info?.addAction(
                        AccessibilityNodeInfo.AccessibilityAction(
                                AccessibilityNodeInfo.ACTION_CLICK,
                                context.getString(R.string.accessibility_unlike)
                        )
                )
                "likedempty" -> info?.addAction(
                        AccessibilityNodeInfo.AccessibilityAction(
                                AccessibilityNodeInfo.ACTION_CLICK,
                                context.getString(R.string.accessibility_like)
                        )
                )
            }
        }
    }

}
