/*
 * Registers a back-stack listener on a FragmentManager that hides every fragment view except the
 * last one from accessibility services after each change.
 */
package com.oblalin.aurora.utils

import android.view.View
import androidx.fragment.app.FragmentManager

/**
 * Screens are added on top of each other in one container, so the ones underneath stay in the
 * view tree. After every back-stack change only the top fragment's views stay visible to
 * accessibility services; the covered ones are hidden from them until they are on top again.
 */
fun FragmentManager.setupForAccessibility() {
    // Each call adds another listener, so it belongs once per manager. Nothing runs until the
    // first back-stack change, so the first screen keeps its own setting.
    addOnBackStackChangedListener {
        // Fragments without a view are skipped, and the last entry of the remaining list is taken
        // as the top screen.
        val shown = fragments.filter { it.isAdded && it.view != null }
        shown.forEachIndexed { index, fragment ->
            fragment.view?.importantForAccessibility = if (index == shown.lastIndex)
                View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
            else
                View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
        }
    }
}
