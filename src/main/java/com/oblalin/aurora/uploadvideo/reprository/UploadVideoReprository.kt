/*
 * Wraps video-upload HTTP requests as RxJava Observables. Each public method builds a Retrofit
 * call when subscribed and enqueues it. The parsed body is forwarded to the emitter, or an error
 * is. Four methods go through restInterface, which is inherited from KalturaSessionReprository.
 * uploadVideo instead uses restInterfaceUploadVideo, which init builds with its own 60-second
 * OkHttpClient and the base URL stored in SharedPreferencesManager. Every method first reinstalls
 * a process-wide RxJava error handler, and callers obtain the single shared instance through
 * getInstance.
 */
package com.oblalin.aurora.uploadvideo.reprository

import com.google.gson.JsonObject
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import com.oblalin.aurora.Model.SimpplrModel
import com.oblalin.aurora.launchpad.reprository.LaunchpadRepository
import com.oblalin.aurora.network.RestAPIInterface
import com.oblalin.aurora.update.model.AddVideoToCategoryResponse
import com.oblalin.aurora.update.model.GetUploadedToken
import com.oblalin.aurora.update.model.MediaParams
import com.oblalin.aurora.update.model.UploadVideoFileResponse
import com.oblalin.aurora.utils.Firebase.RemoteConfig.BugFenderUtil
import com.oblalin.aurora.utils.AppConstants
import com.oblalin.aurora.utils.manager.SharedPreferencesManager

import io.reactivex.Observable

import io.reactivex.exceptions.UndeliverableException

import okhttp3.MultipartBody
import okhttp3.OkHttpClient

import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import java.io.IOException
import java.util.HashMap
import java.util.concurrent.TimeUnit

/**
 * The private constructor means instances can only come from getInstance in the companion object.
 */
class UploadVideoReprository private constructor() : KalturaSessionReprository() {

    fun addContent(map: Map<String, Any>, data: JsonObject): Observable<SimpplrModel> {
        // This runs when the Observable is built, not when it is subscribed. Because RxJavaPlugins
        // holds one global handler, each call just reinstalls the same lambda.
        configureRxJavaErrorHandler()
        // Each call emits at most one item and never calls onComplete, so subscribers waiting for
        // completion never get it; an error comes from a transport failure or a non-2xx response.
        return Observable.create { emitter ->
            val getFeedCall =
                restInterface?.addEntry(
                    AppConstants.kalturaServiceUrl + "api_v3/service/media/action/add",
                    map, data
                )
            // restInterface is nullable. When it is null, nothing is enqueued, so the Observable
            // neither emits nor terminates. Each new subscription enqueues a fresh request.
            getFeedCall?.enqueue(object : retrofit2.Callback<GetUploadedToken> {
                override fun onFailure(call: Call<GetUploadedToken?>, t: Throwable) {
                    emitter.onError(t)
                }

                override fun onResponse(call: Call<GetUploadedToken>, response: Response<GetUploadedToken>) {
                    // A non-2xx response is signalled to the subscriber as an error.
                    if (response.isSuccessful) {
                        val simpplrModel = response.body()
                        // A successful response with an empty body emits nothing.
                        simpplrModel?.let {
                            // code and errorMessage are overwritten with the HTTP status and
                            // reason phrase even on success, so a subscriber sees values like 200
                            // rather than anything parsed from the body.
                            it.code = response.code()
                            it.errorMessage = response.message()
                            emitter.onNext(simpplrModel)
                        }
                    } else {
                        emitter.onError(IOException("HTTP ${response.code()} ${response.message()}"))
                    }
                }
            })
            return@create
        }
    }

