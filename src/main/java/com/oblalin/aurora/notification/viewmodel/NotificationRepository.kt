/*
 * Wraps four notification and content REST calls in RxJava Observables behind one shared
 * repository instance. Each method returns an Observable whose subscribe step enqueues a new
 * asynchronous Retrofit call, so every subscription sends its own request. The Retrofit callback
 * then emits the parsed body through onNext, unless the body's status field equals "error" in any
 * letter case. getNotificationList and getContentType send failures to handleError or onError. The
 * two mark-as-seen/read methods emit only on success. The REST client and handleError are
 * inherited from BaseRepository.
 */
package com.oblalin.aurora.notification.viewmodel

import com.oblalin.aurora.Model.ContentDetails.CheckContentType
import com.oblalin.aurora.Model.Notifications.NotificationAsRead
import com.oblalin.aurora.Model.SimpplrModel
import com.oblalin.aurora.notification.model.Notification
import com.oblalin.aurora.repository.BaseRepository
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import org.json.JSONObject
import retrofit2.Response

/**
 * The constructor is private, so getInstance is the only way to obtain an instance.
 */
class NotificationRepository private constructor() : BaseRepository(){


    companion object {

        private var notificationRepository : NotificationRepository?=null

        /**
         * Uses double-checked locking: the outer check skips the lock once the instance exists.
         * The inner check stops a second thread that was waiting on the lock from creating another
         * instance after the first thread already made one.
         */
        fun getInstance() : NotificationRepository {

            if (notificationRepository == null)
            {
                synchronized(NotificationRepository::class.java) {

                    if (notificationRepository == null) {
                        notificationRepository = NotificationRepository()
                    }

                }

            }
            // Non-null here because the instance was either already set or was assigned inside the
            // lock; nothing else in this class writes the field.
            return notificationRepository!!
        }

    }

    /**
     * The map is sent as JSON text in the request body; for example, mapOf("page" to 2) is sent as
     * {"page":2}.
     */
    fun getNotificationList(mapData : Map<String, Any>) : Observable<SimpplrModel> {

        return  Observable.create( object : ObservableOnSubscribe<SimpplrModel> {

            override fun subscribe(subscriber: ObservableEmitter<SimpplrModel>) {

                // Built inside subscribe, so the map is read when each subscription starts, not
                // when this method is called.
                val data = JSONObject(mapData)
                val body = data.toString()

                // If the REST client returns no Call, nothing is enqueued and the Observable never
                // emits.
                restInterface.getNotificationListRx(body)?.enqueue( object : retrofit2.Callback<Notification> {

                    override fun onResponse(call: retrofit2.Call<Notification>, response: Response<Notification>) {

                       // The body is read only when isSuccessful() is true; otherwise only the status code
                       // from code() is looked at.
                       if (response.isSuccessful()) {

                           // A successful response with no body is reported as an error, and the
                           // let block below is then skipped, so only one signal is sent.
                           if (response.body() == null) handleError(subscriber, "Genric")
                           response.body()?.let {

                               // The server reports failures in the body with status "error"
                               if (!it.status.equals("error", ignoreCase = true)) {
                                   subscriber.onNext(it)
                               } else {
                                   handleError(subscriber, it.message ?: "Genric")
                               }

                           }

                       } else {
                           // 500, 502, 503 and 504 are reported, all as
                           // ERROR_SERVICE_NOT_AVAILABLE; any other unsuccessful code goes
                           // to handleError with the generic text.
                           if (response.code() == 500 || response.code() == 502 || response.code() == 503 || response.code() == 504) {
                               // The fixed message text lets subscribers tell a server outage
                               // apart from other errors.
                               subscriber.onError(Throwable("ERROR_SERVICE_NOT_AVAILABLE"))
                           } else {
                               handleError(subscriber, "Genric")
                           }
                       }

                    }

                    override fun onFailure(call: retrofit2.Call<Notification>, t: Throwable) {
                        // Transport-level failures, such as no connection or a timeout, are passed
                        // on as the original Throwable.
                        handleError(subscriber,t)
                    }

                })

            }

        } )

    }

