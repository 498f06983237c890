/*
 * Loads a paged list of Attending rows for either a content item or an event, and publishes it
 * through LiveData. fetchOrganizersList builds the request map and picks getAttending or
 * getOrganizersList by isContent. It runs the request on the scheduler's io thread and handles the
 * result on its ui thread. Success goes to manipulateNetworkResponse, which appends the page to
 * childsList and posts the whole list, while failures go to throwableObserver. nextPageToken and
 * childsList persist between calls, so rows keep adding up until a call passes resetPage.
 */
package com.oblalin.aurora.contentdetail.page.viewmodel

import android.content.Context
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.oblalin.aurora.R
import com.oblalin.aurora.contentdetail.models.Attending
import com.oblalin.aurora.contentdetail.models.AttendingData
import com.oblalin.aurora.helper.BaseSchedulerProvider
import com.oblalin.aurora.network.NetworkRequest
import com.oblalin.aurora.viewmodels.BaseViewModel
import java.util.ArrayList

class OrganizersViewModel(
    private val pageRepository: OrganizersRepository,
    val scheduler: BaseSchedulerProvider
) : BaseViewModel(pageRepository) {
    val networkRequest = NetworkRequest()
    var isLoading = false
    /**
     * Receives childsList itself, so observers see the same growing list object after each page.
     */
    var organizerListObserver = MutableLiveData<List<Attending>>()
    var throwableObserver = MutableLiveData<Throwable>()
    var childsList: ArrayList<Attending> = ArrayList()
    /**
     * Holds View.VISIBLE while a load-more request is running, and View.GONE once it ends either
     * way.
     */
    var showProgressBarObserver = MutableLiveData<Int>()
    // -1 means there is no further page to load
    var nextPageToken = 0

    /**
     * The message is scanned for the 404 and 403 strings first, but that code is used only when
     * status equals "error", ignoring case. Any other status is treated as success, and a missing
     * result becomes the no-list-item error.
     */
    private fun manipulateNetworkResponse(data: AttendingData, context: Context) {
        var responseCode = 0
        data.message?.apply {
            // The error code is taken from the message only when it contains the 404 or 403
            // string. The matching code is then used.
            responseCode = when {
                contains(context.getString(R.string.error_404)) -> {
                    404

                }
                contains(context.getString(R.string.error_403)) -> {
                    403
                }
                else -> {
                    0

                }

            }
        }

        if (!data.status.equals("error", true)) {
            data.result?.let { result ->
                data.result?.let {
                    // A positive token is stored for the next load, and zero or less becomes -1.
                    // For example, a response token of 16 is sent back as nextPageToken=16 on the
                    // next load-more call, while a token of 0 ends paging.
                    nextPageToken = if (it.nextPageToken > 0) it.nextPageToken else -1
                } ?: kotlin.run { nextPageToken = -1 }
                childsList.addAll(result.listOfItems)
                organizerListObserver.value = childsList
            } ?: kotlin.run {
                setErrorUI(context.getString(R.string.common_no_list_item))
            }
        } else {
            when (responseCode) {
                404 -> {
                    setErrorUI(
                        context.getString(R.string.error_404),
                        context.getString(R.string.error_content_detail_not_found)
                    )
                }
                403 -> {
                    setErrorUI(
                        context.getString(R.string.error_403),
                        context.getString(R.string.error_content_detail_not_found)
                    )
                }
                else -> {
                    setErrorUI(context.getString(R.string.common_no_list_item))
                }
            }
        }
    }
    private fun setErrorUI(errorMessage: String, subErrorMessage: String? = null) {

    }

    fun fetchOrganizersList(
        isContent: Boolean,
        resetPage: Boolean,
        loadMore: Boolean,
        context: Context,
        contentId: String,
        siteId: String
    ) {
        var params = mutableMapOf<String, Any>()
        isLoading = true
        isContent.let {
            if (it) {
                params["contentId"] = contentId
            } else {
                params["eventId"] = contentId

            }
        }
        params["siteId"] = siteId

        // resetPage starts over: the token is set to -1, so the request that follows carries no
        // nextPageToken, and the rows shown so far are dropped.
        if (resetPage) {
            nextPageToken = -1
            childsList.clear()
        }
        // Only a load-more call with a token of 0 or more adds the token and shows the bar. Right
        // after a reset, or after the last page, the request goes out without it.
        if (loadMore && nextPageToken > -1) {
            showProgressBarObserver.value = View.VISIBLE
            params["nextPageToken"] = nextPageToken
        }

        // The page size sent is always 16.
        params["size"] = 16


        if (isContent) {
            addToDisposable(pageRepository.getAttending(params)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.ui())
                .subscribe({ data ->
                    isLoading = false
                    showProgressBarObserver.value = View.GONE

                    manipulateNetworkResponse(data, context)
                }, { throwable ->
                    showProgressBarObserver.value = View.GONE
                    // The error is passed through baseRepositorys.getThrowable before being
                    // posted, and childsList is not touched.
                    throwableObserver.value =
                        baseRepositorys.getThrowable(throwable)
                })
            )
        } else {
            addToDisposable(pageRepository.getOrganizersList(params)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.ui())
                .subscribe({ data ->
                    isLoading = false
                    showProgressBarObserver.value = View.GONE
                    manipulateNetworkResponse(data, context)
                }, { throwable ->
                    showProgressBarObserver.value = View.GONE
                    throwableObserver.value =
                        baseRepositorys.getThrowable(throwable)
                })
            )
        }
    }

}
