/*
 * Asks a remote endpoint whether an app update exists, then records the answer and broadcasts it.
 * The companion getter lazily creates one repository, whose constructor builds the Retrofit client
 * and appUpdateRestInterface. getAppUpdateResult reads stored version and identity values, builds
 * a query map and a header value, and sends the request asynchronously. On a usable response, the
 * callback stores the update code in SharedUserPreferencesManager and resets dialog counters when
 * that code changes. When the code signals an update, it posts an AppUpdateEvent on
 * AppUpdatesEventBus.
 */
package com.oblalin.aurora.update.reprository

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import com.oblalin.aurora.Application.simpplr
import com.oblalin.aurora.bus.event.AppUpdateEvent
import com.oblalin.aurora.bus.eventbus.appconfig_updates.AppUpdatesEventBus
import com.oblalin.aurora.repository.BaseRepository
import com.oblalin.aurora.update.APP_UPDATE_OPEN_COUNT
import com.oblalin.aurora.update.ANDROID_KEY
import com.oblalin.aurora.update.APP_PLATFORM_KEY
import com.oblalin.aurora.update.BUILD_NUMBER_KEY
import com.oblalin.aurora.update.PACKAGE_VERSION_KEY
import com.oblalin.aurora.update.RELEASE_VERSION_KEY
import com.oblalin.aurora.update.model.AppUpdateModel
import com.oblalin.aurora.update.model.AppUpdateState
import com.oblalin.aurora.utils.AppConstants
import com.oblalin.aurora.utils.MyUtility
import com.oblalin.aurora.utils.manager.SharedPreferencesManager
import com.oblalin.aurora.utils.manager.SharedUserPreferencesManager
import okhttp3.OkHttpClient
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

/**
 * The constructor is private, so the class is reached only through the companion instance getter.
 */
open class AppUpdateReprository : BaseRepository {

    private val retrofit: Retrofit
    private val appUpdateRestInterface: AppUpdateRestInterface

    private constructor() : super() {

        var httpClient = OkHttpClient.Builder()
            .build()

        // Gson converts response bodies, and AppConstants.appUpdateUrl supplies the base URL for
        // every call made through appUpdateRestInterface.
        retrofit = Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(AppConstants.appUpdateUrl)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(httpClient)
            .build()

        appUpdateRestInterface = retrofit.create(AppUpdateRestInterface::class.java)
    }

    /**
     * Returns as soon as the request is queued; the outcome is visible only through stored
     * preferences and the event bus.
     */
    fun getAppUpdateResult() {


        val packageVersion = SharedPreferencesManager.getPackageVersion()
        val releaseVersion = SharedPreferencesManager.getReleaseVersion()
        var orgId = SharedPreferencesManager.getOrgIdFromEmail()
        var loggedInUserId = SharedPreferencesManager.getsfUserId()

        // If any stored value is missing, no request is made and no preference or event changes.
        if (packageVersion == null || releaseVersion == null || orgId == null || loggedInUserId == null)
            return

        val map = HashMap<String, Any>()
        // build number of this app release
        map[BUILD_NUMBER_KEY] = 36010
        map[RELEASE_VERSION_KEY] = releaseVersion
        map[PACKAGE_VERSION_KEY] = packageVersion
        map[APP_PLATFORM_KEY] = ANDROID_KEY

        // Both ids are cut to at most 15 characters, so an 18-character id keeps only its first 15
        // characters and shorter ids stay as they are.
        if (orgId.length > 15)
            orgId = orgId.substring(0, 15)

        if (loggedInUserId.length > 15)
            loggedInUserId = loggedInUserId.substring(0, 15)

        // The header value is three parts joined by single spaces: the token, then orgId, then
        // loggedInUserId.
        val embedlyAuthToken =
            MyUtility.externalRequestAuthToken_embedly() + " " + orgId + " " + loggedInUserId

        var call = appUpdateRestInterface.getAppUpdateModel(map, embedlyAuthToken)

        // The safe call means a null call from getAppUpdateModel sends nothing.
        call?.enqueue(object : Callback<AppUpdateModel> {
            override fun onResponse(call: Call<AppUpdateModel>, response: Response<AppUpdateModel>) {

                // A non-2xx response, a null body or a status of "error" in any letter case ends
                // the callback with no state change.
                if (response.isSuccessful) {

                    val appUpdateModel = response.body()
                    if (appUpdateModel != null) {
                        if (!appUpdateModel.status.equals("error", ignoreCase = true)) {

                            val result = appUpdateModel.result
                            var update_type = result?.updateType

                            // resolve the update type, defaulting to DoNothing
                            val update_code =
                                if (result != null) {
                                    // A missing result or a missing updateType both fall back to
                                    // DoNothing.value.
                                    if (update_type != null)
                                        update_type
                                    else
                                        AppUpdateState.DoNothing.value
                                } else
                                    AppUpdateState.DoNothing.value

                            // A changed code restores the dialog counter to APP_UPDATE_OPEN_COUNT
                            // and clears the count-increase flag. For example, stored 0 and new 2
                            // resets them, while stored 2 and new 2 leaves them untouched.
                            if (SharedUserPreferencesManager.getInstance().getAppUpdateCode() != update_code) {
                                SharedUserPreferencesManager.getInstance().setAppUpdateDialogTimes(
                                    APP_UPDATE_OPEN_COUNT
                                )
                                simpplr.getInstance().setAppUpdateCountIncrease(false)
                            }

                            // The code must be saved after the comparison above; saving it first
                            // would make the comparison always equal, and the counters would never
                            // reset.
                            SharedUserPreferencesManager.getInstance()
                                .setAppUpdateCode(update_code)


                            // notify listeners that an update is available
                            if (update_code > AppUpdateState.DoNothing.value) {
                                val eventAppUpdateAvailable = AppUpdateEvent()
                                eventAppUpdateAvailable.setAppUpdateAvailable(true)

                                val result = appUpdateModel.result
                                if (result != null) {
                                    val latestAppVersion = result.latestAppVersion
                                    if (latestAppVersion != null)
                                        eventAppUpdateAvailable.setLatestAppVersion(
                                            latestAppVersion
                                        )
                                }
                                if (result != null) {
                                    val latestBuildVersion = result.latestBuildVersion
                                    if (latestBuildVersion != null) {
                                        // The preference is written from the event's getter, so
                                        // the stored build version and the broadcast one are the
                                        // same number.
                                        eventAppUpdateAvailable
                                            .setLatestBuildVersion(latestBuildVersion.toInt())
                                        SharedUserPreferencesManager.getInstance()
                                            .setLatestBuildVersion(eventAppUpdateAvailable.getLatestBuildVersion())
                                    }
                                }

                                // Fields whose result values were null are left unset on the
                                // event.
                                AppUpdatesEventBus.getBusInstance()
                                    .sendEvent(eventAppUpdateAvailable)
                            }
                        }
                    }
                }
            }

            override fun onFailure(call: Call<AppUpdateModel>, t: Throwable) {}

        })
    }

    companion object {
        var appUpdateReprository: AppUpdateReprository? = null

        /**
         * Singleton pattern
         */
        val instance: AppUpdateReprository?
            get() {
                // The outer check skips locking once the instance exists, and the inner check
                // stops two threads that both passed the outer check from each constructing one.
                if (appUpdateReprository == null) {
                    synchronized(AppUpdateReprository::class.java) {
                        if (appUpdateReprository == null) {
                            appUpdateReprository = AppUpdateReprository()
                        }
                    }
                }
                return appUpdateReprository
            }
    }
}
