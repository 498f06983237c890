/*
 * The prompt decision reads the stored update code and dialog counter, not the event; the event
 * only supplies the version named in the message. A forced code wins before the counter is
 * checked, and every other code goes by the counter and the start flag alone. Both buttons report
 * to Mixpanel, and only Update leaves for the store.
 */
package com.oblalin.aurora.update

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

import com.oblalin.aurora.Application.simpplr
import com.oblalin.aurora.R
import com.oblalin.aurora.bus.event.AppUpdateEvent
import com.oblalin.aurora.bus.eventbus.appconfig_updates.AppUpdatesEventBus
import com.oblalin.aurora.update.model.AppUpdateState
import com.oblalin.aurora.utils.Analytics.MixPanelEvents
import com.oblalin.aurora.utils.Analytics.MixpanelManager
import com.oblalin.aurora.utils.DialogUtil
import com.oblalin.aurora.utils.manager.SharedUserPreferencesManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import org.json.JSONObject

/**
 * Answers the app-update check (update.reprository.AppUpdateReprository, run at each start) on the
 * screen that registers: a forced update signs the user out to the onboarding pages, which ask to
 * update (simpplr.clearApplicationDataSharedPref(true)); an optional one asks on at most
 * APP_UPDATE_OPEN_COUNT starts after the server announced it, once a start
 * (simpplr.isAppUpdateCountIncrease): "Update" opens the store, "Later" closes the dialog.
 */
object AppUpdateDialog {

    /**
     * The subscription keeps a reference to the activity until the returned Disposable is
     * disposed. observeOn moves the dialog work to the main thread, whatever thread posts the
     * event.
     */
    fun register(activity: Activity): Disposable {
        return AppUpdatesEventBus.getBusInstance().toObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { event -> onAppUpdate(activity, event) }
    }

    private fun onAppUpdate(activity: Activity, event: AppUpdateEvent) {
        val preferences = SharedUserPreferencesManager.getInstance()
        if (preferences.getAppUpdateCode() == AppUpdateState.ForceUpdate.value) {
            simpplr.getInstance().clearApplicationDataSharedPref(true)
        } else if (preferences.getAppUpdateDialogTimes() > 0 && !simpplr.getInstance().isAppUpdateCountIncrease) {
            simpplr.getInstance().setAppUpdateCountIncrease(true)
            preferences.setAppUpdateDialogTimes(preferences.getAppUpdateDialogTimes() - 1)
            DialogUtil.getInstance().genricDialog(activity,
                activity.getString(R.string.app_update_soft_update_title),
                activity.getString(R.string.app_update_soft_update_message, event.latestAppVersion),
                activity.getString(R.string.app_update_update), activity.getString(R.string.app_update_later),
                { _, _ ->
                    sendMixPanelEvent("update")
                    moveToPlayStore(activity)
                },
                { _, _ -> sendMixPanelEvent("later") },
                null)
        }
    }

    private fun moveToPlayStore(activity: Activity) {
        try {
            // Tries the store app's scheme first; if no app handles it, opens the web page for the
            // same package.
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName)))
        } catch (anfe: ActivityNotFoundException) {
            activity.startActivity(Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + activity.packageName)))
        }
    }

    private fun sendMixPanelEvent(action: String) {
        val properties = JSONObject()
        // Both buttons send the same event and message_type; only update_action tells them apart.
        properties.put("message_type", "soft_update")
        properties.put("update_action", action)
        MixpanelManager.getMixpanelManager().sendEventFor(MixPanelEvents.softForceAction, properties)
    }
}
