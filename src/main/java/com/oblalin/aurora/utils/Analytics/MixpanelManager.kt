/*
 * Sends analytics events to the Mixpanel client held by the application object. Each event carries
 * organisation, user and locale context read from shared preferences. Every event first refreshes
 * the group properties, the identified user and the super properties, then is tracked and flushed.
 * clearSuperProperties removes that context and resets the client's identity.
 */
package com.oblalin.aurora.utils.Analytics

import com.oblalin.aurora.Application.simpplr
import com.oblalin.aurora.i10.LocaleManager
import com.oblalin.aurora.i10.LocaleSharedPreferences
import com.oblalin.aurora.utils.MyUtility
import com.oblalin.aurora.utils.manager.SharedPreferencesManager
import org.json.JSONObject

class MixpanelManager {
    companion object {
        val mixpanelManager = MixpanelManager()
        // Kotlin callers ask for it Java-style; the JVM name keeps it apart from the property getter.
        @JvmName("mixpanelManagerOf") fun getMixpanelManager() = mixpanelManager
    }

    /**
     * Filled lazily by getInstance; it belongs to each MixpanelManager object, so separate objects
     * each build their own.
     */
    private var manager: MixpanelManager? = null

    fun getInstance(): MixpanelManager {
        if (manager == null)
            manager = MixpanelManager()
        return manager as MixpanelManager
    }

    /**
     * Properties are refreshed before every track so the event carries the current org and user
     * context. flush then asks the client to send queued events now rather than waiting for its
     * batch.
     */
    fun sendEventFor(eventName: MixPanelEvents, arguments: JSONObject) {
        sendUserProperties()
        simpplr.getInstance().mixPanel.track(eventName.name, arguments)
        simpplr.getInstance().mixPanel.flush()
    }

    fun sendUserProperties() {
        simpplr.getInstance().mixPanel.setGroup("org_id", SharedPreferencesManager.getOrgIdFromEmail())
        simpplr.getInstance().mixPanel.setGroup("org_name", SharedPreferencesManager.getOrgName())

        if (MyUtility.isValidString(SharedPreferencesManager.getUserTimezoneIso())) {
            simpplr.getInstance().mixPanel.setGroup("profile_timezone", SharedPreferencesManager.getUserTimezoneIso())
        }
        if (MyUtility.isValidString(LocaleSharedPreferences(simpplr.getInstance()).getPersistedLocale())) {
            simpplr.getInstance().mixPanel.setGroup("profile_language", LocaleSharedPreferences(simpplr.getInstance()).getPersistedLocale())
        }
        // The distinct id is the org id and sfUserId joined with no separator; for example, org
        // "00D1" and user "005A" give "00D1005A". user_id below is built the same way, so both
        // values match.
        if (MyUtility.isValidString(SharedPreferencesManager.getsfUserId())) {
            simpplr.getInstance().mixPanel.identify(SharedPreferencesManager.getOrgIdFromEmail() + SharedPreferencesManager.getsfUserId())
        }
        val jsonObject = JSONObject()
        if (MyUtility.isValidString(SharedPreferencesManager.getReleaseVersion())) {
            jsonObject.put("web_release_version", SharedPreferencesManager.getReleaseVersion())
        }
        if (MyUtility.isValidString(SharedPreferencesManager.getsfUserId())) {
            jsonObject.put("user_id", SharedPreferencesManager.getOrgIdFromEmail() + SharedPreferencesManager.getsfUserId())
        }
        simpplr.getInstance().mixPanel.registerSuperProperties(jsonObject)
    }

    fun clearSuperProperties() {
        simpplr.getInstance().mixPanel.clearSuperProperties()
        LocaleManager().clearLocaleCache(simpplr.getInstance())
        SharedPreferencesManager.getInstance().setReleaseVersion("")
        // reset runs last and drops the identified user after the super properties are gone, so a
        // later sendUserProperties starts from a fresh client identity.
        simpplr.getInstance().mixPanel.reset()
    }
}
