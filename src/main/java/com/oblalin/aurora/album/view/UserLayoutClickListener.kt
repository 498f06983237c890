/*
 * A single shared click handler whose onClick ignores every click, including one with a null view.
 */
package com.oblalin.aurora.album.view

import android.view.View

/**
 * Click handler that intentionally does nothing, shared as a single instance.
 */
object UserLayoutClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        // no-op
    }
}
