/*
 * Hides the share subtitle bar after ShareContentEventConsumer's delay.
 */
package com.oblalin.aurora.contentdetail.event

import android.view.View
import android.widget.TextView
import com.oblalin.aurora.R

class ShareContentHideSubtitleRunnable(private val consumer: ShareContentEventConsumer): Runnable {
    override fun run() {
        // The delay can outlive the fragment, so it checks isAdded and uses the nullable view.
        if (consumer.fragment.isAdded) {
            consumer.fragment.view?.findViewById<TextView>(R.id.tv_sub_title)?.visibility = View.GONE
        }
    }
}