    /**
     * Sends no parameters. It emits a value only for a successful, non-null body whose status is
     * not "error"; other outcomes produce no signal.
     */
    fun markActivityNotificationAsSeen() : Observable<SimpplrModel> {

        return  Observable.create( object : ObservableOnSubscribe<SimpplrModel> {

            override fun subscribe(subscriber: ObservableEmitter<SimpplrModel>) {

                restInterface.markActivityNotification_AsSeenRx()?.enqueue( object : retrofit2.Callback<Notification> {

                    override fun onResponse(call: retrofit2.Call<Notification>, response: Response<Notification>) {
                        if (response.isSuccessful()) {

                            response.body()?.let {

                                if (!it.status.equals("error", ignoreCase = true)) {
                                    subscriber.onNext(it)
                                }
                            }

                        }
                    }

                    override fun onFailure(call: retrofit2.Call<Notification>, t: Throwable) {

                    }

                })

            }

        } )

    }

    /**
     * The id is wrapped once at call time, so every subscription to the returned Observable sends
     * the same map.
     */
    fun callNotificationAsRead(notificationId  : String) : Observable<SimpplrModel> {

        val hashMap: Map<String, String> = mapOf(
                "notificationId" to notificationId
        )

        return Observable.create( object : ObservableOnSubscribe<SimpplrModel> {

            override fun subscribe(subscriber: ObservableEmitter<SimpplrModel>) {

                // The response type is NotificationAsRead; onNext accepts it, so it must be a
                // subtype of SimpplrModel.
                restInterface.markActivityNotification_AsRead(hashMap)?.enqueue( object : retrofit2.Callback<NotificationAsRead> {

                    override fun onResponse(call: retrofit2.Call<NotificationAsRead>, response: Response<NotificationAsRead>) {
                        if (response.isSuccessful()) {

                            response.body()?.let {

                                if (!it.status.equals("error", ignoreCase = true)) {
                                    subscriber.onNext(it)
                                }
                            }

                        }
                    }

                    override fun onFailure(call: retrofit2.Call<NotificationAsRead>, t: Throwable) {

                    }

                })

            }

        } )

    }

    /**
     * Follows the same success, error and status-code handling as getNotificationList, but passes
     * the map to the REST client directly instead of encoding it as a JSON string.
     */
    fun getContentType(hashMap: Map<String, String> ) : Observable<SimpplrModel> {

        return Observable.create( object : ObservableOnSubscribe<SimpplrModel> {

            override fun subscribe(subscriber: ObservableEmitter<SimpplrModel>) {

                restInterface.getContentType(hashMap)?.enqueue( object : retrofit2.Callback<CheckContentType> {

                    override fun onResponse(call: retrofit2.Call<CheckContentType>, response: Response<CheckContentType>) {
                        if (response.isSuccessful()) {

                            // As in getNotificationList, a null body leads to exactly one
                            // handleError call and no onNext.
                            if (response.body() == null) handleError(subscriber, "Genric")
                            response.body()?.let {

                                if (!it.status.equals("error", ignoreCase = true)) {

                                    subscriber.onNext(it)

                                } else {
                                    handleError(subscriber, it.message ?: "Genric")
                                }

                            }

                        } else {
                            // Same status-code rule as getNotificationList: 500, 502, 503 and
                            // 504 are ERROR_SERVICE_NOT_AVAILABLE, any other code goes to handleError.
                            if (response.code() == 500 || response.code() == 502 || response.code() == 503 || response.code() == 504) {
                                subscriber.onError(Throwable("ERROR_SERVICE_NOT_AVAILABLE"))
                            } else {
                                handleError(subscriber, "Genric")
                            }
                        }
                    }

                    override fun onFailure(call: retrofit2.Call<CheckContentType>, t: Throwable) {

                        // Network or conversion failures reach the subscriber through handleError
                        // with the original Throwable.
                        handleError(subscriber, t)

                    }

                })

            }

        } )

    }

}
