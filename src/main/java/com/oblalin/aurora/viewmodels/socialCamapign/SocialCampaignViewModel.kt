/*
 * Fetches a page of social campaigns. getCampaignData writes a paging JSON body into the class's
 * single NetworkRequest and posts it. The switchMap from fetchValueFromRepository forwards each
 * posted request to SocialCampaignRepository.
 */
package com.oblalin.aurora.viewmodels.socialCamapign

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.oblalin.aurora.network.NetworkRequest
import com.oblalin.aurora.network.NetworkResponse
import com.oblalin.aurora.repository.BaseRepository
import com.oblalin.aurora.repository.socialCamapign.SocialCampaignRepository
import com.oblalin.aurora.viewmodels.BaseViewModel
import java.util.WeakHashMap

class SocialCampaignViewModel(baseRepository: BaseRepository) : BaseViewModel(baseRepository) {
    private val loadListInput = MutableLiveData<NetworkRequest>()
    private val networkRequest: NetworkRequest

    fun fetchValueFromRepository(): LiveData<NetworkResponse<*>> {
        // this will trigger getData()
        return Transformations.switchMap(loadListInput) { input -> getData(input) }
    }

    fun getCampaignData(pageToken: Int, pageSize: Int, sortBy: String) {
        val headers = WeakHashMap<String?, Any?>()
        // For pageToken 2, pageSize 10 and sortBy date, the body is
        // {"size":10,"nextPageToken":"2","sortBy":"date"}. The size stays a number, while the Int
        // page token is written as a quoted string.
        val json =
            "{\"size\":" + pageSize + "," + "\"nextPageToken\":" + "\"" + pageToken + "\"" + "," + "\"sortBy\":" + "\"" + sortBy + "\"" + "}"
        // The header map is left empty.
        networkRequest.hashMap = headers
        networkRequest.json = json
        loadListInput.value = networkRequest
    }

    fun getData(input: NetworkRequest): LiveData<NetworkResponse<*>>? {
        // The !! throws NullPointerException if getInstance returns null.
        val repository = SocialCampaignRepository.getInstance()!!
        return repository.fectchValueFromRepository(
            input.json,
            input.hashMap,
            input.multiPart
        )
    }

    init {
        networkRequest = NetworkRequest()
    }
}
