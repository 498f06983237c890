/*
 * Backs the notification screen: it requests pages of notifications from the repository, merges
 * each reply into one shared list of items, section headers and a trailing load-more row, and
 * publishes that list and the unseen count through LiveData.
 * fetchNotificationListingValueFromRepository sets the flags and sends the request,
 * manipulateNetworkResponse reads the reply on the UI scheduler, and addNotificationListItems
 * builds the rows. headerPosition and hasActionable carry across pages and are reset only when a
 * pull-to-refresh starts. getNotificationClickApiCall resolves a tapped notification to a content
 * type.
 */
package com.oblalin.aurora.notification.viewmodel

import android.content.Context
import android.view.View

import androidx.lifecycle.MutableLiveData

import com.oblalin.aurora.BackendOperations.SyncServerOperations
import com.oblalin.aurora.Model.ContentDetails.CheckContentType
import com.oblalin.aurora.R
import com.oblalin.aurora.favourites.viewmodel.ContentBaseViewModel
import com.oblalin.aurora.helper.BaseSchedulerProvider
import com.oblalin.aurora.network.NetworkRequest
import com.oblalin.aurora.notification.model.Notification
import com.oblalin.aurora.notification.model.NotificationBaseModel
import com.oblalin.aurora.notification.model.NotificationHeaderModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * scheduler supplies the io and ui schedulers for the listing request only;
 * makeActivityNotificatiosAsSeen uses the RxJava schedulers directly.
 */
class NotificationViewModel(private val notificationRepository: NotificationRepository, val scheduler: BaseSchedulerProvider): ContentBaseViewModel(notificationRepository){
    var isLoading = false
    var isPullToRefreshRequire = false
    /**
     * Counts from the latest successful reply; header rows capture these values at the moment they
     * are inserted.
     */
    private var actionableCount = 0
    private var activityCount = 0

    var isResume = false
    /**
     * Copies of the latest fetch call's flags, read when the reply arrives rather than the values
     * seen at request time.
     */
    private var isLoadMore = false
    private var onLoadViewCreated = false

    /**
     * Index of the activity header row, or -1 before any headers exist; once set, no more headers
     * are added.
     */
    private var headerPosition = -1
    private var hasActionable = false

    var notificationLiveData = MutableLiveData<ArrayList<Any>>()
    var skeletonLayoutEnable= MutableLiveData<Boolean>()
    /**
     * Next page token, or -1 when the reply had none or one not above zero; while above -1 a
     * placeholder row follows the items.
     */
    var notificationLoadMoreCount = -1
    val networkRequest = NetworkRequest()
    /**
     * Mixes NotificationBaseModel items, NotificationHeaderModel rows and a bare Any() load-more
     * row; every value this class posts to notificationLiveData is this same instance.
     */
    val notificationList = ArrayList<Any>()

    /**
     * Actionable plus activity after a reply, 0 when the reply has no list, and only the
     * actionable count once activity is marked seen.
     */
    var updateNotificationCount = MutableLiveData<Int>()

    var contentType = MutableLiveData<Pair<String?,Map<String,String>>>()

    // The Java-style accessors that NotificationFragment calls; the JVM names differ from the
    // properties' getters and setters.
    @JvmName("loadingNow") fun isLoading() = isLoading
    @JvmName("pullToRefreshRequired") fun isPullToRefreshRequire() = isPullToRefreshRequire
    @JvmName("requirePullToRefresh") fun setPullToRefreshRequire(required: Boolean) { isPullToRefreshRequire = required }
    @JvmName("notificationItems") fun getNotificationList() = notificationList
    @JvmName("notificationData") fun getNotificationLiveData() = notificationLiveData
    @JvmName("loadMoreCount") fun getNotificationLoadMoreCount() = notificationLoadMoreCount
    @JvmName("skeletonEnable") fun getSkeletonLayoutEnable() = skeletonLayoutEnable
    @JvmName("notificationCount") fun getUpdateNotificationCount() = updateNotificationCount
    // A type is only posted when the server named one (getNotificationClickApiCall).
    @Suppress("UNCHECKED_CAST")
    @JvmName("contentTypeData") fun getContentType() = contentType as MutableLiveData<Pair<String, Map<String, String>>>


