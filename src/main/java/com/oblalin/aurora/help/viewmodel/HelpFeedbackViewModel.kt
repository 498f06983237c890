/*
 * Holds the state of the help feedback form and sends it. The description and the chosen topic
 * feed a mediator that enables sending only when both are non-blank. The topic position also
 * selects an analytics label from a fixed map. When online, a submit logs analytics, stores a
 * local record, resets the feedback counter, posts a field map through the repository and then
 * flags success. When offline, it shows a network error instead.
 */
package com.oblalin.aurora.help.viewmodel

import android.content.Context
import android.view.View
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.oblalin.aurora.BackendOperations.database_room.DB.DatabaseManager_room
import com.oblalin.aurora.help.model.HelpFeedback
import com.oblalin.aurora.help.repository.HelpFeedbackReprositiory
import com.oblalin.aurora.utils.Firebase.Analytics.FireBaseAnalytics
import com.oblalin.aurora.utils.MyUtility
import com.oblalin.aurora.utils.manager.SharedUserPreferencesManager
import com.oblalin.aurora.viewmodels.BaseViewModel

class HelpFeedbackViewModel(private val helpFeedbackReprositiory: HelpFeedbackReprositiory) : BaseViewModel(helpFeedbackReprositiory) {

    val descriptionLiveData = MutableLiveData<String>()
    val feedbackOptionValue = MutableLiveData<String>()
    /**
     * Stays -1 until the view sets a position. The same value is the key for the analytics label
     * and the topic index stored in the local record.
     */
    var feedbackOptionPosition = -1

    val isSendEnabled = MediatorLiveData<Boolean>()

    val likeToParticipate = MutableLiveData<Boolean>()
    val isProgessShowing = MutableLiveData<Int>()
    val isSucessResult = MutableLiveData<Boolean>()
    val isFeedbackOptionVisible = MediatorLiveData<Int>()


    var map = mutableMapOf<Int, String>()


    init {

        // A change from either source re-runs validation, which reads both current values, so the
        // order in which they emit does not matter.
        isSendEnabled.addSource(descriptionLiveData) { validateForm() }
        isSendEnabled.addSource(feedbackOptionValue) { validateForm() }

        isFeedbackOptionVisible.value = View.GONE
        isProgessShowing.value = View.GONE

        // The participation checkbox starts from the saved preference.
        likeToParticipate.value = SharedUserPreferencesManager.getInstance().emailProductResearch

        // Keys are the positions read from feedbackOptionPosition, so a position outside 0..3,
        // including -1, gives a null label.
        map[0] = "problem"
        map[1] = "suggestion"
        map[2] = "question"
        map[3] = "other"
    }

    private fun validateForm() {
        // A null or all-space value fails: null gives `null == false`, which is false, and "  "
        // gives isBlank true, so sending stays disabled.
        isSendEnabled.value =
            (descriptionLiveData.value?.isBlank() == false && feedbackOptionValue.value?.isBlank() == false)
    }


    fun feedbackSubmit(context: Context) {


        if (MyUtility.isConnected()) {
            // add shared analytics event
            FireBaseAnalytics.getInstance().helpFeedbackSubmitEvent(map[feedbackOptionPosition])
            FireBaseAnalytics.getInstance().uxrEvent(if (likeToParticipate.value == true) "enroll" else "opt out")

            DatabaseManager_room.getInstance()
                .insertHelpFeedback(
                    HelpFeedback(
                        0,
                        descriptionLiveData.value,
                        feedbackOptionPosition,
                        likeToParticipate.value?.let { if (it) 1 else 0 } ?: 0
                    )
                )
            SharedUserPreferencesManager.getInstance().setFeedbackCount(0)
            val hashMap: MutableMap<String, Any?> = mutableMapOf()
            hashMap["feedbackMsg"] = descriptionLiveData.value ?: ""
            hashMap["helpTopics"] = feedbackOptionValue.value ?: ""
            hashMap["pageUrl"] = ""
            hashMap["pageTitle"] = ""
            // This value can be null, which is why the map holds nullable values.
            hashMap["emailProductResearch"] = likeToParticipate.value

            @Suppress("UNCHECKED_CAST")
            helpFeedbackReprositiory.feedbackSubmit(hashMap as MutableMap<String, Any>)

            // Success is set as soon as the repository call returns.
            isSucessResult.value = true
        } else {
            showNetworkFailError(context, Throwable("ERROR_INTERNETCONNECTION"))
        }

    }


    /**
     * Sends rating feedback under the fixed topic "rating_feedback" and reads participation
     * straight from preferences. It logs no analytics, stores no local record and does nothing
     * when offline.
     */
    fun feedbackSubmitRating(feedbackMessage: String) {
        if (MyUtility.isConnected()) {
            val hashMap: MutableMap<String, Any> = mutableMapOf()
            hashMap["feedbackMsg"] = feedbackMessage
            hashMap["helpTopics"] = "rating_feedback"
            hashMap["pageUrl"] = ""
            hashMap["pageTitle"] = ""
            hashMap["emailProductResearch"] =
                SharedUserPreferencesManager.getInstance().emailProductResearch
            helpFeedbackReprositiory.feedbackSubmit(hashMap)
            isSucessResult.value = true
        }
    }

    override fun onCleared() {
        isSendEnabled.removeSource(descriptionLiveData)
        super.onCleared()
    }
}
