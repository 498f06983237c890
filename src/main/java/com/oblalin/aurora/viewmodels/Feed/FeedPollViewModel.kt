/*
 * Sends a poll vote. castVote serializes the feed element and chosen option into JSON on one
 * reused NetworkRequest and pushes it into a trigger. The LiveData from fetchValueFromRepository
 * maps each trigger value to a repository call, so callers must observe that LiveData for a vote
 * to reach the repository.
 */
package com.oblalin.aurora.viewmodels.Feed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.google.gson.GsonBuilder
import com.oblalin.aurora.Model.FeedPollRequestModel
import com.oblalin.aurora.network.NetworkRequest
import com.oblalin.aurora.network.NetworkResponse
import com.oblalin.aurora.repository.BaseRepository
import com.oblalin.aurora.viewmodels.BaseViewModel

class FeedPollViewModel(private val baseRepository: BaseRepository) : BaseViewModel(baseRepository) {
    private val feedPolltrigger = MutableLiveData<NetworkRequest>()
    private val networkRequest: NetworkRequest = NetworkRequest()

    fun castVote(feedElementId: String, selectedChoiceID: String) {
        val feedPollRequestModel = FeedPollRequestModel(null, feedElementId, selectedChoiceID)
        // serializeNulls makes the null first constructor field appear as an explicit JSON null
        // instead of being left out.
        val gson = GsonBuilder().serializeNulls().create()
        val json = gson.toJson(feedPollRequestModel)
        networkRequest.json = json
        feedPolltrigger.value = networkRequest
    }

    fun fetchValueFromRepository(): LiveData<NetworkResponse<*>> {
        // switchMap stops following the previous repository LiveData whenever a new vote is
        // pushed, and it calls getData only while the result has an active observer.
        return Transformations.switchMap(feedPolltrigger) { input -> getData(input) }
    }

    fun getData(input: NetworkRequest): LiveData<NetworkResponse<*>> {
        return baseRepository.fectchValueFromRepository(input.json, input.hashMap, input.multiPart)
    }

}