    /**
     * Appends one page to notificationList in place and returns that same list.
     */
    private fun addNotificationListItems(listItems: List<NotificationBaseModel>, context: Context): ArrayList<Any> {


        // drop the load-more placeholder before appending the next page
        if (isLoadMore && notificationList.size > 0)
            notificationList.removeAt((notificationList.size - 1))
            // The if above guards only the removal; this loop runs on every call.
            for (index in listItems) {

                // Known stamps, in any letter case, become localized labels; other values stay
                // unchanged.
                index.stamp?.let {
                    when {
                        it.equals("pending", true) -> {
                            index.stamp =  context.getString(R.string.common_pending)
                        }
                        it.equals("approved", true) -> {
                            index.stamp =  context.getString(R.string.content_status_approved)
                        }
                        it.equals("rejected", true) -> {
                            index.stamp = context.getString(R.string.content_status_rejected)
                        }
                    }
                }

                if(index.isActionable) {
                    notificationList.add(index)
                    hasActionable = true
                }else{
                    // Headers are added at the first non-actionable item after an actionable one,
                    // e.g. [A1, A2, N1] gives [actionable header, A1, A2, activity header, N1]
                    // with headerPosition 3; if no actionable item came first, no headers are
                    // added.
                    if (headerPosition == -1 && hasActionable){
                        notificationList.add(0, NotificationHeaderModel(context.getString(R.string.notification_type_actionable), actionableCount))
                        notificationList.add(NotificationHeaderModel(context.getString(R.string.notification_type_activity), activityCount))
                        headerPosition = notificationList.size-1
                    }

                    notificationList.add(index)
                }
            }

        // A next page exists, so a placeholder row is appended for the load-more indicator.
        if (notificationLoadMoreCount > -1)
                notificationList.add(Any())
            return notificationList
    }


    /**
     * Starts one listing request; the reply is handled in manipulateNetworkResponse and a failure
     * in the error branch below.
     */
    fun fetchNotificationListingValueFromRepository(context: Context, languageLocale: String, isLoadMore: Boolean = false, isPullToRefresh: Boolean = false, onLoadViewCreated: Boolean = false, isResume: Boolean = false){

        // on pull to refresh reset the header and count state
            if (isPullToRefresh){
                headerPosition = -1
                hasActionable = false
                activityCount = 0
                actionableCount = 0
            }


        // Load-more with pull-to-refresh is rejected, but only after the header state above has
        // been reset.
        if (isLoadMore && isPullToRefresh)
            return

            refreshLayoutEnable(false)
            this.isLoadMore = isLoadMore
            // A resume leaves the pull-to-refresh LiveData as it was.
            if (!isResume)
            this.isPullToRefresh.value = isPullToRefresh
            this.isResume = isResume
            this.onLoadViewCreated = onLoadViewCreated

            // Adds the placeholder only if the last row is an item, so repeated load-more calls do
            // not stack placeholders.
            if (isLoadMore && notificationList.size > 0){
                if (notificationList[notificationList.size - 1] is NotificationBaseModel){
                notificationList.add(Any())
                notificationLiveData.value = notificationList
                }
            }

        val parameter = mutableMapOf<String, Any>()
        parameter["includeActioned"] = true
        // A refresh omits the token so the first page is fetched again.
        if (notificationLoadMoreCount > -1 && !isPullToRefresh)
            parameter["nextPageToken"] = notificationLoadMoreCount.toString()

            isRLayoutNodataAvailable.value = View.GONE
            parameter["languageLocaleKey"] = languageLocale
            isLoading = true
            addToDisposable(notificationRepository.getNotificationList(parameter)
                    .subscribeOn(scheduler.io())
                    .observeOn(scheduler.ui()).subscribe({ returnedValue ->
                        when (returnedValue) {
                            is Notification -> {
                                // The success branch uses the refresh flag captured by this call.
                                if (isPullToRefresh)
                                    notificationLoadMoreCount = -1
                                manipulateNetworkResponse(returnedValue, context)
                            }
                        }
                        isLoading = false
                    }, { error ->

                        if (!this.isResume)
                        setErrorUI(context, error, notificationList.size, isLoadMore)
                        // remove the load-more placeholder after a failure
                        if (notificationList.size > 0)
                            // A trailing row that is not an item is treated as the placeholder and
                            // removed.
                            if (notificationList[notificationList.size - 1] !is NotificationBaseModel) {
                                notificationList.removeAt((notificationList.size - 1))
                                notificationLiveData.value = notificationList
                        }
                        isLoading = false
                        this.isPullToRefresh.value = false


                    }))

    }

    /**
     * Sent without its own schedulers, so results arrive on the thread the repository emits on;
     * failures post nothing.
     */
    fun getNotificationClickApiCall(hashMap: Map<String,String>){

        addToDisposable(notificationRepository.getContentType(hashMap)

            .subscribe({ returnedValue ->
                when (returnedValue) {
                    is CheckContentType -> {
                        returnedValue.result?.let {
                            if(it.contentType !=null){
                                // The request map travels with the type, so its observer knows
                                // which notification was tapped.
                                contentType.value = Pair(returnedValue.result?.contentType?.type,hashMap)
                            }

                        }

                    }
                }
            }, { error ->
                error.stackTrace
            })

        )



    }

