/*
 * Loads the people directory list. getPeopleListData turns the selected filters into quoted ids or
 * nulls through getFilterId, builds the JSON body with createJson on one reused NetworkRequest
 * tagged PEOPLE_FETCH, and emits it. The switchMap in fetchValueFromRepository sends each emission
 * through getData to the PeopleTabRepository singleton.
 */
package com.oblalin.aurora.viewmodels.PeopleTab

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.oblalin.aurora.modelnew.home.peopleTab.PeopleFilterModel.ListOfItem
import com.oblalin.aurora.network.APICallType
import com.oblalin.aurora.network.NetworkRequest
import com.oblalin.aurora.network.NetworkResponse
import com.oblalin.aurora.repository.BaseRepository
import com.oblalin.aurora.repository.PeopleTab.PeopleTabRepository
import com.oblalin.aurora.utils.MyUtility
import com.oblalin.aurora.viewmodels.BaseViewModel
import java.util.HashMap
import java.util.WeakHashMap

class PeopleViewModel(baseRepository: BaseRepository) : BaseViewModel(baseRepository) {

    private val loadListInput = MutableLiveData<NetworkRequest>()
    private val networkRequest: NetworkRequest = NetworkRequest()

    /**
     * These hold the same key strings that getPeopleListData passes to getFilterId.
     */
    var department: String = "department"
    var location: String = "location"
    var category: String = "category"


    /**
     * Filter ids arrive already quoted or as null and are joined in as they are, so "7" gives
     * "department":"7" and null gives "department":null.
     */
    fun createJson(
        nextPageToken: String?, term: String?, department: String?, expertise: String?,
        location: String?, userCategory: String, subsegment: String?, size: Int
    ): String {
        // limitToSubsegment is sent as the JSON string "true" when MyUtility.isValidString rejects
        // subsegment, and as "false" otherwise.
        val limitToSubsegment: String = if (!MyUtility.isValidString(subsegment)) {
            "\"true\""
        } else {
            "\"false\""
        }
        // Escape the search term so quotes in it can't break the JSON
        val escapedTerm = term?.replace("\\", "\\\\")?.replace("\"", "\\\"")
        // sortBy and includeTotal are fixed values. nextPageToken is wrapped in quotes here,
        // unlike the filter ids.
        return "{\"term\":\"" + escapedTerm + "\",\"department\":" + department + ",\"expertise\":" + expertise + ",\"location\":" + location + ",\"userCategory\":" + userCategory + ",\"size\":" + size + ",\"limitToSubsegment\":" + limitToSubsegment + ",\"sortBy\":\"alphabetical\",\"includeTotal\":true,\"nextPageToken\":\"" + nextPageToken + "\"}"
    }

    fun fetchValueFromRepository(): LiveData<NetworkResponse<*>> {
        return Transformations.switchMap(loadListInput) { input -> getData(input) }
    }

    fun getData(input: NetworkRequest): LiveData<NetworkResponse<*>> {
        val requestType = input.requestType
        lateinit var generalBaseRepository: BaseRepository
        when(requestType){
            // PEOPLE_FETCH is the only type mapped here, and it is the type getPeopleListData
            // always sets.
            APICallType.PeopleTabAPI.PEOPLE_FETCH -> generalBaseRepository = PeopleTabRepository.instance!!
        }

        return generalBaseRepository.fectchValueFromRepository(input.json, input.hashMap, input.multiPart)
    }

    /**
     * When searchFor is found in the selection map, the item's id comes back wrapped in quotes;
     * for example, id 12 gives "12".
     */
    fun getFilterId(selectedFilter: HashMap<String, ListOfItem>, searchFor: String): String? {
        val item : ListOfItem? = selectedFilter[searchFor]
        return if(item != null){
            "\"" + item.id + "\""
        }else{
            // Only category has a fallback, the quoted "All", so the result is never null for it;
            // any other missing key returns null.
            if (searchFor == "category") {
                "\"All\""
            }else {
                null
            }
        }
    }

    fun getPeopleListData(
        isComingFromSearch: Boolean,
        selectedFilter: HashMap<String, ListOfItem>,
        nextPageToken: String?,
        term: String?,
        size: Int
    ) {
        val hashMap = WeakHashMap<String, Any?>()
        hashMap["term"] = term
        hashMap["isComingFromSearch"] = isComingFromSearch

        val departmentId = getFilterId(selectedFilter, "department")
        val locationId = getFilterId(selectedFilter, "location")
        val categoryId = getFilterId(selectedFilter, "category")
        val expertiseId = getFilterId(selectedFilter, "expertise")
        val segmentId = getFilterId(selectedFilter, "segment")

        networkRequest.hashMap = hashMap // Set hashMap first
        // categoryId!! holds because getFilterId always returns a value for "category".
        networkRequest.json = createJson(
            nextPageToken, term, departmentId, expertiseId, locationId,
            categoryId!!, segmentId, size
        )
        networkRequest.requestType = APICallType.PeopleTabAPI.PEOPLE_FETCH

        // The request is emitted after every field is set, so getData reads a complete request.
        loadListInput.value = networkRequest
    }
}
