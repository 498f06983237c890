/*
 * Reacts only to the system locale broadcast; clearing LocaleManager's static cache makes the next
 * getLocale call reread the stored language.
 */
package com.oblalin.aurora.i10

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Registered for the device's language change: drops the cached locale, so that screens opened
 * from now on use the new one, and shows the "language changed" notice (restart or skip).
 */
class LocaleChangedReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != Intent.ACTION_LOCALE_CHANGED) return
        LocaleManager().clearLocaleCache(context)
        // FLAG_ACTIVITY_NEW_TASK is needed because a receiver's context is not an activity.
        context.startActivity(Intent(context, LocaleChangedActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
