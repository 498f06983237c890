/*
 * Exchanges Twitter OAuth values for an access token. getTwitterAccessToken places the token,
 * verifier and consumer key into a header map on the class's single NetworkRequest and posts it.
 * The switchMap in fetchValueFromRepository sends each posted request through
 * TwitterAccessTokengetRepository.
 */
package com.oblalin.aurora.viewmodels.socialCamapign

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.oblalin.aurora.network.NetworkRequest
import com.oblalin.aurora.network.NetworkResponse
import com.oblalin.aurora.repository.BaseRepository
import com.oblalin.aurora.repository.socialCamapign.TwitterAccessTokengetRepository
import com.oblalin.aurora.viewmodels.BaseViewModel
import java.util.WeakHashMap

class TwitterAccessTokenGetViewModel(baseRepository: BaseRepository) :
    BaseViewModel(baseRepository) {
    private val loadListInput = MutableLiveData<NetworkRequest>()
    private val networkRequest: NetworkRequest

    /**
     * Each call returns a new switchMap LiveData. Requests reach it only while it has an active
     * observer, and the latest posted request is delivered when observing starts.
     */
    fun fetchValueFromRepository(): LiveData<NetworkResponse<*>> {
        // this will trigger getData()
        return Transformations.switchMap(loadListInput) { input -> getData(input) }
    }

    fun getData(input: NetworkRequest): LiveData<NetworkResponse<*>>? {
        val repository = TwitterAccessTokengetRepository.getInstance()!!
        return repository.fectchValueFromRepository(
            input.json,
            input.hashMap,
            input.multiPart
        )
    }

    fun getTwitterAccessToken(
        oauth_token: String,
        oauth_verifier: String,
        oauth_consumer_key: String,
    ) {
        val header = WeakHashMap<String?, Any?>()
        header["oauth_token"] = oauth_token
        header["oauth_verifier"] = oauth_verifier
        header["oauth_consumer_key"] = oauth_consumer_key
        // Unlike the LinkedIn path, no json is set here. The three values travel only in hashMap,
        // alongside whatever json NetworkRequest starts with.
        networkRequest.hashMap = header
        loadListInput.value = networkRequest
    }

    init {
        networkRequest = NetworkRequest()
    }
}
