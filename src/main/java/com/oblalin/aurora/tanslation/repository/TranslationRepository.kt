/*
 * Wraps a Retrofit translation API in RxJava streams. One call detects the language of a string,
 * and the other translates a list of keyed strings into a target language. Each call builds its
 * own OkHttp client and Retrofit instance with 60-second timeouts against
 * AppConstants.translationUrl, and each request also carries
 * SharedPreferencesManager.getBaseUrl(). Both calls install a global RxJava error handler before
 * returning. Translation subscriptions go into a shared compositeDisposable, which clearRepository
 * disposes and getTranslatedString recreates, so translation calls made after clearing still run.
 */
package com.oblalin.aurora.tanslation.repository

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import com.oblalin.aurora.network.RestAPIInterface
import com.oblalin.aurora.repository.BaseRepository
import com.oblalin.aurora.tanslation.model.LanguageDetectionData
import com.oblalin.aurora.tanslation.model.TranslatedStringList
import com.oblalin.aurora.tanslation.model.TranslationObject
import com.oblalin.aurora.utils.AppConstants
import com.oblalin.aurora.utils.Firebase.RemoteConfig.BugFenderUtil
import com.oblalin.aurora.utils.manager.SharedPreferencesManager

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers

import java.net.SocketException
import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The private constructor leaves getInstance as the way to obtain an instance.
 */
open class TranslationRepository private constructor(): BaseRepository() {
    companion object {
        private var translationRepository: TranslationRepository? = null
        /**
         * The outer null check skips locking once the instance exists, and the inner check stops
         * two threads that both saw null from each creating one.
         */
        fun getInstance(): TranslationRepository {
            if (translationRepository == null) {
                synchronized(TranslationRepository::class.java) {
                    if (translationRepository == null)
                         translationRepository = TranslationRepository()
                }
            }
            return translationRepository!!
        }
    }

    /**
     * A disposed CompositeDisposable disposes anything added to it at once, which is why
     * getTranslatedString swaps in a new one after clearRepository.
     */
    var compositeDisposable: CompositeDisposable = CompositeDisposable()

    private fun configureRxJavaErrorHandler() {
        // This replaces the process-wide RxJava handler, so it applies to every stream in the app,
        // and it is set again on each call. It receives errors that could not reach a subscriber.
        RxJavaPlugins.setErrorHandler { e ->
            if (e is UndeliverableException) {
                // Merely log undeliverable exceptions
                BugFenderUtil.logError(BugFenderUtil.Moduleerror,"TranslationRepository configureRxJavaErrorHandler -> UndeliverableException exception")
                e.cause
            } else if (e is SocketException) {
                BugFenderUtil.logError(BugFenderUtil.Moduleerror,"TranslationRepository configureRxJavaErrorHandler -> SocketException exception")
                e.cause
            } else {
                // Any other error type goes to the current thread's uncaught exception handler, if
                // one is set.
                Thread.currentThread().uncaughtExceptionHandler?.uncaughtException(Thread.currentThread(), e)
            }
        }
    }

    /**
     * Disposing stops in-flight translation streams and drops their results.
     */
    fun clearRepository()
    {
        if (!compositeDisposable.isDisposed) {
            compositeDisposable.dispose()
        }
    }

    /**
     * The detection request is sent only when the returned Observable is subscribed, because
     * enqueue runs inside Observable.create.
     */
    fun fetchSourceLanguage(sourceString: String): Observable<String> {
        val client = OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build()

        client.retryOnConnectionFailure()

        val retrofit = Retrofit.Builder()
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .baseUrl(AppConstants.translationUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()

        val whereCallGet: Call<LanguageDetectionData> = retrofit
            .create(RestAPIInterface::class.java)
            .fetchSourceData(sourceString, SharedPreferencesManager.getBaseUrl())

        configureRxJavaErrorHandler()
        return Observable.create { emitter ->
            whereCallGet.enqueue(object : Callback<LanguageDetectionData?> {
                override fun onResponse(
                    call: Call<LanguageDetectionData?>,
                    response: Response<LanguageDetectionData?>
                ) {
                    // A null body or null fields fall to the elvis branch and error, and so does
                    // an empty detection list. For example, detections [[en], [fr]] emits "en".
                    response.body()?.languageData?.detections?.let {
                        if(it.isNotEmpty()){
                            if(it[0].isNotEmpty())
                                emitter.onNext(it[0][0].language)
                        } else {
                            emitter.onError(Throwable("Genric"))
                        }
                    }?:emitter.onError(Throwable("Genric"))

                }

                // Network and conversion failures pass straight to the subscriber.
                override fun onFailure(call: Call<LanguageDetectionData?>, t: Throwable) {
                    emitter.onError(t)
                }

            })
        }
    }

    /**
     * Results are placed in input order, even when requests finish out of order.
     */
    fun getTranslatedString(map:Map<String,String>, translatedStringList:ArrayList<TranslatedStringList>): Observable<ArrayList<String>> {
        val client = OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build()

        client.retryOnConnectionFailure()

        val retrofit = Retrofit.Builder()
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .baseUrl(AppConstants.translationUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()
        // Holds one slot per input entry, in input order.
        val translatedStringListTemp = mutableListOf<String>()
        val apiRequests = mutableListOf<Observable<TranslationObject>>()
        // requestIndexes[k] is the output slot that the k-th request fills.
        val requestIndexes = mutableListOf<Int>()

        // For example, entries A (has target text), B and C (no target text) give temp ["a", "",
        // ""] and requestIndexes [1, 2].
        translatedStringList.forEach {
            // Strings already available in the target language need no request
            if(map.containsKey("target") && it.map.containsKey(map["target"]) ) {
                // Stored target text is added at the entry's own position in the list.
                translatedStringListTemp.add(it.map[map["target"]] ?: "")
                return@forEach
            }
            val params = HashMap<String, String>()
            // A missing target or source becomes an empty parameter. q is the entry's text in the
            // source language, or empty if the entry has none.
            params["target"] = map["target"] ?: ""
            params["source"] = map["source"] ?: ""
            params["q"] = it.map[map["source"]] ?: ""

            val apiRequest: Observable<TranslationObject> =
                retrofit.create(RestAPIInterface::class.java).getTranslationData(
                    params,
                    SharedPreferencesManager.getBaseUrl()
                )
            // The slot is recorded before the placeholder is added, so it equals the placeholder's
            // index.
            requestIndexes.add(translatedStringListTemp.size)
            translatedStringListTemp.add("")
            apiRequests.add(apiRequest)
        }

        // Recreating the container after clearRepository keeps the new subscription from being
        // disposed immediately.
        if (compositeDisposable.isDisposed) {
            compositeDisposable = CompositeDisposable()
        }

        configureRxJavaErrorHandler()
        // The requests start per subscription; subscribing twice sends every request twice into one
        // shared list.
        return Observable.create {  emitter ->
            var next = 0
            // concatEager subscribes to all requests at once but emits their results in source
            // order, so the n-th result belongs to requestIndexes[n] even when a later request
            // answers first. Results are written and emitted on the main thread. If any one
            // request fails, the whole call errors, and no partial list is emitted.
            compositeDisposable.add(
                Observable.concatEager(apiRequests)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ result ->
                        translatedStringListTemp[requestIndexes[next++]] = result.data.translationsList[0].translatedText
                    }, { error ->
                        emitter.onError(error)
                    }, {
                        // Emitted once on completion; with no requests at all the stream completes
                        // immediately with only stored strings.
                        emitter.onNext(translatedStringListTemp as ArrayList<String>)
                    }))
        }
    }
}
