/*
 * Fetches a profile's blog posts one page at a time. getProfileBlogListData writes a JSON body to
 * the shared NetworkRequest and emits it, and the switchMap in fetchValueFromRepository forwards
 * each emission to the injected repository.
 */
package com.oblalin.aurora.viewmodels.Profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.oblalin.aurora.network.NetworkRequest
import com.oblalin.aurora.network.NetworkResponse
import com.oblalin.aurora.repository.BaseRepository
import com.oblalin.aurora.utils.manager.SharedPreferencesManager
import com.oblalin.aurora.viewmodels.BaseViewModel

class ProfileBlogListViewModel(private val baseRepository: BaseRepository) : BaseViewModel(baseRepository) {
    private val loadListInput = MutableLiveData<NetworkRequest>()
    private val networkRequest: NetworkRequest = NetworkRequest()
    fun getProfileBlogListData(
        profileId: String, nextPageToken: Int?
    ) {
        // Example: profileId p1, token 2 and a listing count of 10 give
        // {"peopleId":"p1","sortBy":"latest","term":"","nextPageToken":2,"size":10}. A null token
        // is written as an unquoted null.
        val json = "{\"peopleId\":" + "\"" + profileId + "\"" +
                ",\"sortBy\":\"latest\",\"term\":\"\",\"nextPageToken\":" + nextPageToken + ",\"size\":" + SharedPreferencesManager.getListingCount() + "}"
        networkRequest.json = json
        loadListInput.value = networkRequest
    }


    fun fetchValueFromRepository(): LiveData<NetworkResponse<*>> {
        return Transformations.switchMap(loadListInput) { input -> baseRepository.fectchValueFromRepository(input.json, input.hashMap, input.multiPart) }
    }

}
