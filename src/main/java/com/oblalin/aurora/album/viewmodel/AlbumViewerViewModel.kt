/*
 * Backs an album media viewer: it loads album detail, toggles likes on single media items,
 * requests an upload key and checks a video's status, and marks a notification as read. Results
 * reach the screen through MutableLiveData fields that are set on the ui scheduler. Like handling
 * works by position across three lists, imageListModel, imagePathsob and boolLikeArray, so all of
 * them must hold an entry for any position passed in. likeApi changes the local state before the
 * request is sent, and handleError runs only when that request fails, to turn the change back.
 */
package com.oblalin.aurora.album.viewmodel

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.oblalin.aurora.Model.ContentDetails.ContentDetail.AlbumMedia
import com.oblalin.aurora.R
import com.oblalin.aurora.album.model.ContentDetail
import com.oblalin.aurora.album.model.ImageViewerModel
import com.oblalin.aurora.album.model.LikeResponse
import com.oblalin.aurora.album.model.LikedState
import com.oblalin.aurora.album.reprositiry.AlbumViewerRepository
import com.oblalin.aurora.bus.event.AlbumDetailResultEvent
import com.oblalin.aurora.bus.eventbus.other.AlbumDetailLikeUnlikeEventBus
import com.oblalin.aurora.contentdetail.models.VideoStatus
import com.oblalin.aurora.helper.BaseSchedulerProvider
import com.oblalin.aurora.uploadvideo.model.GetKeyUploadVideo
import com.oblalin.aurora.utils.Firebase.RemoteConfig.BugFenderUtil
import com.oblalin.aurora.viewmodels.BaseViewModel
import io.reactivex.functions.Consumer

/**
 * Each request is handed to addToDisposable from BaseViewModel, and each one's success and error
 * callbacks only set LiveData values or log.
 */
