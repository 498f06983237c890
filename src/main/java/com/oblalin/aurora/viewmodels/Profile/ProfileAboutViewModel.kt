/*
 * Saves the profile's "about me" text. setProfileAboutData puts the text and the stored peopleId
 * into the map of the shared NetworkRequest and emits it. The switchMap in
 * fetchValueFromRepository forwards each emission straight to the injected repository.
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
import java.util.WeakHashMap

class ProfileAboutViewModel(private val baseRepository: BaseRepository) : BaseViewModel(baseRepository) {
    private val loadListInput = MutableLiveData<NetworkRequest>()
    private val networkRequest: NetworkRequest = NetworkRequest()



    fun fetchValueFromRepository(): LiveData<NetworkResponse<*>> {
        // Each call builds a new switchMap LiveData, and the repository is called only while that
        // LiveData has an active observer.
        return Transformations.switchMap(loadListInput) { input -> baseRepository.fectchValueFromRepository(input.json, input.hashMap, input.multiPart) }
    }



    fun setProfileAboutData(text: String) {

        val hashMap = WeakHashMap<String, Any?>()
        hashMap["aboutme"] =   text
        // peopleId is read from SharedPreferencesManager each time this method runs.
        hashMap["peopleId"] =  SharedPreferencesManager.getPeopleId()

                 networkRequest.hashMap = hashMap

        // Emitting the same NetworkRequest instance again still triggers switchMap, because
        // setting a value always dispatches it.
        loadListInput.value = networkRequest
    }



}
