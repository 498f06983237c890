package com.oblalin.aurora.notification.viewmodel

import com.oblalin.aurora.Model.ContentDetails.CheckContentType
import com.oblalin.aurora.Model.Notifications.NotificationAsRead
import com.oblalin.aurora.Model.SimpplrModel
import com.oblalin.aurora.notification.model.Notification
import com.oblalin.aurora.repository.BaseRepository
import g.a.h_2
import g.a.i_2
import g.a.j_2
import org.json.JSONObject
import retrofit2.s1

/**
 * Single shared instance; the private constructor means callers can only obtain it through
 * getInstance().
 */
class NotificationRepository private constructor() : BaseRepository(){


    companion object {

        private var notificationRepository : NotificationRepository?=null

        fun getInstance() : NotificationRepository {

            // The outer check skips the lock once the instance exists, so later calls are not
            // serialized.
            if (notificationRepository == null)
            {
                synchronized(NotificationRepository::class.java) {

                    // Re-checked inside the lock because two threads can both pass the outer check
                    // while it is null; only the first to enter creates the instance.
                    if (notificationRepository == null) {
                        notificationRepository = NotificationRepository()
                    }

                }

            }
            // Never null here, because the block above assigns it whenever it was null.
            return notificationRepository!!
        }

    }

    fun getNotificationList(mapData : Map<String, Any>) : h_2<SimpplrModel> {

        return  h_2.e( object : j_2<SimpplrModel> {

            override fun subscribe(subscriber: i_2<SimpplrModel>) {

                // The map is sent as a JSON string body, e.g. mapOf("page" to 1) becomes
                // {"page":1}.
                val data = JSONObject(mapData)
                val body = data.toString()

                restInterface.getNotificationListRx(body)?.O0( object : retrofit2.j_2<Notification> {

                    override fun onResponse(call: retrofit2.h_2<Notification>, response: s1<Notification>) {

                       // The body is read only when e() is true; otherwise only the status code
                       // from b() is looked at.
                       if (response.e()) {

                           response.a()?.let {

                               // The server reports failures in the body with status "error"
                               if (!it.status.equals("error", ignoreCase = true)) {
                                   subscriber.onNext(it)
                               } else {
                                   // "Genric" is the fallback text when the error body has no
                                   // message.
                                   handleError(subscriber, it.message ?: "Genric")
                               }

                           }

                       } else {
                           // Only 500, 502, 503 and 504 are reported, all as
                           // ERROR_SERVICE_NOT_AVAILABLE; any other unsuccessful code sends
                           // nothing to the subscriber.
                           if (response.b() == 500 || response.b() == 502 || response.b() == 503 || response.b() == 504) {
                               subscriber.onError(Throwable("ERROR_SERVICE_NOT_AVAILABLE"))
                           }
                       }

                    }

                    override fun onFailure(call: retrofit2.h_2<Notification>, t: Throwable) {
                        handleError(subscriber,t)
                    }

                })

            }

        } )

    }

    fun markActivityNotificationAsSeen() : h_2<SimpplrModel> {

        return  h_2.e( object : j_2<SimpplrModel> {

            override fun subscribe(subscriber: i_2<SimpplrModel>) {

                restInterface.markActivityNotification_AsSeenRx()?.O0( object : retrofit2.j_2<Notification> {

                    override fun onResponse(call: retrofit2.h_2<Notification>, response: s1<Notification>) {
                        if (response.e()) {

                            response.a()?.let {

                                // A body with status "error" emits nothing here, unlike
                                // getNotificationList, which passes it to handleError.
                                if (!it.status.equals("error", ignoreCase = true)) {
                                    subscriber.onNext(it)
                                }
                            }

                        }
                    }

                    override fun onFailure(call: retrofit2.h_2<Notification>, t: Throwable) {

                    }

                })

            }

        } )

    }

    fun callNotificationAsRead(notificationId  : String) : h_2<SimpplrModel> {

        // The request carries the single key "notificationId".
        val hashMap: Map<String, String> = mapOf(
                "notificationId" to notificationId
        )

        return h_2.e( object : j_2<SimpplrModel> {

            override fun subscribe(subscriber: i_2<SimpplrModel>) {

                restInterface.markActivityNotification_AsRead(hashMap)?.O0( object : retrofit2.j_2<NotificationAsRead> {

                    override fun onResponse(call: retrofit2.h_2<NotificationAsRead>, response: s1<NotificationAsRead>) {
                        if (response.e()) {

                            response.a()?.let {

                                // Only a body whose status is not "error" is emitted; the
                                // comparison ignores case.
                                if (!it.status.equals("error", ignoreCase = true)) {
                                    subscriber.onNext(it)
                                }
                            }

                        }
                    }

                    override fun onFailure(call: retrofit2.h_2<NotificationAsRead>, t: Throwable) {

                    }

                })

            }

        } )

    }

    fun getContentType(hashMap: Map<String, String> ) : h_2<SimpplrModel> {

        return h_2.e( object : j_2<SimpplrModel> {

            override fun subscribe(subscriber: i_2<SimpplrModel>) {

                // The caller's map is passed to the request as given.
                restInterface.getContentType(hashMap)?.O0( object : retrofit2.j_2<CheckContentType> {

                    override fun onResponse(call: retrofit2.h_2<CheckContentType>, response: s1<CheckContentType>) {
                        if (response.e()) {

                            response.a()?.let {

                                if (!it.status.equals("error", ignoreCase = true)) {

                                    subscriber.onNext(it)

                                } else {
                                    handleError(subscriber, it.message ?: "Genric")
                                }

                            }

                        } else {
                            // Same status-code rule as getNotificationList: only 500, 502, 503 and
                            // 504 reach the subscriber.
                            if (response.b() == 500 || response.b() == 502 || response.b() == 503 || response.b() == 504) {
                                subscriber.onError(Throwable("ERROR_SERVICE_NOT_AVAILABLE"))
                            }
                        }
                    }

                    override fun onFailure(call: retrofit2.h_2<CheckContentType>, t: Throwable) {

                        handleError(subscriber, t)

                    }

                })

            }

        } )

    }

}
