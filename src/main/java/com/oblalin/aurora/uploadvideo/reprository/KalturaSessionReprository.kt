/*
 * Provides a video upload key as an RxJava Observable. It reuses the copy cached in KalturaSession
 * while its ks is set and over an hour remains. Otherwise it enqueues a Retrofit request, caches
 * and emits a usable reply, or reports an error.
 */
package com.oblalin.aurora.uploadvideo.reprository

import com.oblalin.aurora.Model.SimpplrModel
import com.oblalin.aurora.repository.BaseRepository
import com.oblalin.aurora.uploadvideo.model.GetKeyUploadVideo
import com.oblalin.aurora.uploadvideo.utility.KalturaSession

import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import java.util.concurrent.TimeUnit

open class KalturaSessionReprository : BaseRepository() {


    // expiry is in seconds; the key counts as expired one hour before it actually runs out
    private fun isNotExpire(expire : Long): Boolean {
        // Example: expiry 10000 gives 10000000 ms minus 3600000, so the key counts as valid only
        // while now is before 6400000 ms.
        return (expire * TimeUnit.SECONDS.toMillis(1L)) - TimeUnit.HOURS.toMillis(1L) > System.currentTimeMillis()
    }

    fun getUploadKey() : Observable<SimpplrModel> {

        // A missing expiry falls back to 0, which always counts as expired and forces a new
        // request.
        if (KalturaSession.getKeyUploadVideo?.result?.accessToken?.ks != null && isNotExpire(KalturaSession.getKeyUploadVideo?.result?.accessToken?.expiry?:0L)) {
            return Observable.create(ObservableOnSubscribe<SimpplrModel> { it.onNext(KalturaSession.getKeyUploadVideo!!) })
        } else {
            return Observable.create(ObservableOnSubscribe { subscriber ->
                val getUploadKeyVideo =
                    restInterface?.getUploadKey(
                        HashMap<String, Long>().apply { put("_", System.currentTimeMillis()) })
                getUploadKeyVideo?.enqueue(object : Callback<GetKeyUploadVideo>{
                    override fun onResponse(
                        call: Call<GetKeyUploadVideo>,
                        response: Response<GetKeyUploadVideo>
                    ) {
                        // Unsuccessful responses and empty bodies are reported as errors.
                        if (response.isSuccessful && response.body() != null) {
                            response.body()?.also { uploadKey->
                                if(!uploadKey.status.equals("error",true)) {
                                    // A non-error body without a ks is neither cached nor emitted.
                                    if (uploadKey?.result?.accessToken?.ks != null) {
                                        KalturaSession.getKeyUploadVideo = uploadKey
                                        subscriber.onNext(KalturaSession.getKeyUploadVideo!!)
                                    }
                                }
                                else{
                                    handleError(subscriber,uploadKey.message?:"Genric")
                                }
                            }
                        } else {
                            // An empty HTTP status message falls back to the same "Genric" text.
                            handleError(subscriber, response.message().takeIf { it.isNotEmpty() } ?: "Genric")
                        }
                    }

                    override fun onFailure(call: Call<GetKeyUploadVideo>, t: Throwable) {
                        // Transport failures pass their Throwable straight to the subscriber.
                        subscriber.onError(t)
                    }
                })
            })
        }
    }

}
