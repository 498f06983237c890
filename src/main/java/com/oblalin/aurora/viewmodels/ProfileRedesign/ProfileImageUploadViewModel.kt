/*
 * Uploads an image file for one person: uploadImage packs the type into the request's json field,
 * the peopleId into its hashMap and the file into a multipart part, then posts that request to
 * loadListInput. The LiveData from fetchValueFromRepository then switches to the repository's
 * answer for the latest request posted.
 */
package com.oblalin.aurora.viewmodels.ProfileRedesign

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.oblalin.aurora.network.NetworkRequest
import com.oblalin.aurora.network.NetworkResponse
import com.oblalin.aurora.repository.BaseRepository
import com.oblalin.aurora.viewmodels.BaseViewModel

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import java.io.File
import java.util.WeakHashMap

/**
 * Sends a new profile photo or cover picture (ProfileImageUploadRepository) for ProfileFragmentNew.
 */
class ProfileImageUploadViewModel(private val baseRepository: BaseRepository) : BaseViewModel(baseRepository) {

    private val loadListInput: MutableLiveData<NetworkRequest> = MutableLiveData()

    fun fetchValueFromRepository(): LiveData<NetworkResponse<*>> {
        // Each call wraps loadListInput in a new switchMap, so callers should observe one returned
        // LiveData. A request posted before anyone observes still arrives, because LiveData keeps
        // its last value.
        return Transformations.switchMap(loadListInput) {
            baseRepository.fectchValueFromRepository(it.json, it.hashMap, it.multiPart)
        }
    }

    /**
     * type "cover" or "photo"; the file is sent as the multipart field "file".
     */
    fun uploadImage(type: String, peopleId: String, file: File) {
        val networkRequest = NetworkRequest()
        val hashMap = WeakHashMap<String, Any>()
        hashMap["peopleId"] = peopleId
        networkRequest.json = type
        networkRequest.hashMap = hashMap
        networkRequest.multiPart = MultipartBody.Part.createFormData("file", file.name,
                RequestBody.create(MediaType.parse("image/*"), file))
        // setValue, so uploadImage must run on the main thread; a newer request replaces the
        // previous one in the switchMap.
        loadListInput.value = networkRequest
    }
}