    /**
     * Reads the pull-to-refresh LiveData and the isResume and onLoadViewCreated fields set by the
     * last fetch call.
     */
    private fun manipulateNetworkResponse(notification: Notification, context: Context) {

         refreshLayoutEnable(true)
        // A refresh or resume replaces the rows instead of appending to them.
        if (isPullToRefresh.value!= null && isPullToRefresh.value!!)
            notificationList.clear()

        if (isResume)
            notificationList.clear()

        var errorCode = 0

        // The code comes from matching localized error strings in the message and is used only
        // when the status is "error".
        notification.message?.let {
            if (it.contains(context.getString(R.string.error_404)))
                errorCode = 404
            else if (it.contains(context.getString(R.string.error_403)))
                errorCode = 403
        }


        if (!notification.status.equals("error", true)) {
            activityCount = notification.result.newCounts.activity
            actionableCount = notification.result.newCounts.actionable
            // For example, 2 actionable and 3 activity give a count of 5.
            updateNotificationCount.value = actionableCount+activityCount
            // When both the refresh flag and onLoadViewCreated are set, the seen call is sent
            // twice.
            if(isPullToRefresh.value != null && isPullToRefresh.value!!){
                makeActivityNotificatiosAsSeen(context, actionableCount)
            }
            if (onLoadViewCreated){
                makeActivityNotificatiosAsSeen(context, actionableCount)
            }



            val listOfItems = notification.result?.listOfItems
                if (listOfItems != null) {
                    notificationLoadMoreCount = if (notification.result?.nextPageToken != null && (notification.result?.nextPageToken!! > 0))
                        notification.result?.nextPageToken!!
                    else -1

                    if (listOfItems.size > 0){
                        notificationLiveData.value = addNotificationListItems(listOfItems, context)
                    }

                    else {
                        // setErrorUI only shows the empty state when no rows are already listed.
                        setErrorUI(context.getString(R.string.common_no_list_item).toString())
                    }
                } else {
                    updateNotificationCount.value = 0
                    setErrorUI(context.getString(R.string.common_no_list_item).toString())
                }

        }else{

            // 404 and 403 get a title plus a not-found message; anything else shows the no-items
            // text.
            when(errorCode){
                404 ->{
                    setErrorUI(context.getString(R.string.error_404), context.getString(R.string.error_content_detail_not_found))
                }
                403 -> {
                    setErrorUI(context.getString(R.string.error_403), context.getString(R.string.error_content_detail_not_found))
                }
                else ->{
                    setErrorUI(context.getString(R.string.common_no_list_item))
                }
            }


        }



    }

    /**
     * With enable false and no rows, hideSkeletonLayout becomes VISIBLE; in every other case it is
     * GONE.
     */
    private fun refreshLayoutEnable(enable: Boolean){
        hideSkeletonLayout.value = if ( !enable && (notificationList.size == 0)) View.VISIBLE else View.GONE
        skeletonLayoutEnable.value = enable
    }


    /**
     * When rows exist, nothing but hideSkeletonLayout changes, so a later page failing keeps the
     * list on screen.
     */
    private fun setErrorUI(title: String?, message: String? = null) {
        if (notificationList.size == 0){
            errroMessage.value = title
            errroUIMessage.value = message
            isRLayoutNodataAvailable.value = View.VISIBLE
            skeletonLayoutEnable.value = true
        }
        hideSkeletonLayout.value = View.GONE
    }

    /**
     * Fire-and-forget: the result is not observed and the subscription is not passed to
     * addToDisposable.
     */
    fun callNotifcationAsRead(notificationId: String){
        notificationRepository.callNotificationAsRead(notificationId).subscribe()
    }

    /**
     * Runs the reply handling directly, using whatever flags earlier fetch calls left in the
     * fields.
     */
    fun manipulateNetworkResponseTest(body: Notification, context: Context){
        this.manipulateNetworkResponse(body, context)
    }


    /**
     * actionableCount is the value captured at call time, not the field read later.
     */
    private fun makeActivityNotificatiosAsSeen(context: Context, actionableCount: Int) {
        addToDisposable(notificationRepository.markActivityNotificationAsSeen()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({ returnedValue ->
                    updateNotificationCount.value = actionableCount
                    SyncServerOperations.getInstance().updateNotificationCount(context)
                }, { error ->
                    error.stackTrace
                }))

    }
}
