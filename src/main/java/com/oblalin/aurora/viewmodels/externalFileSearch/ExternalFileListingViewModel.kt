/*
 * Builds the JSON body of a file search by hand and feeds it through one switchMap to the
 * repository that the constructor receives. The provider subclasses only choose that repository.
 * getFileList changes the one shared NetworkRequest in place and posts it again, so observers of
 * fetchValueFromRepository only see the answer to the latest request.
 */
package com.oblalin.aurora.viewmodels.externalFileSearch

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.oblalin.aurora.network.NetworkRequest
import com.oblalin.aurora.network.NetworkResponse
import com.oblalin.aurora.repository.externalFileSearch.ExternalFileListingRepository
import com.oblalin.aurora.utils.MyUtility
import com.oblalin.aurora.viewmodels.BaseViewModel
import java.util.HashMap

/**
 * Global search in the files of one connected outside file provider (Box, Dropbox, Google Drive,
 * OneDrive, SharePoint, CRM): every getFileList posts one request; its answer arrives on the one
 * LiveData that fetchValueFromRepository returns (APISuccessResponse data: File_Search;
 * APIErrorResponse message: the HTTP status or the server's error code, as digits).
 */
open class ExternalFileListingViewModel(private val baseRepository: ExternalFileListingRepository) : BaseViewModel(baseRepository) {

    private val loadListInput = MutableLiveData<NetworkRequest>()
    /**
     * One request object serves every search; each getFileList overwrites its json and hashMap.
     */
    private val networkRequest = NetworkRequest()
    private val fileList: LiveData<NetworkResponse<*>> =
        Transformations.switchMap(loadListInput) { input -> baseRepository.fectchValueFromRepository(input.json, input.hashMap, input.multiPart) }

    fun fetchValueFromRepository(): LiveData<NetworkResponse<*>> {
        return fileList
    }

    /**
     * term and section come as JSON text already (quoted and escaped by the caller, e.g.
     * "\"BoxFile\""); siteId null searches everywhere; nextPageToken is the provider's page token:
     * a number (-1 or less for the first page) or a string ("" for the first page).
     */
    fun getFileList(term: String?, siteId: String?, section: String?, size: String?, nextPageToken: Any?, isCorrectionEnabled: Boolean) {
        // Example: nextPageToken 20 gives ,"nextPageToken":20, and the string a"b gives
        // ,"nextPageToken":"a\"b". A null token, or one that the MyUtility check rejects, adds no
        // field at all.
        var pageToken = ""
        if (nextPageToken is Int && MyUtility.isValidTokenInt(nextPageToken))
            pageToken = ",\"nextPageToken\":$nextPageToken"
        else if (nextPageToken is String && MyUtility.isValidToken(nextPageToken))
            pageToken = ",\"nextPageToken\":\"" + nextPageToken.replace("\"", "\\\"") + "\""
        // siteId is quoted as it is. A null site, term, section or size turns into the JSON
        // literal null through string concatenation.
        val site = if (siteId == null) null else "\"" + siteId + "\""
        networkRequest.json = "{\"term\":" + term + ",\"siteId\":" + site + ",\"section\":" + section +
                ",\"size\":" + size + pageToken + ",\"isCorrectionEnabled\":" + isCorrectionEnabled + "}"
        val request = HashMap<String, Any>()
        // The raw section, or "" when it is null, also goes in the hashMap, separate from the
        // JSON.
        request["section"] = section ?: ""
        networkRequest.hashMap = request
        // setValue must run on the main thread. Posting the same object again still counts as a
        // new value for the switchMap.
        loadListInput.value = networkRequest
    }
}