class AlbumViewerViewModel(
        private val albumViewerReprository: AlbumViewerRepository,
        private val scheduler: BaseSchedulerProvider
) : BaseViewModel(albumViewerReprository) {

    var albumAuthorId: String? = null
    var isFromScreenFile: Boolean = false
    var isFromScreenFeedReply: Boolean = false
    var imagePathsob: MutableList<AlbumMedia>? = null
    var likeCountno: Int = 0
    var previousPostion: Int = 0
    /**
     * Set only by handleError, so an observer sees a value here only after a like or unlike
     * request has failed.
     */
    val likeLiveData = MutableLiveData<LikeResponse>()
    val photoData = MutableLiveData<ContentDetail>()
    val photoDataError = MutableLiveData<String>()
    val playerUrl = MutableLiveData<String>()
    val kalturaUrl = MutableLiveData<GetKeyUploadVideo>()
    val kalturaStatus = MutableLiveData<VideoStatus>()
    var boolLikeArray: MutableList<LikedState> = mutableListOf()
    var imageListModel: MutableList<ImageViewerModel> = mutableListOf()
    val likedDrawable = MutableLiveData<Int>()
    val likedTag = MutableLiveData<String>()
    val likedCount = MutableLiveData<Int>()
    /**
     * True from the moment kalturaApi starts until its response or error arrives, so callers can
     * check it to avoid starting a second request.
     */
    var isKsApiTrigered: Boolean = false

    /**
     * Asks the repository for album detail with media included; idToOpen is stored on the returned
     * ContentDetail so the observer can open the matching item.
     */
    fun getPhotosMedia(contentId: String, idToOpen: String) {
        val param = mutableMapOf<String, String>()
        param["contentId"] = contentId
        param["includemedia"] = "true"
        addToDisposable(albumViewerReprository.getAlbumDetail(param)
                .observeOn(scheduler.ui())
                .subscribe(Consumer {
                    // A response that is not a ContentDetail is ignored, and neither photoData nor
                    // photoDataError changes.
                    if (it is ContentDetail) {
                        it.idToOpen = idToOpen
                        photoData.value = it
                    }
                }, Consumer {
                    photoDataError.value = it.message

                })
        )

    }

    // Reverts the local like state after a failed like/unlike request.
    fun handleError(boolLike: Boolean, position: Int, isApproved: Boolean) {
        imageListModel?.get(position)?.likedState?.isLike = !boolLike
        val likeCount = if (imageListModel?.get(position)?.likedState != null) imageListModel?.get(position)?.likedState?.likeCount!!
        else 0
        imageListModel?.get(position)?.likedState?.likeCount = if (boolLike && likeCount > 0) likeCount - 1 else if (boolLike) 0
        else if (!boolLike && likeCount == 0) 1
        else likeCount + 1
        // The rolled-back flag and count are copied into imagePathsob and sent on the event bus in
        // the same way likeApi sends them, so other screens holding that item get the reverted
        // state.
        imagePathsob?.let {
            it[position]?.isLiked = !boolLike
        }
        imagePathsob?.let { it[position]?.likeCount = if (imageListModel?.get(position)?.likedState != null) imageListModel?.get(position)?.likedState?.likeCount!! else 0 }
        val imagepathBus: AlbumDetailResultEvent = AlbumDetailResultEvent()
        imagepathBus.albumList = imagePathsob?.get(position)
        imagepathBus.itemPosition = position
        imagepathBus.isApproved = isApproved
        AlbumDetailLikeUnlikeEventBus.getBusInstance().sendEvent(imagepathBus)
        // likeCountno moves in the opposite direction from the change likeApi made to it.
        likeCountno = if (boolLike) likeCountno - 1 else likeCountno + 1
        likeLiveData.value = LikeResponse(boolLike, position)
    }

    /**
     * The callback sets kalturaUrl to null on error, so observers must expect a null value, which
     * means the key could not be fetched.
     */
    fun kalturaApi() {
        isKsApiTrigered = true
        addToDisposable(albumViewerReprository.getUploadKey()
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.ui())
                .subscribe(Consumer {
                    BugFenderUtil.logData(BugFenderUtil.ModuleVideoLog, "native_video kaltura token api response data= $it")
                    // The flag below is cleared even when the response is not a GetKeyUploadVideo,
                    // and in that case kalturaUrl keeps its previous value.
                    if (it is GetKeyUploadVideo)
                        kalturaUrl.value = it
                    isKsApiTrigered = false
                }, Consumer {
                    BugFenderUtil.logData(BugFenderUtil.ModuleVideoLog, "native_video kaltura token api exception ${it.message}")
                    kalturaUrl.value = null
                    isKsApiTrigered = false
                })
        )
    }

    /**
     * Sends mapData to the status endpoint and reports the result through kalturaStatus, which
     * carries either the real VideoStatus or one built here with only code and message set.
     */
    fun kalturaVideoStatus(mapData: JsonObject) {
        addToDisposable(albumViewerReprository.kalturaVideoStatus(mapData)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.ui())
                .subscribe(Consumer {
                    if (it is VideoStatus && it.status != null) {
                        kalturaStatus.value = it
                        BugFenderUtil.logData(BugFenderUtil.ModuleVideoLog, "native_video status api request data= $mapData responsedata $it")
                        // equals(2) is true only when status is an Int equal to 2; only then is
                        // updateVideoStatus called with entryId and status, and its result is only
                        // logged.
                        if (it.status.equals(2)) {
                            val param = mutableMapOf<String, Any?>()
                            param["entryId"] = it.id
                            param["status"] = it.status
                            BugFenderUtil.logData(BugFenderUtil.ModuleVideoLog, "native_video video  update video status api request $param")
                            addToDisposable(albumViewerReprository.updateVideoStatus(param)
                                    .subscribeOn(scheduler.io())
                                    .observeOn(scheduler.ui())
                                    .subscribe(Consumer {
                                        BugFenderUtil.logData(BugFenderUtil.ModuleVideoLog, "native_video video  update video status api response $it")
                                    }, Consumer {
                                        BugFenderUtil.logData(BugFenderUtil.ModuleVideoLog, "native_video video  update video status api exception ${it.message}")
                                    })
                            )
                        }
                    } else {
                        // A response with no status takes its code and message from that response
                        // if a code is present, and otherwise both are set to "unknown".
                        val videoErrorStatus: VideoStatus = VideoStatus()
                        if (it != null && it.code != null) {
                            videoErrorStatus.code = it.code
                            videoErrorStatus.message = it.message
                            kalturaStatus.value = videoErrorStatus
                        } else {
                            videoErrorStatus.code = "unknown"
                            videoErrorStatus.message = "unknown"
                            kalturaStatus.value = videoErrorStatus
                        }
                    }
                }, Consumer {
                    BugFenderUtil.logData(BugFenderUtil.ModuleVideoLog, "native_video status api request data= $mapData exception ${it.message}")
                    // A failed request is reported with code "0" and the exception's message, so
                    // observers can tell it apart from the "unknown" case above.
                    val videoErrorStatus: VideoStatus = VideoStatus()
                    videoErrorStatus.code = "0"
                    videoErrorStatus.message = it.message
                    kalturaStatus.value = videoErrorStatus
                })
        )
    }

    /**
     * Updates the local like state first and then sends the request. For example, liking an item
     * with a stored count of 0 sets it to 1, and 4 becomes 5; unliking 3 gives 2, and unliking 0
     * stays at 0.
     */
    fun likeApi(boolLike: Boolean, position: Int, likeCount: String?, isApproved: Boolean) {
        imageListModel?.get(position)?.likedState?.likeCount =
                if (boolLike && imageListModel?.get(position)?.likedState?.likeCount == 0) 1
                else if (boolLike) imageListModel?.get(position)?.likedState?.likeCount!! + 1
                else if (!boolLike && imageListModel?.get(position)?.likedState?.likeCount!! > 0)
                    imageListModel?.get(position)?.likedState?.likeCount!! - 1
                else 0
        imageListModel?.get(position)?.likedState?.isLike = boolLike
        imagePathsob?.let { it[position]?.isLiked = boolLike }
        imagePathsob?.let { it[position]?.likeCount = if (imageListModel?.get(position)?.likedState != null) imageListModel?.get(position)?.likedState?.likeCount!! else 0 }
        val imagepathBus = AlbumDetailResultEvent()
        imagepathBus.albumList = imagePathsob?.get(position)
        imagepathBus.itemPosition = position
        imagepathBus.isApproved = isApproved
        AlbumDetailLikeUnlikeEventBus.getBusInstance().sendEvent(imagepathBus)


        // likeCountno is re-read from the likeCount string on each call rather than carried over:
        // "7" with boolLike true gives 8, and a string that is empty or fails to parse starts from
        // 0.
        likeCountno = if (likeCount != null && likeCount.isNotEmpty())
            try {
                likeCount.toInt()
            } catch (e: Exception) {
                BugFenderUtil.logErrorModule(e)
                0
            }
        else
            0

        // boolLikeArray keeps its own count, taken from likeCountno, apart from the count held in
        // imageListModel; loadLikeData reads only this one.
        boolLikeArray[position].isLike = boolLike
        likeCountno = if (boolLike) likeCountno + 1 else likeCountno-1
        boolLikeArray[position].likeCount = likeCountno
        loadLikeData(position)
        val param = mutableMapOf<String, String>()
        // An item with no id still sends a request, with recordId set to "nothing".
        param["recordId"] =
                 imageListModel[position].id ?: "nothing"
        param["likeType"] = "media"

        if (boolLike)
            param["action"] = "like"
        else
            param["action"] = "unlike"

        // A successful response does nothing more, because the state was already changed above;
        // only the error path calls handleError.
        addToDisposable(albumViewerReprository.getLikeUnlikeContent(param)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.ui())
                .subscribe(Consumer {
                }, Consumer {
                    handleError(boolLike, position, isApproved)
                })
        )


    }

    /**
     * Turns boolLikeArray[i] into the icon, tag and count the screen shows; i must be a valid
     * index, or the list access throws.
     */
    fun loadLikeData(i: Int) {

        if (boolLikeArray[i].isLike) {
            likedDrawable.value = R.drawable.content_liked
            likedTag.value = "likedAdded"
        } else {
            likedDrawable.value = R.drawable.content_like
            likedTag.value = "likedempty"
        }
        likedCount.value = boolLikeArray[i].likeCount

    }

    /**
     * Passes a map with a single notificationId entry to the repository.
     */
    fun makeActivityNotificatiosAsRead(notificationid: String) {
        val param = mutableMapOf<String, String>()
        param["notificationId"] = notificationid

        albumViewerReprository.markActivityNotificationAsRead(param)

    }

}
