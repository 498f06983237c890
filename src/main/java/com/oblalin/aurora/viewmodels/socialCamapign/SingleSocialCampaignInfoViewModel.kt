/*
 * Loads one social campaign by id. getCampaignData puts campaignId into a header map on the
 * class's single NetworkRequest and posts it. The switchMap in fetchValueFromRepository turns each
 * post into a SingleSocialCampaignInfoRepository call.
 */
package com.oblalin.aurora.viewmodels.socialCamapign

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.oblalin.aurora.network.NetworkRequest
import com.oblalin.aurora.network.NetworkResponse
import com.oblalin.aurora.repository.BaseRepository
import com.oblalin.aurora.repository.socialCamapign.SingleSocialCampaignInfoRepository
import com.oblalin.aurora.viewmodels.BaseViewModel
import java.util.WeakHashMap

class SingleSocialCampaignInfoViewModel(baseRepository: BaseRepository) :
    BaseViewModel(baseRepository) {
    private val loadListInput = MutableLiveData<NetworkRequest>()
    private val networkRequest: NetworkRequest

    /**
     * switchMap drops the previous repository LiveData whenever a new request is posted, so
     * observers see only the response for the latest campaign.
     */
    fun fetchValueFromRepository(): LiveData<NetworkResponse<*>> {
        // this will trigger getData()
        return Transformations.switchMap(loadListInput) { input -> getData(input) }
    }

    /**
     * Only hashMap is set here. Nothing in this class assigns json or multiPart, so getData
     * forwards whatever values NetworkRequest starts with.
     */
    fun getCampaignData(campaignId: String) {

        val headers = WeakHashMap<String?, Any?>()
        headers["campaignId"] = campaignId
        networkRequest.hashMap = headers
        loadListInput.value = networkRequest
    }

    fun getData(input: NetworkRequest): LiveData<NetworkResponse<*>>? {
        val repository = SingleSocialCampaignInfoRepository.getInstance()!!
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
