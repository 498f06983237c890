/*
 * Hides the subtitle of the ShareEventConsumer's fragment when run after a delay.
 */
package com.oblalin.aurora.contentdetail.page

import android.view.View
import android.widget.TextView

import com.oblalin.aurora.R

internal class HideSubTitleRunnable constructor(private val consumer: ShareEventConsumer) : Runnable {

    override fun run() {
        // Skips the update once the fragment is detached, since requireView would then throw.
        if (consumer.fragment.isAdded) {
            consumer.fragment.requireView().findViewById<TextView>(R.id.tv_sub_title).visibility = View.GONE
        }
    }

}
