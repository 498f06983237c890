/*
 * Runs a paged native-video search and keeps the results in one growing list, which it publishes
 * through videoSearchLiveData. loadVideo builds the request from the term and the stored page
 * token, subscribes on the io scheduler and handles the reply on the ui scheduler, where it
 * appends items, updates the token and clears isLoading. A null entry at the end of the list marks
 * that another page exists, and each new page removes it before appending. getAlbumModel turns one
 * entry into a single-item media list, and setList lets a caller restore both the list and the
 * token.
 */
package com.oblalin.aurora.videosearch.viewmodel

import android.content.Context
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.oblalin.aurora.Model.ContentDetails.ContentDetail.AlbumMedia
import com.oblalin.aurora.R
import com.oblalin.aurora.favourites.viewmodel.ContentBaseViewModel
import com.oblalin.aurora.helper.BaseSchedulerProvider
import com.oblalin.aurora.utils.MyUtility
import com.oblalin.aurora.videosearch.model.VideoSearchListOfItem
import com.oblalin.aurora.videosearch.model.VideoSearchResultModel
import com.oblalin.aurora.videosearch.reprository.SearchDetailReprository
import io.reactivex.functions.Consumer
import java.util.ArrayList
import java.util.HashMap
import java.util.WeakHashMap

class SearchDetailViewModel(
    private val searchDetailReprository: SearchDetailReprository,
    private val scheduler: BaseSchedulerProvider
) : ContentBaseViewModel(searchDetailReprository) {

    @JvmField
    var videoSearchResult = false
    @JvmField
    var videoSearchLiveData = MutableLiveData<List<VideoSearchListOfItem?>>()
    @JvmField
    var videoSearchList = arrayListOf<VideoSearchListOfItem?>()
    /**
     * -1 means no further page is known, and loadVideo sends the token only when it is above 0.
     * The getters are renamed for the JVM so they do not clash with the explicit getNextPageToken
     * and isLoading functions below.
     */
    @get:JvmName("nextPageTokenValue") var nextPageToken: Int = -1
    @get:JvmName("isLoadingValue") var isLoading: Boolean = false
    fun getNextPageToken() = nextPageToken
    fun isLoading() = isLoading

    /**
     * Throws if position is outside videoSearchList. Returns null when the entry or its item is
     * null, otherwise a one-element list holding a video media built from that item.
     */
    fun getAlbumModel(position: Int): ArrayList<AlbumMedia>? {
        val videoItem = videoSearchList[position]?.item
        videoItem?.let {
            val arrayList = ArrayList<AlbumMedia>()
            val media = AlbumMedia()
            media.videoProvider = videoItem.context
            media.videoStatus = 1
            var map: HashMap<String, String> = HashMap()
            // read the query parameters of the video url
            videoItem.url?.let {
                // With no "?" in the url, indexOf gives -1, so the whole url is split: for
                // "fileId=7&x" the map gets fileId=7 and "x" is skipped.
                val iterator = videoItem.url?.substring(it.indexOf("?") + 1)
                    ?.split("&")
                    ?.iterator()
                while (iterator?.hasNext() == true) {
                    var currentPair = iterator.next()
                    // Pairs without "=" are skipped; for "a=b=c" the value kept is "b".
                    if (!currentPair.contains("=")) continue
                    map[currentPair.split("=".toRegex()).toTypedArray()[0]] =
                        currentPair.split("=".toRegex()).toTypedArray()[1]

                }
            }
            // A fileId query parameter takes precedence over the item's own fileId.
            if (map.containsKey("fileId")) {
                media.videoId = map.getValue("fileId")
            } else
                media.videoId = videoItem.fileId
            media.isVideo = true
            arrayList.add(media)
            return arrayList
        }
        return null
    }

    fun loadVideo(context: Context, searchString: String, size:Int, isPullToRefesh: Boolean = false) {
        // A call made while a request is in flight is dropped, so the same page is not fetched
        // twice; both handlers clear isLoading.
        if (isLoading) return
        var searchStringFinal = searchString
        if (isPullToRefesh) nextPageToken = -1
        // Double quotes are escaped with a backslash, so the term a"b is sent as a\"b.
        searchStringFinal = searchString.replace("\"", "\\\"")
        isLoading = true
        var request = WeakHashMap<String, Any>()
        request["term"] = searchStringFinal
        request["section"] = "NativeVideo"
        request["searchSite"] = false
        request["isCorrectionEnabled"] = true
        // The first page, and the first page after a refresh, is requested without a token.
        if (nextPageToken > 0)
            request["nextPageToken"] = StringBuilder("" + nextPageToken).toString()
        request["size"] = size
        val json = MyUtility.getJson_Any(request)

        addToDisposable(searchDetailReprository.getNativeVideos(json)
            .subscribeOn(scheduler.io())
            .observeOn(scheduler.ui())
            .subscribe(
                Consumer<com.oblalin.aurora.Model.SimpplrModel> {

                    videoSearchResult = true
                    // A reply of any other type leaves the list and the live data untouched, but
                    // isLoading is still cleared.
                    when (it) {
                        is VideoSearchResultModel -> {
                            // If listOfItems is null the list stays as it was, even on
                            // pull-to-refresh.
                            it.result?.listOfItems?.let {
                                if (isPullToRefesh)
                                    videoSearchList.clear()
                                // Drops the previous page's trailing placeholder before the new
                                // items are appended.
                                if (videoSearchList.size > 0 && videoSearchList[videoSearchList.size - 1] == null)
                                    videoSearchList.removeAt(videoSearchList.size - 1)
                                videoSearchList.addAll(it!!)
                            }

                            it.result?.nextPageToken?.let {
                                // A token of "20" stores 20 and appends a null placeholder. A
                                // token of 0 stores 0 with no placeholder, and a missing token
                                // resets the value to -1.
                                nextPageToken = it!!.toInt()
                                // a trailing null item stands for the next page still to load
                                if (nextPageToken > 0)
                                    videoSearchList.add(null)

                            } ?: run {
                                nextPageToken = -1
                            }
                            videoSearchLiveData.value = videoSearchList
                        }
                    }
                    isLoading = false
                }, Consumer {
                    // On failure the current list is republished unchanged, so observers still
                    // receive a value.
                    videoSearchResult = true
                    setErrorUI(context, it)
                    isLoading = false
                    videoSearchLiveData.value = videoSearchList
                }
            ))
    }

    fun setErrorUI(context: Context, throwable: Throwable) {
        hideSkeletonLayout.value = View.GONE
        isPullToRefresh.value = false
        isRLayoutNodataAvailable.value = View.VISIBLE
        // Matches on the exception text. A message containing 403 or 404 gets the not-found text
        // and keeps the raw message in errroMessage, and anything else gets the generic empty-list
        // text.
        if (throwable.message?.contains("403") == true || throwable.message?.contains("404") == true) {
            errroUIMessage.value = context.getString(R.string.error_content_detail_not_found)
            errroMessage.value = throwable.message
        } else {
            errroUIMessage.value = context.getString(R.string.common_no_list_item)
        }
    }

    /**
     * The list passed in becomes the working list itself, so later loads append to the caller's
     * instance.
     */
    fun setList(videoSearchList: ArrayList<VideoSearchListOfItem?>, nextPageToken: Int) {
        this.videoSearchList = videoSearchList
        this.nextPageToken = nextPageToken
        videoSearchLiveData.value = videoSearchList
    }

}
