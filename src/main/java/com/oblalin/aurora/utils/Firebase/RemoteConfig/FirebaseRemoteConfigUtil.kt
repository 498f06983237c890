/*
 * Holds the Firebase Remote Config parameter names that gate logging and other settings, and
 * triggers a fetch of remote values. BugFenderUtil reads these names through the companion
 * instance and passes them to getBoolean.
 */
package com.oblalin.aurora.utils.Firebase.RemoteConfig

import com.oblalin.aurora.Application.simpplr

class FirebaseRemoteConfigUtil {


    private var remoteConfigUtil: FirebaseRemoteConfigUtil? = null
    var NetworkDataLog = "NetworkDataLog"
    var LoginModuleLog = "LoginModuleLog"
    var LogoutModuleLog = "LogoutLog"
    var AppErrorLog = "AppErrorLog"
    var AppStoreRatingInterval = "AppStoreRatingInterval"
    val PushNotificationLog = "PushNotificationLog"
    var HomeModuleLog = "HomeModuleLog"
    var FeedModuleLog = "FeedModuleLog"
    var SitesModuleLog = "SitesModuleLog"
    var NotificationsLog = "NotificationsLog"
    var SearchLog = "SearchLog"
    var SiteDetailLog = "SiteDetailLog"
    var MustreadLog = "MustreadLog"
    var EventsLog = "EventsLog"
    var FavouriteLog = "FavouriteLog"
    var DeeplinkLog = "DeeplinkLog"
    var InternalLinkLog = "InternalLinkLog"
    var FileLog = "FileLog"
    var ContentLog = "ContentLog"
    var ProfileLog = "ProfileLog"
    var SegmentLog = "SegmentLog"
    var AppReviewVersion = "AppReviewVersion"


    companion object {

        /**
         * The shared object that BugFenderUtil uses; it is separate from any object that
         * getInstance creates.
         */
        val instance: FirebaseRemoteConfigUtil =  FirebaseRemoteConfigUtil()
    }


    fun fetchRemoteConfig()
    {
        // fetchAndActivate downloads values and makes them active in one step. Until it completes,
        // getBoolean lookups see whatever values were active before.
        simpplr.getInstance().firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener { task -> task.isSuccessful }

    }

   fun  getInstance(): FirebaseRemoteConfigUtil {
        // The second check inside the class lock lets two racing threads create only one object
        // for this holder.
        if (remoteConfigUtil == null) {
            synchronized(FirebaseRemoteConfigUtil::class.java) {
                if (remoteConfigUtil == null) {
                    remoteConfigUtil = FirebaseRemoteConfigUtil()
                }
            }
        }
        return remoteConfigUtil as FirebaseRemoteConfigUtil
    }


}