    /**
     * Unlike the other restInterface calls, no URL is passed here, so the target is whatever the
     * interface method itself declares. The raw jsonData string is sent as given.
     */
    fun addVideoToCategory(jsonData: String): Observable<SimpplrModel> {
        configureRxJavaErrorHandler()
        return Observable.create { emitter ->
            val getFeedCall =
                restInterface?.addVideoToCategory(jsonData)
            getFeedCall?.enqueue(object : retrofit2.Callback<AddVideoToCategoryResponse> {
                override fun onFailure(call: Call<AddVideoToCategoryResponse>, t: Throwable) {
                    emitter.onError(t)
                }

                override fun onResponse(call: Call<AddVideoToCategoryResponse>, response: Response<AddVideoToCategoryResponse>) {
                    if (response.isSuccessful) {
                        val simpplrModel = response.body()
                        simpplrModel?.let {
                            it.code = response.code()
                            it.errorMessage = response.message()
                            emitter.onNext(simpplrModel)
                        }
                    } else {
                        emitter.onError(IOException("HTTP ${response.code()} ${response.message()}"))
                    }
                }
            })
            return@create
        }
    }

    /**
     * This differs from addContent only in the Kaltura action it calls, addContent instead of add,
     * and in parsing the body as MediaParams.
     */
    fun getKalturaAddContent(map: Map<String, Any>, data: JsonObject): Observable<SimpplrModel> {
        configureRxJavaErrorHandler()
        return Observable.create { emitter ->
            val getFeedCall =
                restInterface?.addContent(
                    AppConstants.kalturaServiceUrl + "api_v3/service/media/action/addContent",
                    map, data
                )
            getFeedCall?.enqueue(object : retrofit2.Callback<MediaParams> {
                override fun onFailure(call: Call<MediaParams?>, t: Throwable) {
                    emitter.onError(t)
                }

                override fun onResponse(call: Call<MediaParams>, response: Response<MediaParams>) {
                    if (response.isSuccessful) {
                        val simpplrModel = response.body()
                        simpplrModel?.let {
                            it.code = response.code()
                            it.errorMessage = response.message()
                            emitter.onNext(simpplrModel)
                        }
                    } else {
                        emitter.onError(IOException("HTTP ${response.code()} ${response.message()}"))
                    }
                }
            })
            return@create
        }
    }

    /**
     * Posts map as the parameters of the uploadtoken add action and parses the reply as
     * GetUploadedToken, emitting it with the status fields stamped as in the other methods.
     */
    fun getTokenId(map: Map<String, Any>): Observable<SimpplrModel> {
        configureRxJavaErrorHandler()
        return Observable.create { emitter ->
            val getFeedCall =
                restInterface?.getUploadId(
                    AppConstants.kalturaServiceUrl + "api_v3/service/uploadtoken/action/add",
                    map
                )
            getFeedCall?.enqueue(object : retrofit2.Callback<GetUploadedToken> {
                override fun onFailure(call: Call<GetUploadedToken?>, t: Throwable) {
                    emitter.onError(t)
                }

                override fun onResponse(call: Call<GetUploadedToken>, response: Response<GetUploadedToken>) {
                    if (response.isSuccessful) {
                        val simpplrModel = response.body()
                        simpplrModel?.let {
                            it.code = response.code()
                            it.errorMessage = response.message()

                            emitter.onNext(simpplrModel)
                        }
                    } else {
                        emitter.onError(IOException("HTTP ${response.code()} ${response.message()}"))
                    }
                }
            })


            return@create
        }
    }

