/*
 * Builds a like or unlike request and sends it through an observable pipeline to
 * EndorsementLikeUnlikeRepository. A screen observes the LiveData from fetchValueFromRepository
 * and then calls markLikeUnlike. Each call fills the shared networkRequest and posts it to
 * loadListInput, and switchMap runs getData to return the repository's response LiveData.
 */
package com.oblalin.aurora.viewmodels.ProfileRedesign

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.oblalin.aurora.network.NetworkRequest
import com.oblalin.aurora.network.NetworkResponse
import com.oblalin.aurora.repository.BaseRepository
import com.oblalin.aurora.repository.ProfileRedesign.EndorsementLikeUnlikeRepository
import com.oblalin.aurora.utils.MyUtility
import com.oblalin.aurora.utils.manager.SharedPreferencesManager
import com.oblalin.aurora.viewmodels.BaseViewModel

import java.util.WeakHashMap

class EndorsementlikeUnlikeViewModel(baseRepository: BaseRepository) : BaseViewModel(baseRepository) {

    private val loadListInput: MutableLiveData<NetworkRequest> = MutableLiveData()
    /**
     * One instance is reused and changed in place on every call, so fields that markLikeUnlike
     * does not set, such as multiPart and requestType, keep whatever value the instance already
     * had.
     */
    private val networkRequest: NetworkRequest = NetworkRequest()

    fun fetchValueFromRepository(): LiveData<NetworkResponse<*>> {
        return Transformations.switchMap(loadListInput, {
            getData(it)
        })
    }

    fun getData(input: NetworkRequest): LiveData<NetworkResponse<*>> {
        val baseRepository: EndorsementLikeUnlikeRepository = EndorsementLikeUnlikeRepository.instance!!
        return baseRepository.fectchValueFromRepository(input.json, input.hashMap, input.multiPart)
    }

    fun markLikeUnlike(action: String, sfUserId: String, topicId: String) {
        val networkHashMap: WeakHashMap<String, String> = WeakHashMap<String, String>()
        val hashMap: WeakHashMap<String, String> = WeakHashMap()
        hashMap["sfUserId"] = sfUserId
        networkHashMap["action"] = action
        // The id key depends on stored settings. If either manager-controlled expertise value
        // passes MyUtility.isValidString, markLikeUnlike(a, "u1", "t9") sends JSON from
        // {sfUserId=u1, expertiseId=t9}; otherwise it sends {sfUserId=u1, topicId=t9}.
        if (MyUtility.isValidString(SharedPreferencesManager.getExpertiseControlledByManager()) || MyUtility.isValidString(SharedPreferencesManager.getExpertiseCreateControlledByManager())) {
            hashMap["expertiseId"] = topicId
        } else {
            hashMap["topicId"] = topicId
        }
        networkRequest.json = MyUtility.getJson(hashMap)
        networkRequest.hashMap = networkHashMap
        loadListInput.value = networkRequest
    }

}
