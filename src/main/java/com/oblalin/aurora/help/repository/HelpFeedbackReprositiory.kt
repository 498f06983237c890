/*
 * Sends help feedback to the backend and records whether it still needs sending. Callers use the
 * single instance from getInstance and pass a map to feedbackSubmit. That method turns the map
 * into a JSON string, makes the request on an IO thread and handles the reply on the main thread.
 * A success reply clears the dirty flag, saves the research-email choice and removes stored
 * feedback from Room. A non-success reply or an error sets the dirty flag.
 */
package com.oblalin.aurora.help.repository

import androidx.lifecycle.MutableLiveData
import com.oblalin.aurora.BackendOperations.database_room.DB.DatabaseManager_room
import com.oblalin.aurora.help.model.HelpResultModel
import com.oblalin.aurora.network.NetworkResponse
import com.oblalin.aurora.notification.viewmodel.NotificationRepository
import com.oblalin.aurora.repository.BaseRepository
import com.oblalin.aurora.utils.manager.SharedUserPreferencesManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import okhttp3.MultipartBody
import org.json.JSONObject

class HelpFeedbackReprositiory: BaseRepository() {
    internal var apiResponse: MutableLiveData<NetworkResponse<*>>? = null
    /**
     * Holds the latest request's subscription; a second call overwrites it, and each callback
     * disposes it when done.
     */
    private lateinit var feedbackSubmitDisposable: Disposable
    /**
     * Mirrors the dirty flag kept in SharedUserPreferencesManager; it is written only from the
     * main-thread callbacks.
     */
    private val isFieldDirty = MutableLiveData<Boolean>()
    override fun fectchValueFromRepository(name: String,
                                           mapData: MutableMap<String,Any>?,part: MultipartBody.Part?)
            : MutableLiveData<NetworkResponse<*>> {
        // Ignores all three arguments and only returns apiResponse.
        return apiResponse as MutableLiveData<NetworkResponse<*>>
    }

    fun feedbackSubmit(mapData:Map<String,Any>) {
        this.feedbackSubmitDisposable = restInterface.getFeedbackSubmit(JSONObject(mapData).toString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    if (result?.status == "success") {
                        isFieldDirty.value = false
                        SharedUserPreferencesManager.getInstance().setFeedbackDataDirty(false)
                        // mapData must hold a Boolean under emailProductResearch, or this cast
                        // throws.
                        SharedUserPreferencesManager.getInstance().setEmailProductResearch(mapData["emailProductResearch"]as Boolean)
                        // Stored feedback is removed only after the server reports success.
                        DatabaseManager_room.getInstance().removeHelpFeedback();
                    } else {
                        // Any status other than exactly "success", including a null result, lands
                        // here.
                        SharedUserPreferencesManager.getInstance().setFeedbackDataDirty(true)
                        isFieldDirty.value = true
                    }
                    feedbackSubmitDisposable.dispose()
                },
                { t: Throwable? ->
                    isFieldDirty.value = true
                    // A network error marks the stored feedback dirty too, so the next start
                    // sends it again.
                    SharedUserPreferencesManager.getInstance().setFeedbackDataDirty(true)
                    feedbackSubmitDisposable.dispose()
                }
            )
    }

    companion object{
        private var helpFeedbackReprositiory: HelpFeedbackReprositiory? = null

        fun getInstance(): HelpFeedbackReprositiory {
            if (helpFeedbackReprositiory == null) {
                // Locks on NotificationRepository's class object rather than this class.
                synchronized(NotificationRepository::class.java) {
                    if (helpFeedbackReprositiory == null) {
                        helpFeedbackReprositiory =
                            HelpFeedbackReprositiory()
                    }
                }
            }
            return helpFeedbackReprositiory!!
        }
    }
}
