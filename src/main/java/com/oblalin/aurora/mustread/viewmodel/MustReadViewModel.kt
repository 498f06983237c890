/*
 * Loads a paged must-read content list through the repository into allContentResults and
 * republishes that list through allContentResultsMutableLiveData after each change.
 * getMustReadData sends the request on the io scheduler and handles the reply on the ui scheduler.
 * On success it drops the trailing null load-more row; handleContentListing then appends the new
 * page, re-adds that row while nextPageToken is positive, and sorts by hasRead. isLoading,
 * nextPageToken and the list persist between calls, so each request's token comes from the
 * previous response.
 */
package com.oblalin.aurora.mustread.viewmodel

import android.content.Context
import android.view.View

import androidx.lifecycle.MutableLiveData

import com.oblalin.aurora.Model.SimpplrModel
import com.oblalin.aurora.favourites.viewmodel.ContentBaseViewModel
import com.oblalin.aurora.helper.BaseSchedulerProvider
import com.oblalin.aurora.modelnew.home.contentListing.Latest
import com.oblalin.aurora.mustread.model.ContentListing
import com.oblalin.aurora.mustread.reprository.MustReadReprository
import com.oblalin.aurora.utils.MyUtility

import io.reactivex.functions.Consumer

import java.util.ArrayList
import java.util.Collections
import java.util.Comparator
import java.util.WeakHashMap

class MustReadViewModel(
    private val mustReadReprository: MustReadReprository,
    private val scheduler: BaseSchedulerProvider
) : ContentBaseViewModel(mustReadReprository) {

    /**
     * Set when a request starts and cleared in both the success and error callbacks.
     */
    var isLoading = false
    var allContentResults: MutableList<Latest?> = ArrayList()
    var allContentResultsMutableLiveData = MutableLiveData<List<Latest?>>()
    /**
     * -1 until the first response; a positive value is sent as the next page's token, while zero
     * or less makes the next request start from the first page.
     */
    var nextPageToken = -1

    // isLoading under the Java-style name MustReadFragment calls.
    @JvmName("loadingNow") fun isLoading() = isLoading

    private fun handleContentListing(
        context: Context,
        contentListing: ContentListing,
        isPullToRefresh: Boolean
    ) {
        getHideSkeletonLayout().setValue(View.GONE)
        // A refresh replaces the list instead of appending to it.
        if (isPullToRefresh) {
            allContentResults.clear()
        }
        contentListing.result?.let {
            nextPageToken = it.nextPageTokenAll
        }

        if (contentListing.result?.allItemList != null) {
            allContentResults.addAll(contentListing.result?.allItemList!!)

            // A trailing null marks the "load more" row while more pages remain
            if (nextPageToken > 0) {
                allContentResults.add(null)
            }
        }
        sortList()
        // An empty list after merging, whether refreshed or not, shows the generic error UI.
        if (allContentResults.size == 0) {
            setErrorUI(context, Throwable("Genric"))
        }
        isPullToRefresh().setValue(false)
    }

    fun getMustReadData(showLoader: Boolean, context : Context, isPullToRefresh : Boolean, size : String, peopleId : String) {
        if (showLoader) {
            getHideSkeletonLayout().setValue(View.VISIBLE)
        }
        isLoading = true
        allContentResultsMutableLiveData.value = allContentResults
        isRLayoutNodataAvailable().setValue(View.GONE)
        val params: MutableMap<String, String> = WeakHashMap()
        params["filter"] = "all"
        params["peopleId"] = peopleId
        // Example: with nextPageToken 20 and no refresh the token sent is "20"; a refresh, or a
        // token of 0 or -1, sends an empty string.
        params["nextPageToken"] = if (isPullToRefresh || nextPageToken <= 0) "" else nextPageToken.toString()
        params["size"] = size

        val requestData = MyUtility.getJson(params)

        // Network work runs on the io scheduler and both callbacks run on the ui scheduler, so
        // LiveData values are set directly.
        addToDisposable(mustReadReprository.getMustReadResult(requestData).subscribeOn(scheduler.io()).observeOn(
            scheduler.ui()
        )
            .subscribe(Consumer<SimpplrModel?> {
                isLoading = false


                // Any other SimpplrModel result only clears isLoading.
                if (it is ContentListing) {

                    // The placeholder is removed before the new page is appended, so [a, b, null]
                    // plus page [c, d] becomes [a, b, c, d, null] rather than keeping null in the
                    // middle.
                    if (nextPageToken > 0) {
                        if (allContentResults!![allContentResults.size - 1] == null) {
                            allContentResults.removeAt(allContentResults.size - 1)
                        }
                    }

                    allContentResultsMutableLiveData.value = allContentResults

                    handleContentListing(context, it, isPullToRefresh)
                }

            }, Consumer {
                isLoading = false
                if (nextPageToken > 0) {
                    if (allContentResults!![allContentResults.size - 1] == null) {
                        allContentResults.removeAt(allContentResults.size - 1)
                    }
                }
                allContentResultsMutableLiveData.setValue(allContentResults)
                // The last argument is true only for a failed load-more, not for a refresh or the
                // first page, whose token is still -1.
                setErrorUI(context, it, allContentResults.size, !isPullToRefresh && nextPageToken > 0)
            })
        )
    }

    /**
     * Orders items by hasRead's natural ordering; when either item is null it reports the pair as
     * equal.
     */
    class CustomSorting : Comparator<Latest?>{
        override fun compare(
            mustReadProfile: Latest?,
            mustReadProfile1: Latest?
        ): Int {
            if(mustReadProfile != null && mustReadProfile1 != null) {
                return mustReadProfile.hasRead.compareTo(mustReadProfile1.hasRead)
            }
            return 0
        }

    }

    /**
     * Sorts in place and republishes the same list instance.
     */
    fun sortList(){
        Collections.sort(allContentResults, CustomSorting())
        allContentResultsMutableLiveData.value = allContentResults
    }

}
