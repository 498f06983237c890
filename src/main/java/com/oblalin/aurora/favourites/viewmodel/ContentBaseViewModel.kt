/*
 * Holds the LiveData that list screens observe for the skeleton, the no-data layout,
 * pull-to-refresh and error text, and turns a failed request into values for them. setErrorUI
 * picks strings by looking for substrings in the throwable's message. It uses count to tell an
 * empty screen, which gets the full-page no-data layout and messages, from a list that already has
 * rows. For such a list, network failures are passed to showNetworkFailError instead.
 */
package com.oblalin.aurora.favourites.viewmodel

import android.content.Context
import android.view.View

import androidx.lifecycle.MutableLiveData

import com.oblalin.aurora.R
import com.oblalin.aurora.repository.BaseRepository
import com.oblalin.aurora.viewmodels.BaseViewModel

open class ContentBaseViewModel(
    baseRepository: BaseRepository
) : BaseViewModel(baseRepository) {
    /**
     * Holds View visibility constants such as View.GONE or View.VISIBLE, as
     * isRLayoutNodataAvailable does.
     */
    val hideSkeletonLayout : MutableLiveData<Int> = MutableLiveData()
    val isRLayoutNodataAvailable  : MutableLiveData<Int> = MutableLiveData()
    val isPullToRefresh  : MutableLiveData<Boolean> = MutableLiveData()
    val errroUIMessage  : MutableLiveData<String> = MutableLiveData()
    val errroMessage  : MutableLiveData<String> = MutableLiveData()

    // The same live data under the Java-style names that some screens call (getHideSkeletonLayout(),
    // isPullToRefresh() ...); the JVM names differ from the properties' getters.
    @JvmName("hideSkeletonLayoutData") fun getHideSkeletonLayout() = hideSkeletonLayout
    @JvmName("rLayoutNodataAvailableData") fun isRLayoutNodataAvailable() = isRLayoutNodataAvailable
    @JvmName("pullToRefreshData") fun isPullToRefresh() = isPullToRefresh
    @JvmName("errroUIMessageData") fun getErrroUIMessage() = errroUIMessage
    @JvmName("errroMessageData") fun getErrroMessage() = errroMessage

    /**
     * Both defaults describe an empty list with no bottom retry, so a call with two arguments
     * takes the full-page path.
     */
    fun setErrorUI(
        context: Context,
        throwable: Throwable,
        count: Int = 0,
        isBottomTryAgainTapped: Boolean = false
    ) {
        hideSkeletonLayout.value = View.GONE
        isPullToRefresh.value = false
        if (count == 0) {
            isRLayoutNodataAvailable.value = View.VISIBLE
        }
        // 403 and 404 are matched anywhere in the message text, so a message that holds either
        // number inside other text also lands here.
        if (throwable.message?.contains("403") == true || throwable.message?.contains("404") == true) {
            errroUIMessage.value = context.getString(R.string.error_content_detail_not_found)
            errroMessage.value = throwable.message
        } else if (throwable.message?.contains("ERROR_TIMEOUT") == true || throwable.message?.contains(
                "ERROR_INTERNETCONNECTION"
            ) == true
        ) {
            if (count == 0) {
                // On an empty screen after a timeout or lost connection, errroMessage is blanked
                // and the UI message asks the user to pull down to retry.
                errroMessage.value = ""
                errroUIMessage.value = context.getString(R.string.internet_fail_pull_down)
            } else {
                if (!isBottomTryAgainTapped)
                    showNetworkFailError(
                        context,
                        throwable
                    )
            }
        } else if (throwable.message?.contains("ERROR_SERVICE_NOT_AVAILABLE") == true) {
            if (count == 0) {
                errroUIMessage.value = context.getString(R.string.connection_failed)
                errroMessage.value = context.getString(R.string.connection_failed_unable_to_connect)

            } else {
                if (!isBottomTryAgainTapped)
                    showNetworkFailError(
                        context,
                        throwable
                    )
            }
        } else {
            // Any other message, or a null one, falls back to the generic empty-list text.
            errroMessage.value = context.getString(R.string.common_no_list_item)
            errroUIMessage.value = null
        }

    }
}
