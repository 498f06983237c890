/*
 * Key listener that takes over the back key and acts once, on release: it closes an open custom
 * view if the activity shows one, and otherwise performs a normal back press.
 */
package com.oblalin.aurora.album.view

import android.view.KeyEvent
import android.view.View

internal class BackKeyListener(private val adapter: AlbumViewerActivity.FullScreenImageAdapter) : View.OnKeyListener {
    override fun onKey(view: View?, keyCode: Int, keyEvent: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Down and repeat events, and a null event, are consumed with no action, so one press
            // triggers only once.
            if (keyEvent?.action != KeyEvent.ACTION_UP) {
                return true
            }
            if (adapter.activity.inCustomView()) {
                adapter.activity.hideCustomView()
            } else {
                adapter.activity.onBackPressed()
            }
            return true
        }
        // Other keys return false so the view handles them as usual.
        return false
    }

}
