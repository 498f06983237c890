/*
 * Sends log lines to Bugfender only when a Firebase Remote Config boolean enables the module they
 * belong to. Callers pass a module name from the fields below, and getRemoteKey turns it into the
 * flag key that is read from the application's remote config. When the flag is true, the caller's
 * file, method and line are taken from the thread's stack and logged with the module name as the
 * tag. Errors are logged at Error level and data at Info level.
 */
package com.oblalin.aurora.utils.Firebase.RemoteConfig

import com.oblalin.aurora.Application.simpplr
import com.bugfender.sdk.Bugfender
import com.bugfender.sdk.LogLevel
import java.io.PrintWriter
import java.io.StringWriter

object BugFenderUtil {
    @JvmField
    var NETWORKDATA = "NetworkData"
    @JvmField
    var Modulelogin: String = "Login"
    @JvmField
    var Modulelogout: String = "Logout"
    @JvmField
    var ModulepushNotification: String = "PushNotification"
    @JvmField
    var Moduleerror: String = "AppError"
    @JvmField
    var ModuleDatabaseLog = "DatabaseLog"
    @JvmField
    var ModuleVideoLog = "videoLog"
     var  productionPackageName = "com.oblalin.aurora"
    var Modulehome = "Home"
    var Modulefeed = "Feed"
    var Modulesites = "Sites"
     var Modulenotifications = "Notifications"
    var Modulesearch = "Search"
     var ModulesiteDetail = "SiteDetail"
     var Modulemustread = "Mustread"
     var Moduleevents="Events"
    var Moduledeeplink = "Deeplink"
    var ModuleinternalLink = "InternalLink"
    var Modulefile = "File"
    var Modulecontent = "Content"
    var Moduleprofile = "Profile"
    var Modulesegment = "Segment"
    var Moduleanalystic = "Analytic"



    // Maps a module name to the remote config flag that enables its logging
    private fun getRemoteKey(key: String): String {
        // Matching is by string content, so any string equal to a module name works, not only
        // these fields.
        if (key == NETWORKDATA) return FirebaseRemoteConfigUtil.instance.NetworkDataLog
        else if (key == Modulelogin) return FirebaseRemoteConfigUtil.instance.LoginModuleLog
        else if (key == Moduleerror) return FirebaseRemoteConfigUtil.instance.AppErrorLog
        else if (key == ModulepushNotification) return FirebaseRemoteConfigUtil.instance.PushNotificationLog
        else if (key == Modulelogout) return FirebaseRemoteConfigUtil.instance.LogoutModuleLog
        else if (key == Modulehome) return FirebaseRemoteConfigUtil.instance.HomeModuleLog
        else if (key == Modulefeed) return FirebaseRemoteConfigUtil.instance.FeedModuleLog
        else if (key == Modulesites) return FirebaseRemoteConfigUtil.instance.SitesModuleLog
        else if (key == Modulenotifications) return FirebaseRemoteConfigUtil.instance.NotificationsLog
        else if (key == Modulesearch) return FirebaseRemoteConfigUtil.instance.SearchLog
        else if (key == ModulesiteDetail) return FirebaseRemoteConfigUtil.instance.SiteDetailLog
        else if (key == Modulemustread) return FirebaseRemoteConfigUtil.instance.MustreadLog
        else if(key==Moduleevents) return FirebaseRemoteConfigUtil.instance.EventsLog
        else if (key == Moduledeeplink) return FirebaseRemoteConfigUtil.instance.DeeplinkLog
        else if (key == ModuleinternalLink) return FirebaseRemoteConfigUtil.instance.InternalLinkLog
        else if (key == Modulefile) return FirebaseRemoteConfigUtil.instance.FileLog
        else if (key == Modulecontent) return FirebaseRemoteConfigUtil.instance.ContentLog
        else if (key == Modulesegment) return FirebaseRemoteConfigUtil.instance.SegmentLog
        else if (key == Moduleprofile) return FirebaseRemoteConfigUtil.instance.ProfileLog
        // Names with no branch, such as DatabaseLog, videoLog or Analytic, fall through and are
        // looked up as flags under their own name.
        return key
    }

    @JvmStatic
    fun logErrorModule( e: Exception) {
        // Error logging is gated on AppErrorLog directly rather than through getRemoteKey. Nothing
        // is logged while the application has no remote config object.
        if (simpplr.getInstance().firebaseRemoteConfig != null && simpplr.getInstance()
                .firebaseRemoteConfig.getBoolean(FirebaseRemoteConfigUtil.instance.AppErrorLog)
        ) {
            // The full stack trace is rendered into a string so it becomes the log message body.
            val errors = StringWriter()
            val pw = PrintWriter(errors)
            e.printStackTrace(pw)
            val errorString = errors.toString()

            val thread: Thread = Thread.currentThread()
            // frame of the code that called this logger
            val element = thread.stackTrace[3]
            Bugfender.log(element.lineNumber, element.methodName, element.fileName, LogLevel.Error, Moduleerror, errorString)
        }
    }
    fun logData(bugFenderKey: String, value: String) {
        // For an unmapped key the flag read is the module name itself. Remote Config returns false
        // for a key with no value, so such lines are dropped unless that key has one.
        val remoteKey = getRemoteKey(bugFenderKey)
        if (simpplr.getInstance().firebaseRemoteConfig != null && simpplr.getInstance()
                .firebaseRemoteConfig.getBoolean(remoteKey)
        ) {
            val thread: Thread = Thread.currentThread()
            // Index 3 assumes logData is called directly; calling it through another helper would
            // report the helper's location instead.
            val element = thread.stackTrace[3]
            Bugfender.log(element.lineNumber, element.methodName, element.fileName, LogLevel.Info, bugFenderKey, value)
        }
    }

    /**
     * Same flow as logData but at Error level; message may be null and is passed on as is.
     */
    fun logError(bugFenderKey: String, message: String?) {
        val remoteKey = getRemoteKey(bugFenderKey)
        if (simpplr.getInstance().firebaseRemoteConfig != null && simpplr.getInstance()
                .firebaseRemoteConfig.getBoolean(remoteKey)
        ) {
            val thread: Thread = Thread.currentThread()
            val element = thread.stackTrace[3]
            Bugfender.log(element.lineNumber, element.methodName, element.fileName, LogLevel.Error, bugFenderKey, message)
        }
    }
}
