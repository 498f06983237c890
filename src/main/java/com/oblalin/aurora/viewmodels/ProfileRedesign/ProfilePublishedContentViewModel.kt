/*
 * Requests one page of a person's published content, sorted by publishedNewest, by building a JSON
 * string by hand. getPublishedContent posts the shared networkRequest to loadListInput. switchMap
 * then hands it to getData, and an active observer of fetchValueFromRepository receives the
 * LiveData that ProfilePublishedContentRepository returns.
 */
package com.oblalin.aurora.viewmodels.ProfileRedesign

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.oblalin.aurora.network.NetworkRequest
import com.oblalin.aurora.network.NetworkResponse
import com.oblalin.aurora.repository.BaseRepository
import com.oblalin.aurora.repository.ProfileRedesign.ProfilePublishedContentRepository
import com.oblalin.aurora.viewmodels.BaseViewModel

import java.util.WeakHashMap

class ProfilePublishedContentViewModel(baseRepository: BaseRepository) : BaseViewModel(baseRepository) {


    private val loadListInput: MutableLiveData<NetworkRequest> = MutableLiveData()
    private val networkRequest: NetworkRequest = NetworkRequest()

    fun fetchValueFromRepository(): LiveData<NetworkResponse<*>> {
        return Transformations.switchMap(loadListInput, {
            getData(it)
        })
    }

    fun getData(input: NetworkRequest): LiveData<NetworkResponse<*>> {
        val baseRepository: ProfilePublishedContentRepository = ProfilePublishedContentRepository.instance!!
        return baseRepository.fectchValueFromRepository(input.json, input.hashMap, input.multiPart)
    }

    fun getPublishedContent(i: Int, peopleidUser: String) {
        val networkHashMap: WeakHashMap<String, String?> = WeakHashMap()
        val peopleId = "\"".plus(peopleidUser).plus("\"")
        // peopleidUser is inserted without escaping, so it must not contain quotes or backslashes.
        // For example, getPublishedContent(2, "p1") gives
        // {"peopleId":"p1",...,"nextPageToken":2,"size":16}.
        val json = "{\"peopleId\":" + peopleId + ",\"sortBy\":\"publishedNewest\",\"filter\":\"author\",\"status\":\"published\",\"nextPageToken\":" + i + ",\"size\":16" + "}"
        println("json allcontents ${json}")
        // The JSON travels in the hash map under allContentJson, not in networkRequest.json, which
        // this class never sets.
        networkHashMap["allContentJson"] = json
        networkRequest.hashMap = networkHashMap
        loadListInput.value = networkRequest
    }

}
