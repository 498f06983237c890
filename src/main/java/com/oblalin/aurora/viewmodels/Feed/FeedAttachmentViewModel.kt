/*
 * Each getSearchData call builds a request map, stores it and its JSON form in the single
 * NetworkRequest held here and sets that on loadListInput. switchMap then asks the repository for
 * a new LiveData, and searchData follows it. switchMap drops its previous source on each new
 * input, so an earlier, slower answer never reaches observers after a newer request. Nothing loads
 * until searchData has an active observer.
 */
package com.oblalin.aurora.viewmodels.Feed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.oblalin.aurora.network.NetworkRequest
import com.oblalin.aurora.network.NetworkResponse
import com.oblalin.aurora.repository.Feed.FeedAttachmentRepository
import com.oblalin.aurora.utils.MyUtility
import com.oblalin.aurora.viewmodels.BaseViewModel
import java.util.WeakHashMap

/**
 * The files a feed post can attach, one page at a time, from a site's or a folder's files. Every
 * getSearchData posts one request; its answer arrives on the one LiveData that
 * fetchValueFromRepository returns (APISuccessResponse data: Model.HomeFeed.Files.File).
 */
class FeedAttachmentViewModel(private val baseRepository: FeedAttachmentRepository) : BaseViewModel(baseRepository) {

    private val loadListInput = MutableLiveData<NetworkRequest>()
    /**
     * One object is reused for every call; setValue notifies even when the same instance is set
     * again, so each call still starts a load.
     */
    private val networkRequest = NetworkRequest()
    private val searchData: LiveData<NetworkResponse<*>> =
        Transformations.switchMap(loadListInput) { input -> baseRepository.fectchValueFromRepository(input.json, input.hashMap, input.multiPart) }

    fun fetchValueFromRepository(): LiveData<NetworkResponse<*>> {
        return searchData
    }

    /**
     * siteId: the site whose top level is listed ("" or null for a folder); id: that site or the
     * folder; tabType: "all" or "owned_by_me"; nextPageToken: null for the first page; term: ""
     * lists every file; fileType: the kind of file the post takes.
     */
    fun getSearchData(siteId: String?, id: String?, tabType: String?, nextPageToken: String?, term: String?, fileType: String?, size: Int, isCorrectionEnabled: Boolean) {
        val request = WeakHashMap<String, Any?>()
        if (MyUtility.isValidString(siteId))
            request["siteId"] = siteId
        // Example: siteId "s1" with id "s1" lists the site's top level without a directory, while
        // a null siteId with id "f9" sends directory "f9".
        if (id != siteId)
            request["directory"] = id
        request["filter"] = tabType
        if (MyUtility.isValidString(nextPageToken))
            request["nextPageToken"] = nextPageToken
        request["term"] = term ?: ""
        request["fileType"] = fileType
        request["size"] = size
        request["isCorrectionEnabled"] = isCorrectionEnabled
        networkRequest.json = MyUtility.getJson_Any(request)
        networkRequest.hashMap = request
        // setValue must run on the main thread; on any other thread LiveData throws
        // IllegalStateException.
        loadListInput.value = networkRequest
    }
}
