/*
 * Loads a user's profile in two stages: the user info call first, then three parallel calls for
 * endorsements, published content and org chart, all keyed by the peopleId and sfUserId that the
 * user info returns. The three follow-up calls are combined with RxJava Single.zip into one
 * MergedUserInfoResult, which is posted on the main thread. Every error path posts a
 * MergedUserInfoResult whose status is "error", so observers check that status.
 */
package com.oblalin.aurora.repository.ProfileRedesign

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.oblalin.aurora.modelnew.home.MergedUserInfoResult
import com.oblalin.aurora.modelnew.home.profileRedesign.UserInfo
import com.oblalin.aurora.network.NetworkResponse
import com.oblalin.aurora.repository.BaseRepository
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.WeakHashMap

class ProfileRedesignRepository private constructor() : BaseRepository() {

    /**
     * Holds MergedUserInfoResult objects and is cast to the NetworkResponse LiveData type on
     * return, so observers must cast the values back.
     */
    internal var apiResponse: MutableLiveData<MergedUserInfoResult>? = null

    override fun fectchValueFromRepository(
        url: String?,
        map: Map<String, Any>?,
        part: MultipartBody.Part?
    ): LiveData<NetworkResponse<*>> {
        apiResponse = MutableLiveData()
        // Filled with peopleId and sfUserId from the user info body and sent as the endorsements
        // request parameters.
        val hashMapUserId = WeakHashMap<String, String>()

        var responseResult: UserInfo? = null

        // map must be non-null and its "userInfoJson" entry a String, otherwise !! or the cast
        // throws before the request is sent.
        restInterface.getUserInfoNewApi(map!!["userInfoJson"] as String?).enqueue(object : Callback<UserInfo> {
            override fun onFailure(call: Call<UserInfo>, e: Throwable) {
                val errorResult = MergedUserInfoResult()
                errorResult.status = "error"
                // Only this failure path records a throwable, and the other error results carry
                // just the status.
                errorResult.throwable = getThrowable(e)
                apiResponse!!.value = errorResult
            }

            override fun onResponse(call: Call<UserInfo>, response: Response<UserInfo>) {

                    // Captured by the zip combiner below, which runs only after the success checks
                    // pass, so it is non-null there.
                    responseResult = response.body()
                    if (response.isSuccessful && response.errorBody() == null) {
                        // A body whose status is "error" counts as a failure even when the HTTP
                        // code is successful.
                        if (response.body() != null && response.body()!!.status != "error") {
                            val peopleId = response.body()!!.result.peopleId
                            val sfUserId = response.body()!!.result.sfUserId

                            hashMapUserId["peopleId"] = peopleId
                            hashMapUserId["sfUserId"] = sfUserId

                            // With peopleId "p1" and sfUserId "s1" this yields
                            // {"includeTotal":true,"peopleId":"p1","sortBy":"publishedNewest","filter":"author","status":"published","sfUserId":"s1","size":16}.
                            val contentBody =
                                "{\"includeTotal\":true,\"peopleId\":\"" + peopleId + "\",\"sortBy\":\"publishedNewest\",\"filter\":\"author\",\"status\":\"published\",\"sfUserId\":\"" + sfUserId + "\",\"size\":16}"

                            val orgChartBody =
                                "{\"peopleId\":\"" + peopleId + "\",\"includeParent\":true,\"includeGrandparent\":false,\"includeChildren\":true}"

                        val endorsementUserAPI =
                                restInterface.getUserEndorsmentsApi(hashMapUserId)
                        val orgChartUserAPI = restInterface.getPeopleOrgChart(orgChartBody)
                        val contentAPI = restInterface.getUserAllContentsApi(contentBody)

                        // Single.zip subscribes to all three sources, each on the io scheduler,
                        // and emits only when all three succeed; if any one fails, the zip fails
                        // and onError below runs.
                        val observableZip = Single.zip(
                            endorsementUserAPI.subscribeOn(Schedulers.io()),
                            contentAPI.subscribeOn(Schedulers.io()),
                            orgChartUserAPI.subscribeOn(Schedulers.io())

                        ) { t1, t2, t3 ->
                            val result = MergedUserInfoResult()
                            // t1, t2 and t3 follow the source order given to zip (endorsements,
                            // content, org chart), so reordering the sources means reordering
                            // these assignments.
                            result.userInfoResult = responseResult
                            result.contentResult = t2
                            result.orgChartResult = t3

                            result.userEndrosementResult = t1
                            result
                        }

                        // observeOn delivers the result on the main thread, which LiveData's value
                        // setter requires.
                        observableZip.subscribeOn(Schedulers.computation())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(object : DisposableSingleObserver<MergedUserInfoResult>() {
                                override fun onError(e: Throwable) {

                                    val errorMergedResult = MergedUserInfoResult()
                                    errorMergedResult.status = "error"

                                    apiResponse!!.value = errorMergedResult
                                }

                                override fun onSuccess(mergedResult: MergedUserInfoResult) {
                                    apiResponse!!.value = mergedResult
                                }
                            })
                    } else {
                        // This branch covers a null body and a body whose status is "error".
                        val errorMergedResult = MergedUserInfoResult()
                        errorMergedResult.status = "error"
                        apiResponse!!.value = errorMergedResult
                    }

                } else {
                    // Reached when the user info call has an unsuccessful status or an error body.
                    val errorMergedResult = MergedUserInfoResult()
                    errorMergedResult.status = "error"
                    apiResponse!!.value = errorMergedResult
                }
            }
        })

        return apiResponse as MutableLiveData<NetworkResponse<*>>
    }

    companion object {

        var profileRepository: ProfileRedesignRepository? = null

        val instance: ProfileRedesignRepository
            get() {
                if (profileRepository == null) {
                    profileRepository = ProfileRedesignRepository()
                }
                return ProfileRedesignRepository()


            }


    }
}