    /**
     * Sends the multipart file part and the request fields to url through
     * restInterfaceUploadVideo, so this call gets the 60-second timeouts set up in init.
     */
    fun uploadVideo(url:String, request: HashMap<String, Any>,file: MultipartBody.Part): Observable<SimpplrModel> {
        configureRxJavaErrorHandler()
        return Observable.create { emitter ->

            try {
                // Only exceptions thrown while building or enqueueing the call reach the catch
                // below. They are printed and never passed to the emitter, so in that case the
                // subscriber receives no event at all.
                var uploadVideoFileCall: Call<UploadVideoFileResponse>?
                uploadVideoFileCall = restInterfaceUploadVideo.uploadVideo(
                    url, request, file
                )
                uploadVideoFileCall?.enqueue(object : retrofit2.Callback<UploadVideoFileResponse> {
                    override fun onFailure(call: Call<UploadVideoFileResponse?>, t: Throwable) {
                        emitter.onError(t)
                    }

                    override fun onResponse(call: Call<UploadVideoFileResponse>, response: Response<UploadVideoFileResponse>) {
                        if (response.isSuccessful) {
                            response.body()?.run {
                                // The body is emitted as parsed, without the code and errorMessage
                                // stamping the other methods apply. For this to compile,
                                // UploadVideoFileResponse must be a SimpplrModel.
                                emitter.onNext(response.body()!!)
                            }
                        } else {
                            emitter.onError(IOException("HTTP ${response.code()} ${response.message()}"))
                        }
                    }
                })

            } catch (e: Exception) {
                e.printStackTrace()
            }


            return@create
        }
    }

    /**
     * Timeouts are in seconds, matching TimeUnit.SECONDS in init. These properties must stay
     * declared above the init block, because Kotlin initializes them in source order.
     */
    private val CONNECTTIMEOUT: Long = 60
    private val READTIMEOUT: Long = 60
    private val WRITETIMEOUT: Long = 60
    /**
     * Assigned exactly once, in init, and exposed publicly.
     */
    var okHttpClient: OkHttpClient?
    var restInterfaceUploadVideo: RestAPIInterface
    /**
     * Read only once, when the singleton is built, so a base URL saved later is not picked up.
     * Retrofit rejects a base URL that does not end in a slash, which would make construction
     * throw.
     */
    private val baseUrl = SharedPreferencesManager.getBaseUrl()


    companion object {
        private var  uploadVideoReprository:UploadVideoReprository ?= null
        // Double-checked creation: the second null test inside the lock stops two threads that
        // both saw null from each building an instance. The lock is the LaunchpadRepository class
        // object, not this class.
        fun getInstance(): UploadVideoReprository ?{
            if (uploadVideoReprository == null) {
                synchronized(LaunchpadRepository::class.java) {
                    if (uploadVideoReprository == null) {
                        uploadVideoReprository = UploadVideoReprository()
                    }
                }
            }
            return uploadVideoReprository
        }
    }
    init {
        // Same 60-second limit for connecting, reading and writing, so a slow large upload fails
        // once any single phase stalls past a minute.
        okHttpClient = OkHttpClient.Builder().connectTimeout(CONNECTTIMEOUT, TimeUnit.SECONDS)
            .readTimeout(READTIMEOUT, TimeUnit.SECONDS)
            .writeTimeout(WRITETIMEOUT, TimeUnit.SECONDS)
            .build()
        // Gson parses response bodies. The RxJava2 adapter is registered, but the calls above use
        // plain Call objects with enqueue.
        val builder = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(okHttpClient)
            .build()
        restInterfaceUploadVideo = builder.create(RestAPIInterface::class.java)
    }



    // Logs errors that RxJava could not deliver to a subscriber
    private fun configureRxJavaErrorHandler() {
        // Replaces the process-wide handler, so it affects undeliverable errors from every RxJava
        // stream in the app, not just this repository.
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler { e: Throwable ->
            if (e is UndeliverableException) {
                BugFenderUtil.logError(BugFenderUtil.Moduleerror, "configureRxJavaErrorHandler -> UndeliverableException exception")
                // An UndeliverableException without a cause is rethrown as a NullPointerException;
                // errors of any other type go to the thread's uncaught exception handler.
                if (e.cause == null) {
                    throw NullPointerException()
                }
            } else {
                // If the current thread has no uncaught exception handler, the safe call skips it
                // and the error is dropped.
                Thread.currentThread().uncaughtExceptionHandler?.uncaughtException(Thread.currentThread(), e)
            }
        }
    }
}
