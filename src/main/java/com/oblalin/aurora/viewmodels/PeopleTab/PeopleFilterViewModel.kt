/*
 * Loads the filtered people list. getFilterListData packs the filter metadata into a map, and the
 * term, page token and size into JSON, on one reused NetworkRequest tagged PEOPLE_FILTER_FETCH,
 * then emits it. The switchMap in fetchValueFromRepository passes each emission to getData, which
 * picks a repository singleton by request type.
 */
package com.oblalin.aurora.viewmodels.PeopleTab

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.oblalin.aurora.modelnew.home.peopleTab.FilterModel
import com.oblalin.aurora.network.APICallType
import com.oblalin.aurora.network.NetworkRequest
import com.oblalin.aurora.network.NetworkResponse
import com.oblalin.aurora.repository.BaseRepository
import com.oblalin.aurora.repository.PeopleTab.PeopleFilterRepository
import com.oblalin.aurora.repository.PeopleTab.PeopleTabRepository
import com.oblalin.aurora.viewmodels.BaseViewModel
import java.util.WeakHashMap

class PeopleFilterViewModel(baseRepository: BaseRepository) : BaseViewModel(baseRepository) {
    private val loadListInput = MutableLiveData<NetworkRequest>()
    private val networkRequest: NetworkRequest = NetworkRequest()

    /**
     * Example: the term He said "hi" with size 20 and a null token gives {"term":"He said
     * \"hi\"","size":20,"nextPageToken":null}. Backslashes are doubled before quotes are escaped,
     * so the backslashes added for quotes are not doubled again.
     */
    fun createJsonFilters(term: String?, nextPageToken: Int?, filterData: FilterModel, size: Int): String {
        // Escape the search term so quotes in it can't break the JSON
        val escapedTerm = term?.replace("\\", "\\\\")?.replace("\"", "\\\"")
        // Constructing JSON query string with term
        return "{\"term\":\"" + escapedTerm + "\",\"size\":" + size + ",\"nextPageToken\":" + nextPageToken + "}"
    }

    fun fetchValueFromRepository(): LiveData<NetworkResponse<*>> {
        return Transformations.switchMap(loadListInput) { input -> getData(input) }
    }

    fun getData(input: NetworkRequest): LiveData<NetworkResponse<*>> {
        val requestType = input.requestType
        lateinit var baseRepository: BaseRepository
        // PEOPLE_FETCH requests go to PeopleTabRepository and PEOPLE_FILTER_FETCH requests go to
        // PeopleFilterRepository; getFilterListData only ever sets the latter.
        when(requestType){
            APICallType.PeopleTabAPI.PEOPLE_FETCH -> baseRepository = PeopleTabRepository.instance!!
            APICallType.PeopleTabAPI.PEOPLE_FILTER_FETCH -> baseRepository = PeopleFilterRepository.instance!!
        }
        return baseRepository.fectchValueFromRepository(input.json, input.hashMap, input.multiPart)
    }

    fun getFilterListData(term: String?, nextPageToken: Int?, filterData: FilterModel, size: Int) {
        val hashMap = WeakHashMap<String, Any?>()
        hashMap["action"] = filterData.action
        hashMap["target"] = filterData.target
        // The filter's type field is stored under the key "title", and the whole FilterModel
        // travels alongside it under "filterData".
        hashMap["title"] = filterData.type
        hashMap["filterData"] = filterData
        hashMap["term"] = term // Add term to hashMap

        networkRequest.hashMap = hashMap
        networkRequest.json = createJsonFilters(term, nextPageToken, filterData, size)
        networkRequest.requestType = APICallType.PeopleTabAPI.PEOPLE_FILTER_FETCH

        // The request is emitted last, so getData sees the map, JSON and type already set; each
        // call overwrites the same NetworkRequest.
        loadListInput.value = networkRequest
    }

}
