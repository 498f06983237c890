/*
 * Loads one content item (page, blog post, album or event) through the repository and turns the
 * response into LiveData values that a screen observes: title bar, breadcrumb, topic links,
 * attached files, must-read banner, moderation banner, album grid, event dates and RSVP state.
 * fetchContentFromRepository starts the chain, and manipulateNetworkResponse sends errors to
 * setErrorUI and data to setDataToView. setDataToView calls the section setters in order and ends
 * with setContentStatus, whose status checks can hide the bottom bar and related content again.
 * Mutable fields such as contentType, contentId, siteId, htmlBody and attendingList are shared
 * between the load and the user actions that follow (approve, reject, mark read, RSVP), so those
 * actions expect a load to have filled them first. Requests run on the io scheduler, deliver on
 * the ui scheduler and are tracked with addToDisposable; the user actions update LiveData first
 * and ignore the server reply.
 */
package com.oblalin.aurora.contentdetail.page.viewmodel

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.text.Editable
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData

import com.google.gson.JsonObject
import com.oblalin.aurora.Application.simpplr
import com.oblalin.aurora.BackendOperations.database_room.DB.DatabaseManager_room
import com.oblalin.aurora.Model.ContentDetails.ContentDetail.AlbumMedia
import com.oblalin.aurora.Model.ContentDetails.ContentDetail.ContentDetail
import com.oblalin.aurora.Model.ContentDetails.ContentDetail.ListOfFile
import com.oblalin.aurora.Model.ContentDetails.ContentDetail.ListOfInlineVideo
import com.oblalin.aurora.Model.ContentDetails.ContentDetail.ListOfOrganizer
import com.oblalin.aurora.Model.ContentDetails.ContentDetail.Result
import com.oblalin.aurora.Model.ContentDetails.ContentDetail.Rsvp
import com.oblalin.aurora.Navigationdrawer.A_Home.DetailActivity_All
import com.oblalin.aurora.Navigationdrawer.A_Home.SiteDetailBase_Activity
import com.oblalin.aurora.NetworkActivity
import com.oblalin.aurora.R
import com.oblalin.aurora.bus.event.ReadUnreadEvent
import com.oblalin.aurora.bus.eventbus.mustRead.ContentReadUnreadEventBus
import com.oblalin.aurora.contentdetail.models.Attending
import com.oblalin.aurora.contentdetail.models.AttendingData
import com.oblalin.aurora.favourites.viewmodel.ContentBaseViewModel
import com.oblalin.aurora.helper.BaseSchedulerProvider
import com.oblalin.aurora.i10.LocaleManager
import com.oblalin.aurora.modelnew.home.contentListing.ContentListing
import com.oblalin.aurora.modelnew.home.contentListing.Latest
import com.oblalin.aurora.modelnew.home.siteListing.ImgFile
import com.oblalin.aurora.network.NetworkRequest
import com.oblalin.aurora.utils.DialogUtil
import com.oblalin.aurora.utils.EventStandardUtility
import com.oblalin.aurora.utils.Firebase.RemoteConfig.BugFenderUtil
import com.oblalin.aurora.utils.MyTagHandler
import com.oblalin.aurora.utils.MyUtility
import com.oblalin.aurora.utils.manager.SharedPreferencesManager
import com.oblalin.aurora.utils.manager.SharedUserPreferencesManager
import com.oblalin.aurora.utils.spans.SharedPost
import com.oblalin.aurora.utils.spans.SharedPostSpan
import com.oblalin.aurora.utils.spans.SharedPostUtility
import com.oblalin.aurora.views.CircleImageView

import font.typeface.cache.TypefaceCache

import java.util.ArrayList
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale
import java.util.Random

import org.jsoup.Jsoup
import org.jsoup.nodes.Document

/**
 * Holds the whole state of one content detail screen; it passes itself to each SharedPostSpan it
 * builds, so taps on breadcrumb spans come back through onSharedPostClick.
 */
class PageViewModel(
    val pageRepository: PageRepository,
    val scheduler: BaseSchedulerProvider
) : ContentBaseViewModel(pageRepository), SharedPostSpan.SharedSpanClickInterface {
    /**
     * Set to the loaded Result by manipulateNetworkResponse when no inline video step is needed,
     * and set to null by setErrorUI, so observers must accept null.
     */
    var pageLiveData: MutableLiveData<Result> = MutableLiveData<Result>()
    /**
     * Always given albumMediaList itself, which grows in pages of 24 or 32 items, so observers
     * receive the same list object each time.
     */
    var albumMediaObserver: MutableLiveData<List<AlbumMedia>> = MutableLiveData<List<AlbumMedia>>()

    var organizerListObserver: MutableLiveData<List<ListOfOrganizer>> = MutableLiveData<List<ListOfOrganizer>>()
    var attendingListObserver: MutableLiveData<List<Attending>> = MutableLiveData<List<Attending>>()
    /**
     * Backing list for attendingListObserver: getAttandingDataApi replaces its contents,
     * addAttendies changes index 0 when the user RSVPs, and setAttendingLayout draws from it.
     */
    var attendingList: ArrayList<Attending> = ArrayList()
    var siteCatogoryClick: MutableLiveData<SharedPost> = MutableLiveData<SharedPost>()

    var skeletonLayoutEnable: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    var isContentEnabled: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    var isPullToRefreshRequire: Boolean = false
    var brandColorTextview = MutableLiveData<Int>()
    var organizerHeadingTextView: MutableLiveData<Spanned> = MutableLiveData<Spanned>()
    var attendingHeadingTextView: MutableLiveData<Spanned> = MutableLiveData<Spanned>()
    /**
     * Set to true when fetchContentFromRepository starts, and set back to false when that request
     * or getAttandingDataApi's request finishes, whether it succeeds or fails.
     */
    var isLoading: Boolean = false
    val networkRequest = NetworkRequest()
    /**
     * Holds every attached file from the last load; filesListThree holds at most the first three
     * of them for the preview.
     */
    val filesList: ArrayList<ListOfFile> = ArrayList()
    val relatedContent: ArrayList<Latest> = ArrayList()
    val albumMediaList: ArrayList<AlbumMedia> = ArrayList()
    val filesListThree: ArrayList<ListOfFile> = ArrayList(3)
    /**
     * Starts as the type the caller asked for and is replaced by result.type in setDataToView; its
     * first letter is upper-cased for the rejected and unpublished banner titles.
     */
    var contentType: String = ""
    /**
     * Set by fetchContentFromRepository and reused as the id for the rejection history, attending,
     * approve/reject, must-read and RSVP requests.
     */
    var contentId: String = ""
    /**
     * Filled by settitleData from result.site when the site has a name, and sent with approve and
     * reject requests.
     */
    var siteId: String = ""
    /**
     * Raw body HTML from the last successful response; videoProcessing parses it again on each
     * call, and the request error handler checks whether it is set.
     */
    var htmlBody: String = ""
    /**
     * Base of the src for rewritten video iframes; videoProcessing appends the entry id and
     * flashvars to it, so it must be set before status-2 videos are rewritten.
     */
    var playerUrl: String = ""
    /**
     * VISIBLE while album media remain beyond the loaded pages, GONE once all of them are shown.
     */
    var albumShowMoreButton = MutableLiveData<Int>()

    var relatedContentListing =
        MutableLiveData<ArrayList<Latest>>()
    /**
     * Visibility of the page and album skeletons; refreshLayoutEnable shows at most one of them,
     * chosen by contentType.
     */
    var hideSkeletonLayout_page: MutableLiveData<Int> = MutableLiveData<Int>()
    var hideSkeletonLayout_album: MutableLiveData<Int> = MutableLiveData<Int>()
    var columnWidthObserver: MutableLiveData<Int> = MutableLiveData<Int>()
    var attachedfiletitlecount: MutableLiveData<Spanned> = MutableLiveData<Spanned>()
    /**
     * When true, the must-read banner also shows the row with the creator's name, date and image.
     */
    var fromNotification: Boolean = false
    var titleMessage: MutableLiveData<String> = MutableLiveData<String>()
    var isBroadcast: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    var relatedContentVisiblity: MutableLiveData<Int> = MutableLiveData<Int>()
    var mustReadViewVisiblity: MutableLiveData<Int> = MutableLiveData<Int>()
    var mustReadTopViewVisiblity: MutableLiveData<Int> = MutableLiveData<Int>()
    var mustReadViewtTopUserlayoutVisiblity: MutableLiveData<Int> = MutableLiveData<Int>()
    var mustReadViewtTopUsertitle: MutableLiveData<String> = MutableLiveData<String>()
    var mustReadViewtTopUserdate: MutableLiveData<String> = MutableLiveData<String>()
    var mustReadViewtTopmessage: MutableLiveData<String> = MutableLiveData<String>()
    /**
     * Parsed must-read message, with link anchors added by setMustReadData.
     */
    var mustReadViewtTopdescription: MutableLiveData<Document> = MutableLiveData<Document>()
    var mustReadViewtTopUserImageUrl: MutableLiveData<String> = MutableLiveData<String>()
    var mustReadViewmBottomReadOn: MutableLiveData<String> = MutableLiveData<String>()
    var mustReadViewBottomButtonlayout: MutableLiveData<Int> = MutableLiveData<Int>()
    var mustReadViewBottomReadedlayout: MutableLiveData<Int> = MutableLiveData<Int>()
    var approveRejectlayout: MutableLiveData<Int> = MutableLiveData<Int>()
    var titlebarsiteCategoryName: MutableLiveData<SpannableString> = MutableLiveData<SpannableString>()
    var titlebarContenttitle: MutableLiveData<String> = MutableLiveData<String>()
    var titlebarUserImageUrl: MutableLiveData<String> = MutableLiveData<String>()
    var titlebarUserName: MutableLiveData<String> = MutableLiveData<String>()
    var titlebarUserdate: MutableLiveData<String> = MutableLiveData<String>()
    var titlebarCoverImageUrl: MutableLiveData<String> = MutableLiveData<String>()
    var titlebarWebViewBody: MutableLiveData<String> = MutableLiveData<String>()
    var titlebarPublishedlanguageHeading: MutableLiveData<String> = MutableLiveData<String>()
    var titlebarPublishedInButtontext: MutableLiveData<String> = MutableLiveData<String>()
    var filesviewListOfFiles: MutableLiveData<List<ListOfFile>> = MutableLiveData<List<ListOfFile>>()
    /**
     * Total number of attached files, not the size of the three-item preview.
     */
    var filesviewFilesize: MutableLiveData<Int> = MutableLiveData<Int>()
    var likeFavoriteShareCommentBottomBarVisiblity: MutableLiveData<Int> = MutableLiveData<Int>()
    var userLineVisiblity: MutableLiveData<Int> = MutableLiveData<Int>()
    var approverejectTopViewVisiblity: MutableLiveData<Int> = MutableLiveData<Int>()
    var approverejectTopUserImageUrl: MutableLiveData<String> = MutableLiveData<String>()
    var approverejectTopUsertitle: MutableLiveData<String> = MutableLiveData<String>()
    var approverejectTopUserdate: MutableLiveData<String> = MutableLiveData<String>()
    var approverejectTopdescription: MutableLiveData<String> = MutableLiveData<String>()
    var approverejectTopTitle: MutableLiveData<String> = MutableLiveData<String>()
    /**
     * Topic names joined with ", " and the localized "and", with each name covered by its own
     * clickable span.
     */
    var topicsbarTopicsTextView: MutableLiveData<SpannableString> = MutableLiveData<SpannableString>()

    /**
     * When true, the approve/reject bar replaces the like/share bar; setDataToView clears it for
     * published content.
     */
    var isContentForModeration: Boolean = false
    /**
     * Tab backgrounds for the yes / no / maybe control: the first tab rounds its left corners, the
     * last tab its right corners and the center tab none. Selected tabs get a thick brand-coloured
     * border and unselected ones a thin grey border. setRsvpData styles them, and the rsvp*Pressed
     * methods hand them to the layout observers.
     */
    var calender_tab_background_firstchild_selected =
        GradientDrawable()
    var calender_tab_background_firstchild_unselected =
        GradientDrawable()
    var calender_tab_background_centerchild_selected =
        GradientDrawable()
    var calender_tab_background_lastchild_selected =
        GradientDrawable()
    var calender_tab_background_centerchild_unselected = GradientDrawable()
    var calender_tab_background_lastchild_unselected = GradientDrawable()
    /**
     * Shared by setAddToCalender and setRsvpData, which style it the same way.
     */
    var addToCalendarDrawable = GradientDrawable()
    /**
     * Backgrounds for the three answer tabs; each one receives one of the shared calender_tab
     * drawables.
     */
    var yesLayoutObserver = MutableLiveData<GradientDrawable>()
    var noLayoutObserver = MutableLiveData<GradientDrawable>()
    var maybeLayoutObserver = MutableLiveData<GradientDrawable>()
    var addToCalender = MutableLiveData<GradientDrawable>()
    /**
     * rsvpLayout shows or hides the whole RSVP block; rsvpLayoutYesNo covers only the answer
     * buttons, which are hidden when the event is full or the RSVP has expired.
     */
    var rsvpLayout = MutableLiveData<Int>()
    var rsvpLayoutYesNo = MutableLiveData<Int>()
    var eventArrowVisibility = MutableLiveData<Int>()
    var mayBeVisiblity = MutableLiveData<Int>()

    var monthDateObserver: MutableLiveData<String> = MutableLiveData<String>()
    var monthMonthObserver: MutableLiveData<String> = MutableLiveData<String>()
    var eventTimeDateTimezone = MutableLiveData<Spanned>()
    var eventLocation = MutableLiveData<String>()
    var attendingCapacityText = MutableLiveData<Spanned>()

    var rsvpByDueDate = MutableLiveData<Spanned>()
    var rsvpQuestionText = MutableLiveData<String>()
    var rsvpAnswerText = MutableLiveData<String>()
    var rsvpRespondedWith = MutableLiveData<String>()
    var eventBecomeFullView = MutableLiveData<String>()
    /**
     * Local counters that rsvpAction adjusts; a capacity of 0 makes updateAttandingCapacity show
     * only the attending count and never report the event as full.
     */
    var attandingCount = MutableLiveData<Int>()
    var capacityCount = MutableLiveData<Int>()
    /**
     * Copy of the response's inline videos; videoProcessing sets a video's status to 20 once its
     * status request is sent, and no branch matches 20 afterwards.
     */
    private var listOfInlineVideos: ArrayList<ListOfInlineVideo> = ArrayList()
    var isViewEventSent = false
    /**
     * Number of album media already copied into albumMediaList; it is also the end index for the
     * next page.
     */
    var subImagesLoaded = 0

    /**
     * Becomes true after the first valid site detail reply, so the recent-site request is skipped
     * on later loads.
     */
    var siteApiCallOnce = false

    // Turns playable inline videos of the body into player iframes and asks for the status of videos still processing
    fun videoProcessing(ks: String?, partnerId: Int?): Document {
        // Parses htmlBody rather than the last rewritten document, so every call starts from the
        // server markup and reapplies the rewrite for each video still at status 2.
        val doc: Document = Jsoup.parse(htmlBody)
        for (video in listOfInlineVideos) {
            if (video.status == 2) {
                BugFenderUtil.logData(
                    BugFenderUtil.ModuleVideoLog,
                    "native_video contentdetail video playable status 2 videoid=" + video.id
                )
                // Finds the first video tag whose data-entry-id equals this video's id; only that
                // element is rewritten.
                val element = doc.selectFirst("video[data-entry-id=" + video.id + "]")

                // The video element becomes an iframe that loads the player page given in src.
                element.tagName("iframe") //CHANGE THE TAG NAME
                element.removeAttr("poster") //REMOVE POSTER ATTRIBUTE

                // The next sibling is removed only when its class attribute equals the two-class
                // overlay string exactly; any other sibling, or the same classes in another order,
                // is kept.
                if (element.nextElementSibling() != null) {
                    if (element.nextElementSibling().let {
                            if (it!!.attr("class") == "fr-video-processing-overlay fr-draggable") {
                                it
                            } else {
                                null
                            }
                        } != null) {
                        element.nextElementSibling().remove() //REMOVE BLACK SCREEN OVERLAY
                    }
                }
                // Example: for entry id 1_x, src becomes playerUrl followed by &entry_id=1_x and
                // the streamerType and autoPlay flashvars, so playerUrl is expected to already
                // carry a query string.
                element.attr(
                    "src",
                    playerUrl + "&entry_id=" + element.attr("data-entry-id") + "&flashvars[streamerType]=auto&flashvars[autoPlay]=false"
                )
                // Stretches the iframe to its container and sets the full-screen and autoplay
                // permissions on it.
                element.attr("allowfullscreen", true)
                    .attr("width", "100%")
                    .attr("height", "100%")
                    .attr(
                        "webkitallowfullscreen",
                        true
                    )
                    .attr(
                        "mozAllowFullScreen",
                        true
                    )
                    .attr("fullscreen", "*")
                    .attr("encrypted-media", "*")
                    .attr("allow", "autoplay *")
                    .attr("frameborder", "0 *")
            } else if (video.status == 1) {
                if (video.status == 20) {
                    continue
                }
                // Builds a status request for a video that is still processing; ks and partnerId
                // are forwarded unchanged as JSON properties.
                val requestObject = JsonObject()
                requestObject.addProperty("entryId", video.id)
                requestObject.addProperty("format", 1)
                requestObject.addProperty("partnerId", partnerId)
                requestObject.addProperty("ks", ks)
                BugFenderUtil.logData(
                    BugFenderUtil.ModuleVideoLog,
                    "native_video contentdetail video playable status 1 kalturastatus api request entryId=" + video.id
                )
                // VideoProcessingStatusConsumer receives this view model, the video and the same
                // ks and partnerId, so the status reply can be applied to this one video; errors
                // go to VideoProcessingStatusErrorConsumer.
                addToDisposable(
                    pageRepository.kalturaVideoStatus(requestObject)
                        .subscribeOn(scheduler.io())
                        .observeOn(scheduler.ui())
                        .subscribe(VideoProcessingStatusConsumer(this, video, ks, partnerId), VideoProcessingStatusErrorConsumer)
                )
                // Setting the status to 20 right after subscribing means neither branch matches
                // this video on later calls, so each video gets one status request until
                // listOfInlineVideos is refilled.
                video.status = 20
            }
        }
        // Publishes the rewritten HTML as the web view body and also returns the document to the
        // caller.
        titlebarWebViewBody.value = doc.toString()
        return doc
    }

    /**
     * Fetches related items for a content id; replies that are not a ContentListing, and all
     * errors, are ignored, so the related section simply stays hidden.
     */
    private fun fetchRelatedContent(contentId: String, context: Context) {
        val queryMap = LinkedHashMap<String, Any?>()
        queryMap["contentId"] = contentId
        addToDisposable(
            pageRepository.getRelatedContent(queryMap)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.ui())
                .subscribe({ model ->
                    if (model is ContentListing) {
                        setReletedContent(model, context)
                    }
                }, {
                })
        )
    }

    /**
     * Span for one topic name: a tap runs the global search for that exact text, and the text is
     * drawn black without the default link underline.
     */
    inner class MyClickableSpan(private val mText: String, val context: Context) :
        ClickableSpan() {
        override fun onClick(widget: View) {
            MyUtility.callGlobleSearch(mText, context)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = context.getColor(R.color.black)
            ds.isUnderlineText = false
        }
    }

    /**
     * Walks the topic string joined by setTopicsData and places one MyClickableSpan over each
     * name, with start holding the index of the current tag in tags. Example with "A, B and C":
     * splitting on ", " gives "A" and "B and C". A spans 0 to 1 and start moves to 3. The last tag
     * splits on " and " into B, spanning 3 to 4, and C, which starts at 3 + 1 + 3 + 2 = 9.
     */
    private fun makeTagLinks(tags: String, context: Context) {
        val ss = SpannableString(tags)

        // Split the tags string into individual tags
        val tagArray: List<String> = tags.split(", ")
        var start = 0
        for (i in tagArray.indices) {
            // end is the exclusive end of this tag inside tags, because the tags were joined with
            // the two-character ", " separator.
            val end = start + tagArray[i].length

            // Stop at the first tag that has no text to link
            if (start >= end) {
                break
            }
            try {
                // Last of several tags: setTopicsData joined it to the previous topic with the
                // spaced "and", so it holds two names and needs two spans.
                if (tagArray.size >= 2 && i == tagArray.size - 1 && tagArray[tagArray.size - 1].contains(
                        " " + context.getString(R.string.common_and) + " "
                    )
                ) {
                    var tempNameArr =
                        tagArray[i].split(" " + context.getString(R.string.common_and) + " ")
                    val clickableSpan1: ClickableSpan = MyClickableSpan(tempNameArr[0], context)

                    // Apply the clickable span for the first name
                    ss.setSpan(clickableSpan1, start, start + tempNameArr[0].length, 0)

                    // Start index of the second name
                    val nameStart2 = start + tempNameArr[0]
                        .length + context.getString(R.string.common_and).length + 2

                    // Create and apply the clickable span for the second name
                    val clickableSpan2: ClickableSpan = MyClickableSpan(
                        tempNameArr[1],
                        context
                    )
                    ss.setSpan(
                        clickableSpan2, nameStart2, nameStart2 + tempNameArr[1]
                            .length, 0
                    )

                    // Update start index for the next tag
                    start += tagArray[i].length + 2
                } else if (tagArray.size == 1 && tagArray[0].contains(
                        " " + context.getString(R.string.common_and) + " "
                    )
                ) {
                    // A single tag occurs with two topics, which setTopicsData joins with " and "
                    // and no comma, or with one topic whose own name contains the spaced "and";
                    // both names are split and linked the same way.
                    var tempNameArr =
                        tagArray[i].split(" " + context.getString(R.string.common_and) + " ")
                    val clickableSpan1: ClickableSpan = MyClickableSpan(tempNameArr[0], context)

                    // Apply the clickable span for the first name
                    ss.setSpan(clickableSpan1, start, start + tempNameArr[0].length, 0)

                    // Start index of the second name
                    val nameStart2 = start + tempNameArr[0]
                        .length + context.getString(R.string.common_and).length + 2

                    // Create and apply the clickable span for the second name
                    val clickableSpan2: ClickableSpan = MyClickableSpan(
                        tempNameArr[1],
                        context
                    )
                    ss.setSpan(
                        clickableSpan2, nameStart2, nameStart2 + tempNameArr[1]
                            .length, 0
                    )

                    // Update start index for the next tag
                    start += tagArray[i].length + 2
                } else {
                    // Create a clickable span for the tag
                    val clickableSpan: ClickableSpan = MyClickableSpan(tagArray[i], context)


                    // Apply the clickable span to the SpannableString
                    ss.setSpan(clickableSpan, start, end, 0)

                    // Update start index for the next tag
                    start += tagArray[i].length + 2 // +2 for ", "
                }
            } catch (e: Exception) {
                // If the split or the span offsets throw, the current tag is linked from its start
                // to the end of the whole string instead.
                val clickableSpan: ClickableSpan = MyClickableSpan(tagArray[i], context)
                ss.setSpan(clickableSpan, start, tags.count(), 0)
            }
        }

        // Set the SpannableString to the topicsTextView
        topicsbarTopicsTextView.value = ss
    }

    /**
     * httpErrorCode stays 0 unless the message contains the 404 or 403 text. It is then the
     * matching code.
     */
    private fun manipulateNetworkResponse(result: ContentDetail, context: Context) {
        var httpErrorCode = 0
        if (result.message != null) {
            if ((result.message!!.contains(context.getString(R.string.error_404)))) {
                httpErrorCode = 404
            } else if (result.message!!.contains(context.getString(R.string.error_403))) {
                httpErrorCode = 403
            }
        }
        // Only a status of "error" (in any case) counts as a failure; the 404/403 match only
        // chooses the message, and other errors fall back to the empty-list message.
        if (result.status.equals("error", ignoreCase = true)) {
            if (httpErrorCode == 404) {
                setErrorUI(
                    message = context.getString(R.string.error_404),
                    context.getString(R.string.error_content_detail_not_found)
                )
            } else if (httpErrorCode == 403) {
                setErrorUI(
                    message = context.getString(R.string.error_403),
                    context.getString(R.string.error_content_detail_not_found)
                )
            } else {
                setErrorUI(message = context.getString(R.string.common_no_list_item))
            }
        } else {
            val data = result.result
            if (data != null) {

                // Stored before either branch, so videoProcessing and the request error handler
                // can read it later.
                htmlBody = data.body

                val mSharedPreferencesManager: SharedUserPreferencesManager =
                    SharedUserPreferencesManager.getInstance()

                // Inline videos take the upload-key path only when the user preference enables
                // native video and the response lists at least one video; otherwise the data is
                // shown right away.
                if (mSharedPreferencesManager.nativeVideoEnabled && data
                        .listOfInlineVideos != null && data
                        .listOfInlineVideos.size > 0
                ) {
                    listOfInlineVideos.clear()
                    listOfInlineVideos.addAll(data.listOfInlineVideos)
                    // The success and error consumers of the upload-key request receive the data,
                    // this view model and the context; this branch does not itself call
                    // setDataToView or set pageLiveData.
                    addToDisposable(pageRepository.getUploadKey()
                        .subscribeOn(scheduler.io())
                        .observeOn(scheduler.ui())
                        .subscribe(ManipulateNetworkResponseTokenSuccessConsumer(data, this, context),
                            ManipulateNetworkResponseTokenErrorConsumer(data, this, context))
                    )
                } else {
                    // Skeletons are hidden first, then every section setter runs, and pageLiveData
                    // is set last, after the other LiveData have been filled.
                    refreshLayoutEnable(true)
                    setDataToView(data, context)
                    pageLiveData.value = data
                }

                // Add Recent Visited Site
                if (data.site != null && !siteApiCallOnce) {
                    val siteDataObj = data
                        .site
                    // siteApiCallOnce becomes true only after a valid site detail reply, so
                    // reloads keep sending this request until one succeeds.
                    val siteId = siteDataObj!!.siteId
                    addRecentVisitedSite(siteId)
                }
            } else {
                // A success status without a result is shown the same way as an empty list.
                setErrorUI(message = context.getString(R.string.common_no_list_item))
            }
        }
    }

    /**
     * With false, shows the skeleton for the current type (album or page), hides the other
     * skeleton and hides the bottom bar. With true, hides both skeletons and leaves the bar as it
     * was. skeletonLayoutEnable mirrors the flag.
     */
    fun refreshLayoutEnable(refershEnable: Boolean){
        if ("album".equals(contentType, ignoreCase = true)) {
            hideSkeletonLayout_page.value = View.GONE
            hideSkeletonLayout_album.value = if (refershEnable) View.GONE else View.VISIBLE
            if (!refershEnable) {
                likeFavoriteShareCommentBottomBarVisiblity.value = View.GONE
            }
        } else {
            hideSkeletonLayout_album.value = View.GONE
            hideSkeletonLayout_page.value = if (refershEnable) View.GONE else View.VISIBLE
            if (!refershEnable) {
                likeFavoriteShareCommentBottomBarVisiblity.value = View.GONE
            }
        }
        skeletonLayoutEnable.value = refershEnable

    }

    /**
     * Loads the first page of album media: 32 items on a tablet, 24 on a phone. Example: 50 items
     * on a phone set subImagesLoaded to 24, copy items 0 to 23 and show the more button; 20 items
     * are all copied and the button is hidden. A null media list leaves albumMediaList empty and
     * does not notify observers.
     */
    private fun setAlbumDATA(result: Result) {
        albumMediaList.clear()
        val mediaList = result.listOfMedia
        if (mediaList != null) {
            if (mediaList.size > 32 && MyUtility.isTablet()) {
                subImagesLoaded = 32
                albumShowMoreButton.value = View.VISIBLE
            } else if (mediaList.size > 24 && !MyUtility.isTablet()) {
                subImagesLoaded = 24
                albumShowMoreButton.value = View.VISIBLE
            } else {
                subImagesLoaded = mediaList.size
                albumShowMoreButton.value = View.GONE
            }
            albumMediaList.addAll(mediaList.subList(0, subImagesLoaded))
            albumMediaObserver.value = albumMediaList
        }
    }

    /**
     * Adds the next page of media; startIndex is expected to equal the current subImagesLoaded, so
     * the slice continues where the last one ended. Phone example with 50 items: from 24, 50 > 48,
     * so items 24 to 47 are copied. On the next call 50 is not > 72, so items 48 to 49 are copied,
     * subImagesLoaded becomes 50 and the button is hidden.
     */
    fun showAllAlbumMediaItems(listOfMedia: List<AlbumMedia>, startIndex: Int) {
        // On a tablet with more than a full page left, it adds 32 and returns with the button
        // still shown; a shorter remainder falls through to the final else.
        if (MyUtility.isTablet() && listOfMedia.size > subImagesLoaded + 32) {
            subImagesLoaded += 32
            albumMediaList.addAll(listOfMedia.subList(startIndex, subImagesLoaded))
            albumMediaObserver.value = albumMediaList
            return
        }
        if (!MyUtility.isTablet() && listOfMedia.size > subImagesLoaded + 24) {
            subImagesLoaded += 24
        } else {
            subImagesLoaded = listOfMedia.size
            albumShowMoreButton.value = View.GONE
        }
        albumMediaList.addAll(listOfMedia.subList(startIndex, subImagesLoaded))
        albumMediaObserver.value = albumMediaList
    }

    /**
     * Runs last in setDataToView, so it can override the bar and related-content visibility set
     * before it. Rejected, unpublished and pending content is disabled; any other status enables
     * the content and fetches related content.
     */
    private fun setContentStatus(result: Result, context: Context) {
        if (result.status != null && "rejected".equals(result.status, true)) {
            // Asks for the newest rejection record only (size 1) to fill the rejected banner with
            // the reviewer, reason and date.
            val queryMap_history = LinkedHashMap<String, Any?>()
            queryMap_history["id"] = contentId
            queryMap_history["size"] = 1
            addToDisposable(
                pageRepository.getRejectedHistory(queryMap_history)
                    .subscribeOn(scheduler.io())
                    .observeOn(scheduler.ui())
                    .subscribe({ it ->
                        if (!it.status.equals("error", ignoreCase = true)) {
                            val data = it.result
                            if (data != null) {
                                val items = data.listOfItems
                                if (items != null) {
                                    val itemsLIst = items[0]
                                    if (itemsLIst != null) {
                                        val user = itemsLIst.user
                                        if (user != null) {
                                            approverejectTopUserImageUrl.value = user.img
                                            approverejectTopUsertitle.value = user.name
                                        }
                                        approverejectTopdescription.value = itemsLIst.reason
                                        approverejectTopUserdate.value =
                                            EventStandardUtility().getContentPublisedEvent(
                                                itemsLIst.createdAt!!, "", context, false
                                            )
                                    }
                                }
                            }
                        }
                    }, {
                    })
            )
            // These values are set at once, before the history reply arrives; the reply later
            // fills the reviewer fields through the ui scheduler.
            isContentEnabled.value = false
            relatedContentVisiblity.value = View.GONE
            likeFavoriteShareCommentBottomBarVisiblity.value = View.GONE
            approverejectTopViewVisiblity.value = View.VISIBLE
            approveRejectlayout.value = View.GONE
            // Clears the reviewer name from any earlier banner until the history reply sets it.
            approverejectTopUsertitle.value=null
            // The title argument is contentType with its first letter upper-cased for the default
            // locale; for "event" the argument is "Event".
            approverejectTopTitle.value=context.resources.getString(R.string.content_rejected_title, contentType.substring(
                0,
                1
            ).uppercase(Locale.getDefault()) + contentType.substring(1))
        } else if (result.status != null && "unpublished".equals(
                result.status,
                true
            )
        ) {
            isContentEnabled.value = false
            // Only sys admins and app managers see an unpublished item, with its banner; everyone
            // else gets the 404 not-found error screen.
            if (SharedPreferencesManager.getIsSysAdmin() || SharedPreferencesManager.getIsAppManager()) {
                relatedContentVisiblity.value = View.GONE
                likeFavoriteShareCommentBottomBarVisiblity.value = View.GONE
                approverejectTopViewVisiblity.value = View.VISIBLE
                approveRejectlayout.value = View.GONE
                approverejectTopUsertitle.value=null
                approverejectTopTitle.value=context.resources.getString(R.string.content_unpublished_title, contentType.substring(
                    0,
                    1
                ).uppercase(Locale.getDefault()) + contentType.substring(1))
            } else {
                setErrorUI(message = context.getString(R.string.error_404), context.getString(R.string.error_content_detail_not_found))
            }


        } else if (result.status != null && "pending".equals(
                result.status,
                true
            )
        ) {
            // Pending content is disabled and given the moderation title; the bars keep whatever
            // setDataToView set, and no related content is fetched.
            isContentEnabled.value = false
            titleMessage.value = context.getString(R.string.content_moderate_title)
        } else {
            // Any other status, including published or no status at all, enables the content.
            isContentEnabled.value = true
            fetchRelatedContent(result.contentId, context)
        }
    }

    /**
     * Fills every section from one Result; it assigns LiveData.value directly, so it must run on
     * the main thread.
     */
    fun setDataToView(result: Result, context: Context) {
        if (result.status != null && "published".equals(result.status, ignoreCase = true)) {
            // Published content is never treated as awaiting moderation, even when the screen was
            // opened for approval.
            isContentForModeration = false
        }
        // Checks the contentType the caller requested, because result.type is copied over it only
        // below; the date model is built only when both the user's timezone ISO and the event's
        // timezone ISO are present.
        if ("event".equals(
                contentType,
                ignoreCase = true
            ) && MyUtility.isValidString(SharedPreferencesManager.getUserTimezoneIso()) && MyUtility.isValidString(
                result.timezoneIso
            )
        ) {
            result.eventDetailDateModel=
                EventStandardUtility().getDateEventDetail(result.timezoneIso, context, result.timezoneName, result.timezoneOffset.toLong(), result.startsAt, result.endsAt, result.allDay, LocaleManager().getLocale(
                    simpplr.getInstance()), SharedPreferencesManager.getUserTimezoneName(), SharedPreferencesManager.getCurrentUserTimeZone())
        }
        // From here on, every type check uses the server's type.
        contentType = result.type
        // Section setters run in this order; settitleData also stores siteId for later approve and
        // reject calls.
        setMustReadData(result, context)
        settitleData(result, context)
        setTopicsData(result, context)
        setFilesData(result, context)
        if ("album".equals(
                contentType,
                ignoreCase = true
            )
        ) {
            setAlbumDATA(result)
        } else if ("event".equals(
                contentType,
                ignoreCase = true
            )
        ) {
            setEventData(result, context)
        }

        // In moderation mode the approve/reject bar replaces the like/share bar.
        if (isContentForModeration) {
            showApproveRejectLayout()
        } else {
            approveRejectlayout.value = View.GONE
            likeFavoriteShareCommentBottomBarVisiblity.value = View.VISIBLE
        }
        // Hidden here; setContentStatus may show it again for rejected or unpublished items.
        approverejectTopViewVisiblity.value = View.GONE
        relatedContentVisiblity.value = View.GONE
        setContentStatus(result, context)
    }

    /**
     * Shows the no-data screen with a title and an optional detail message, hides both skeletons
     * and the bottom bar, and sets pageLiveData to null. Response errors use this two-argument
     * form; request failures use a three-argument overload instead.
     */
    private fun setErrorUI(message: String, errorMessage: String? = null) {
        refreshLayoutEnable(true)
        titleMessage.setValue(message)
        errroUIMessage.setValue(errorMessage)
        isRLayoutNodataAvailable.setValue(View.VISIBLE)
        skeletonLayoutEnable.setValue(true)
        hideSkeletonLayout_page.value = View.GONE
        hideSkeletonLayout_album.value = View.GONE
        likeFavoriteShareCommentBottomBarVisiblity.value = View.GONE
        pageLiveData.setValue(null)
    }

    /**
     * Example: 5 files give the heading with " (5)" in MyUtility.getColorBlack40's colour,
     * filesviewFilesize 5 and a preview of files 0 to 2. With no files, the lists and their
     * observers keep whatever they held before.
     */
    private fun setFilesData(result: Result, context: Context) {
        if (result.listOfFiles != null && result.listOfFiles.size > 0) {
            filesList.clear()
            filesListThree.clear()
            filesList.addAll(result.listOfFiles)
            attachedfiletitlecount.setValue(
                Html.fromHtml(
                    context.getString(R.string.screen_title_attached_files)
                            + "<font color="
                            + MyUtility.getColorBlack40(context)
                            + "> (" + result.listOfFiles.size + ")</font>"
                )
            )
            filesviewFilesize.setValue(result.listOfFiles.size)
            if (result.listOfFiles.size > 3) {
                filesListThree.addAll(filesList.subList(0, 3))
                filesviewListOfFiles.setValue(filesListThree)
            } else {
                filesListThree.addAll(filesList)
                filesviewListOfFiles.setValue(filesListThree)
            }
        }
    }

    /**
     * Always sets the screen title first, then shows the must-read banners only when showMustRead
     * allows them.
     */
    private fun setMustReadData(result: Result, context: Context) {
        titleMessage.setValue(result.title)
        mustReadViewtTopUserlayoutVisiblity.value = View.GONE
        if (showMustRead(result)) {
            mustReadViewVisiblity.setValue(View.VISIBLE)
            mustReadTopViewVisiblity.setValue(View.VISIBLE)
            val mustReadDetail = result.mustReadDetails
            if (mustReadDetail != null) {
                // The creator row is shown only when the screen was opened from a notification.
                if (fromNotification) {
                    mustReadViewtTopUserlayoutVisiblity.setValue(View.VISIBLE)
                } else {
                    mustReadViewtTopUserlayoutVisiblity.value = View.GONE
                }
                mustReadViewtTopUsertitle.setValue(mustReadDetail.createdBy.name)
                mustReadViewtTopUserdate.setValue(
                    EventStandardUtility().getContentPublisedEvent(
                        mustReadDetail.createdAt, "", context, false
                    )
                )
                if (mustReadDetail.message != null) {
                    // An anchor is prepended inside each input that has data-token-context. It
                    // carries type, id and text (with '#' removed) as URL-encoded query parameters
                    // and is HTML-escaped, so handleLinkClick can route the tap. The input itself
                    // stays in the document.
                    val doc = Jsoup.parse(mustReadDetail.message)
                    val links = doc.select("input[data-token-context]")
                    for (link in links) {
                        MyUtility.print("link module " + link.attr("data-token-context"))
                        val type: String = link.attr("data-token-context")
                        val id: String = link.attr("data-token-id")
                        val text: String = link.attr("value")
                        val href = "https://app.example?type=" + Uri.encode(type) + "&id=" + Uri.encode(id) + "&text=" + Uri.encode(text.replace("#", ""))
                        link.prepend("<a href='" + TextUtils.htmlEncode(href) + "'>" + TextUtils.htmlEncode(text) + "</a>")
                    }
                    mustReadViewtTopdescription.setValue(doc)

                }
                mustReadViewtTopUserImageUrl.setValue(mustReadDetail.createdBy.img)
            }
            // A read item shows the read layout with its read-at date; an unread item shows the
            // confirm button layout.
            if (result.hasRead) {
                mustReadViewtTopmessage.setValue(context.getString(R.string.content_mustread_read_title))
                mustReadViewBottomButtonlayout.value = View.GONE
                mustReadViewBottomReadedlayout.value = View.VISIBLE
                mustReadViewmBottomReadOn.setValue(
                    EventStandardUtility().getReadAtDate(
                        result.readAt, context
                    )
                )
            } else {
                mustReadViewtTopmessage.setValue(context.getString(R.string.content_mustread_unread_title))
                mustReadViewBottomButtonlayout.value = View.VISIBLE
                mustReadViewBottomReadedlayout.value = View.GONE
            }
        } else {
            mustReadViewVisiblity.setValue(View.GONE)
            mustReadTopViewVisiblity.setValue(View.GONE)
        }
    }

    /**
     * Clears the previous items, then shows the section only when the listing holds more than two
     * items; with two or fewer items the section stays hidden, as set by setDataToView.
     */
    private fun setReletedContent(data: ContentListing?, context: Context) {
        relatedContent.clear()
        if (data != null) {
            val resultList = data.result
            if (resultList != null) {
                if (resultList.listOfItem != null && resultList.listOfItem.size > 2) {
                    relatedContentVisiblity.setValue(View.VISIBLE)
                    // Event items get a standardized listing date only when both the user and the
                    // item have a timezone ISO value; every item is added either way.
                    if (MyUtility.isValidString(SharedPreferencesManager.getUserTimezoneIso())) {
                        for (latest in resultList.listOfItem) {
                            if (MyUtility.isValidString(latest.timezoneIso) && "event".equals(latest.type, ignoreCase = true)) {
                                latest.standardizedEvent=
                                    EventStandardUtility().getEventListingDate(latest.timezoneIso, context, 0, latest.timezoneName, latest.timezoneOffset.toLong(), latest.startsAt, latest.endsAt, latest.isAllDay, latest.isMultiDay, LocaleManager().getLocale(simpplr.getInstance()), SharedPreferencesManager.getCurrentUserTimeZone().toLong())
                            }
                            relatedContent.add(latest)
                        }
                    } else {
                        relatedContent.addAll(resultList.listOfItem)
                    }
                    relatedContentListing.setValue(relatedContent)
                }
            }
        }
    }

    /**
     * Joins topic names with ", " and puts the localized "and" before the last one. Example with
     * X, Y, Z: "X", then "X, Y", then "X, Y and Z"; two topics give "X and Y". makeTagLinks
     * depends on exactly these separators to find each name.
     */
    private fun setTopicsData(result: Result, context: Context) {
        if (result.listOfTopics != null && result.listOfTopics.size > 0) {
            var topicString = ""
            for (index in result.listOfTopics.indices) {

                if (result.listOfTopics.size > 1 && index == result.listOfTopics.size - 1) {
                    topicString += " " + context.getString(R.string.common_and) + " " + result.listOfTopics[index].name
                } else if (MyUtility.isValidString(topicString)) {
                    topicString += ", " + result.listOfTopics[index].name
                } else {
                    topicString = result.listOfTopics[index].name
                }
            }

            makeTagLinks(topicString, context);
        }
    }

    /**
     * Builds the breadcrumb above the title ("site › category", "site" alone, or "author › blog
     * posts" for blogs), then sets the title, author, date, cover image and body.
     */
    private fun settitleData(result: Result, context: Context) {
        val site = result.site
        if (site != null) {
            val siteName = result.site!!.name
            if (siteName != null) {
                val category = result.category
                if (category != null && MyUtility.isValidString(category.name)) {
                    val text = siteName + " "
                    val textCategory = " " + category.name
                    // Example with site "HR" and category "News": text is "HR " (3 chars) and
                    // string is "HR   News" with three spaces. The breadcrumb icon replaces the
                    // middle space at index 3, the category span covers " News" from 4 to 9, and
                    // the site span covers "HR" from 0 to 2.
                    val string = "$text $textCategory"
                    val imageDrawable =
                        ContextCompat.getDrawable(context, R.drawable.breadcrumb)
                    imageDrawable!!.setBounds(
                        0,
                        0,
                        imageDrawable.intrinsicWidth,
                        imageDrawable.intrinsicHeight
                    )
                    val textSpita = text.count()
                    val spannableString = SpannableString(string)
                    // SPAN_INCLUSIVE_EXCLUSIVE over one character makes the image replace exactly
                    // that space.
                    spannableString.setSpan(
                        ImageSpan(imageDrawable, ImageSpan.ALIGN_CENTER),
                        textSpita,
                        textSpita + 1,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    val sharedPost = SharedPostUtility.setCategorySpan(
                        textCategory,
                        site.siteId,
                        category.categoryId
                    )
                    // Both spans call back into this view model through SharedPostSpan, which
                    // reaches onSharedPostClick and then siteCatogoryClick.
                    SharedPostUtility.setSharedPost(
                        SharedPostSpan(sharedPost, this, context.resources.getColor(R.color.black_60)),
                        spannableString,
                        string.indexOf(textCategory),
                        string.indexOf(textCategory) + textCategory.length,
                        context.resources.getColor(R.color.black_60),
                        TypefaceCache.getInstance(context).getTypeface("Roboto-Regular.ttf")
                    )
                    val sharedPost2 = SharedPostUtility.setSiteSpan(text, site.siteId)
                    SharedPostUtility.setSharedPost(
                        SharedPostSpan(sharedPost2, this, context.resources.getColor(R.color.black_60)),
                        spannableString,
                        string.indexOf(siteName),
                        string.indexOf(siteName) + siteName.length,
                        context.resources.getColor(R.color.black_60),
                        TypefaceCache.getInstance(context).getTypeface("Roboto-Regular.ttf")
                    )
                    titlebarsiteCategoryName.setValue(spannableString)
                } else {
                    val spannableString =
                        SpannableString(siteName)
                    val sharedPost =
                        SharedPostUtility.setSiteSpan(siteName, site.siteId)
                    // Site name alone: the span covers the whole string, because indexOf of a
                    // string in itself is 0.
                    SharedPostUtility.setSharedPost(
                        SharedPostSpan(sharedPost, this, context.resources.getColor(R.color.black_60)),
                        spannableString, siteName.indexOf(siteName), siteName
                            .indexOf(siteName) + site.name!!.length, context.resources
                            .getColor(R.color.black_60), TypefaceCache.getInstance(context).getTypeface("Roboto-Regular.ttf")
                    )
                    titlebarsiteCategoryName.setValue(spannableString)
                }
                // Kept for the approve and reject requests.
                siteId = result.site!!.siteId
            }
        }
        // Blog posts replace any site breadcrumb with "author › blog posts", where only the author
        // name links to the author's profile; "blog_post" also matches because underscores are
        // removed before the comparison.
        if (contentType == "blog" || contentType.replace("_", "").equals("blogpost", true)) {
            val authoredBy = result.authoredBy
            val text = authoredBy.name + " "
            val textCategory = " " + context.getString(R.string.content_list_type_blog_posts)
            val string = "$text $textCategory"
            val imageDrawable =
                ContextCompat.getDrawable(context, R.drawable.breadcrumb)
            imageDrawable!!.setBounds(
                0,
                0,
                imageDrawable.intrinsicWidth,
                imageDrawable.intrinsicHeight
            )
            val textSpita = text.count()
            val spannableString = SpannableString(string)
            spannableString.setSpan(
                ImageSpan(imageDrawable, ImageSpan.ALIGN_CENTER),
                textSpita,
                textSpita + 1,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            val sharedPost =
                SharedPostUtility.setProfileSpan(authoredBy?.id)
            SharedPostUtility.setSharedPost(
                SharedPostSpan(sharedPost, this, context.resources.getColor(R.color.black_60)),
                spannableString,
                string.indexOf(authoredBy.name), string
                    .indexOf(authoredBy.name) + result.authoredBy.name.length,
                context.resources.getColor(R.color.black_60),
                TypefaceCache.getInstance(context).getTypeface("Roboto-Regular.ttf")
            )
            titlebarsiteCategoryName.setValue(spannableString)
        }
        titlebarContenttitle.setValue(result.title)
        // authoredBy must be present; the image URL is only updated when it is non-null, so
        // otherwise an earlier value stays.
        titlebarUserName.setValue(result.authoredBy!!.name)
        if (result.authoredBy!!.img != null) {
            titlebarUserImageUrl.setValue(result.authoredBy!!.img)
        }
        val date = EventStandardUtility().getContentPublisedEvent(
            result.publishAt, result.modifiedAt,
            context, true
        )
        titlebarUserdate.setValue(date)
        userLineVisiblity.value = View.GONE
        // Items other than albums use the 720x480 landscape thumbnail as the cover, and show the
        // user line when there is none; albums show neither.
        if (!"album".equals(contentType, ignoreCase = true)) {
            val landcsapeFile = result.imgLandscapeFile
            if (!MyUtility.isValidString(landcsapeFile?.imgTHUMB720BY480URL)) {
                userLineVisiblity.value = View.VISIBLE
            } else {
                titlebarCoverImageUrl.setValue(landcsapeFile?.imgTHUMB720BY480URL)
            }
        }
        // An empty or invalid body sets the web view body to null rather than keeping the previous
        // one.
        if (MyUtility.isValidString(result.body)) {
            titlebarWebViewBody.setValue(result.body)
        } else {
            titlebarWebViewBody.setValue(null)
        }
    }

    /**
     * Puts the screen into moderation mode: the approve/reject bar is shown, and the like/share
     * bar and related content are hidden.
     */
    private fun showApproveRejectLayout() {
        likeFavoriteShareCommentBottomBarVisiblity.value = View.GONE
        approveRejectlayout.value = View.VISIBLE
        relatedContentVisiblity.value = View.GONE
    }

    /**
     * Returns false only when the item is not a must-read, or when its audience is site members
     * (with or without followers), a site is attached, and the user is neither a member nor a
     * follower of it. Missing details, other audiences and items without a site all count as
     * must-read.
     */
    private fun showMustRead(result: Result):Boolean {
        if (result.isMustRead) {
            if(result.mustReadDetails!=null) {
                if (result.mustReadDetails.audience.lowercase(Locale.getDefault()) == "site_members" || result.mustReadDetails.audience.lowercase(Locale.getDefault()) == "site_members_and_followers") {
                    if (result.site != null) {
                        if (result.site!!.isMember || result.site!!.isFollower) {
                            return true
                        } else {
                            return false
                        }
                    } else {
                        return true
                    }
                } else {
                    return true
                }
            }else{
                return true
            }
        }else{
            return false
        }
    }

    fun contentEnabledObserver(context: Context, result: Result, isContetEnabled: Boolean?) {
    }

    /**
     * Entry point for a load or a refresh: records the request parameters, shows the skeleton
     * unless refreshing, picks the server target for the type and requests the detail. A type
     * other than the four listed sends no target.
     */
    fun fetchContentFromRepository(
        fromNotification: Boolean,
        contentType: String,
        isContentForModeration: Boolean, contentId: String, context: Context,
        isRefresh: Boolean = false
    ) {
        this.contentType = contentType
        brandColorTextview.value = SharedPreferencesManager.getBrandColor()
        if (!isRefresh) {
            refreshLayoutEnable(false)
        }
        this.fromNotification = fromNotification
        this.contentId = contentId
        isPullToRefresh.value = isRefresh
        val queryMap = LinkedHashMap<String, Any?>()
        isRLayoutNodataAvailable.value = View.GONE
        queryMap["contentId"] = contentId
        if (isContentForModeration) {
            isContentEnabled.value = false
            queryMap["isForContentApproval"] = true
        }
        if ("page".equals(contentType, ignoreCase = true)) {
            queryMap["target"] = "SiteAddPageDataServer"
        } else if ("blog".equals(contentType, ignoreCase = true)) {
            queryMap["target"] = "ProfileAddBlogPostDataServer"
        } else if ("album".equals(contentType, ignoreCase = true)) {
            queryMap["target"] = "SiteAddAlbumDataServer"
            // Albums ask for their media in the same response; setAlbumDATA reads it from
            // listOfMedia.
            queryMap["includemedia"] = true
        } else if ("event".equals(contentType, ignoreCase = true)) {
            queryMap["target"] = "SiteAddEventDataServer"
        }
        this.isContentForModeration = isContentForModeration
        isLoading = true
        addToDisposable(
            pageRepository.getPageDetail(queryMap)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.ui())
                .subscribe({ model ->
                    if (model is ContentDetail) {
                        // A reply of another type is ignored, so the skeleton shown at the start
                        // stays visible.
                        manipulateNetworkResponse(model, context)
                    }
                    isLoading = false
                }, { error ->
                    isLoading = false
                    isPullToRefresh.value = false
                    // Records whether an earlier load left a body, and passes it to the
                    // three-argument setErrorUI as 1 or 0.
                    val hasBody = MyUtility.isValidString(htmlBody)
                    hideSkeletonLayout_page.value = View.GONE
                    hideSkeletonLayout_album.value = View.GONE
                    setErrorUI(context, error, if (hasBody) 1 else 0)
                })
        )
    }

    /**
     * Shows the approved state at once, sends the approve action and fetches related content
     * straight away; the reply of the approve request, success or failure, is ignored.
     */
    fun approvePressed(context: Context, title: String) {
        isContentEnabled.value = true
        approverejectTopViewVisiblity.value = View.GONE
        likeFavoriteShareCommentBottomBarVisiblity.value = View.VISIBLE
        approveRejectlayout.value = View.GONE
        titleMessage.value = title
        // Both maps carry the same content and site ids; only queryMapString carries the action,
        // and it is passed as the first argument to approveRejectApiCall.
        val queryMap = LinkedHashMap<String, Any?>()
        queryMap["contentId"] = contentId
        queryMap["siteId"] = siteId
        queryMap["contentId"] = contentId
        val queryMapString = LinkedHashMap<String, Any?>()
        queryMapString["contentId"] = contentId
        queryMapString["siteId"] = siteId
        queryMapString["action"] = "approve"
        approveRejectApiCall(queryMapString, queryMap)
        fetchRelatedContent(contentId, context)
    }

    /**
     * Sends one approve or reject request; both the success and the error results are discarded.
     */
    fun approveRejectApiCall(queryMap: Map<String, Any?>, mapData: Map<String, Any?>) {
        addToDisposable(
            pageRepository.approveRejectContent(queryMap, mapData)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.ui())
                .subscribe({ }, { })
        )
    }

    /**
     * Switches to the rejected banner with the current user as reviewer, then sends the reject
     * action with the comment; when called from showRejectionDialog, the banner title, date and
     * description are already set.
     */
    fun rejectPressed(rejectMessage: String) {
        isContentEnabled.value = false
        relatedContentVisiblity.value = View.GONE
        likeFavoriteShareCommentBottomBarVisiblity.value = View.GONE
        approverejectTopViewVisiblity.value = View.VISIBLE
        approverejectTopUserImageUrl.setValue(SharedPreferencesManager.getMediumPhotoUrl())
        approverejectTopUsertitle.setValue(SharedPreferencesManager.getUserName())
        approveRejectlayout.value = View.GONE
        val queryMap = LinkedHashMap<String, Any?>()
        queryMap["contentId"] = contentId
        queryMap["siteId"] = siteId
        queryMap["contentId"] = contentId
        queryMap["rejectionComment"] = rejectMessage

        val queryMapString = LinkedHashMap<String, Any?>()
        queryMapString["contentId"] = contentId
        queryMapString["siteId"] = siteId
        queryMapString["contentId"] = contentId
        queryMapString["rejectionComment"] = rejectMessage
        queryMapString["action"] = "reject"
        approveRejectApiCall(queryMapString, queryMap)
    }

    /**
     * Starts the attending request and styles the add-to-calendar drawable first, then fills the
     * organizers, date block, location, map arrow and RSVP.
     */
    fun setEventData(result: Result, context: Context) {
        getAttandingDataApi(context)
        setAddToCalender(context)
        if (result.listOfOrganizers != null) {
            organizerHeadingTextView.setValue(Html.fromHtml(context.getString(R.string.content_event_organiser_plural) + "<font color=" + MyUtility.getColorBlack40(context) + "> (" + result.listOfOrganizers.size + ")</font>"))
            organizerListObserver.setValue(result.listOfOrganizers)
        }
        // With a timezone, the eventDetailDateModel built in setDataToView is used; without one,
        // the raw startsAt and endsAt are formatted instead.
        if (MyUtility.isValidString(result.timezoneIso) ) {
            val dateEventDetailModel = result.eventDetailDateModel
            monthDateObserver.setValue(
                MyUtility.getEventCalendarDate(dateEventDetailModel.monthDate)
            )
            monthMonthObserver.setValue(
                MyUtility.getEventCalendarMonth(dateEventDetailModel.monthDate)
            )
            var dateTime = ""
            // Picks one of four date layouts. If endDate already contains startDate (with or
            // without a following <br>), a single "Starts/Ends:" label shows only endDate;
            // otherwise separate "Starts:" and "Ends:" lines are used. A valid aheadBehindString
            // is appended in parentheses on a new line in either case.
            if (dateEventDetailModel.endDate.contains(dateEventDetailModel.startDate + "<br>")) {
                if (MyUtility.isValidString(dateEventDetailModel.aheadBehindString)) {
                    dateTime = ("<b>" + context.getString(R.string.content_event_starts) + "/"
                            + context.getString(R.string.content_event_ends) + ":</b> "
                            + dateEventDetailModel.endDate + "<br>(" + dateEventDetailModel.aheadBehindString + ")")
                } else {
                    dateTime = ("<b>" + context.getString(R.string.content_event_starts) + "/"
                            + context.getString(R.string.content_event_ends) + ":</b> "
                            + dateEventDetailModel.endDate)
                }
            } else if (MyUtility.isValidString(dateEventDetailModel.aheadBehindString)) {
                if (dateEventDetailModel.endDate.contains(dateEventDetailModel.startDate)) {
                    dateTime = ("<b>" + context.getString(R.string.content_event_starts) + "/"
                            + context.getString(R.string.content_event_ends) + ":</b> "
                            + dateEventDetailModel.endDate + "<br>(" + dateEventDetailModel.aheadBehindString + ")")
                } else {
                    dateTime = (("<b>" + context.getString(R.string.content_event_starts) + ":</b> "
                            + dateEventDetailModel.startDate + "<br><b>") + context.getString(R.string.content_event_ends) + ":</b> "
                            + dateEventDetailModel.endDate + "<br>(" + dateEventDetailModel.aheadBehindString + ")")
                }
            } else {
                if (dateEventDetailModel.endDate.contains(dateEventDetailModel.startDate)) {
                    dateTime = ("<b>" + context.getString(R.string.content_event_starts) + "/"
                            + context.getString(R.string.content_event_ends) + ":</b> "
                            + dateEventDetailModel.endDate)
                } else {
                    dateTime = (("<b>" + context.getString(R.string.content_event_starts) + ":</b> "
                            + dateEventDetailModel.startDate + "<br><b>") + context.getString(R.string.content_event_ends) + ":</b> "
                            + dateEventDetailModel.endDate)
                }
            }
            // The fromHtml overload with FROM_HTML_MODE_COMPACT and a tag handler exists only from
            // API 24 (N); older devices use the legacy one-argument call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                eventTimeDateTimezone.setValue(
                    Html.fromHtml(dateTime, Html.FROM_HTML_MODE_COMPACT, null, MyTagHandler())
                )
            } else {
                eventTimeDateTimezone.setValue(Html.fromHtml(dateTime))
            }
        } else {
            // The calendar day and month are set only when startsAt is present; the start and end
            // text is built either way.
            if (result.startsAt != null && result.startsAt!!.isNotEmpty()) {
                monthDateObserver.setValue(
                    MyUtility.getEventCalendarDate(
                        result.startsAt, false, context
                    )
                )
                monthMonthObserver.setValue(
                    MyUtility.getEventCalendarMonth(
                        result.startsAt, false, context
                    )
                )
            }
            var dateTime: String
            dateTime = ("<b>" + context.getString(R.string.content_event_starts) + ":</b> "
                    + MyUtility.formatToYesterdayOrToday_Event_startDate(
                result.startsAt, context
            ) + "<br><b>" + context.getString(R.string.content_event_ends)
                    + ":</b> "
                    + MyUtility.formatToYesterdayOrToday_Event_startDate(
                result.endsAt, context
            ))
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                eventTimeDateTimezone.setValue(
                    Html.fromHtml(dateTime, Html.FROM_HTML_MODE_COMPACT, null, MyTagHandler())
                )
            } else {
                eventTimeDateTimezone.setValue(Html.fromHtml(dateTime))
            }
        }

        //setting location
        if (result.location != null) {
            eventLocation.setValue(result.location)
        }
        eventArrowVisibility.value = View.GONE
        // The directions arrow shows when there is at least one direction or a valid map URL.
        if (result.directions != null && result.directions.size > 0 || MyUtility.isValidString(
                result.mapUrl
            )
        ) {
            eventArrowVisibility.value = View.VISIBLE
        }

        // The RSVP block needs both hasRsvp and an rsvp object; otherwise it is hidden.
        if (result.hasRsvp && result.rsvp != null) {
            rsvpLayout.value = View.VISIBLE
            setRsvpData(result.rsvp, context)
        } else {
            rsvpLayout.value = View.GONE
        }
    }

    /**
     * Copies the counts and texts from the Rsvp, styles the tab drawables, marks the tab of the
     * saved response and then updates the capacity text. The expired check runs last, so it
     * overrides the buttons.
     */
    fun setRsvpData(mRsvp: Rsvp, context: Context) {
        attandingCount.value = mRsvp.attendingCount
        capacityCount.value = mRsvp.capacityCount
        if (mRsvp.dueAtDate != null) {
            rsvpByDueDate.setValue(
                Html.fromHtml("<b>" + context.getString(R.string.event_rsvp_by) + "</b> " + EventStandardUtility().getEventDueDate(mRsvp.dueAtDate, context)))
        }
        if (mRsvp.noteLabel != null) {
            rsvpQuestionText.setValue(mRsvp.noteLabel)
            if (mRsvp.noteValue != null) {
                rsvpAnswerText.setValue(mRsvp.noteValue)
            }
        }

        // Selected tabs get a 2dp brand-coloured border and unselected tabs a 1dp systemgrey5
        // border, all with a 4dp corner radius.
        val mBorderWidth =
            MyUtility.convertDpToPixel(2f, context).toInt()
        val mBorderRadius =
            MyUtility.convertDpToPixel(4f, context).toInt()
        val mBorderWidthBorderUnselected =
            MyUtility.convertDpToPixel(1f, context).toInt()
        // The same styling as setAddToCalender, repeated here.
        addToCalendarDrawable.setGradientType(GradientDrawable.RECTANGLE)
        addToCalendarDrawable.setStroke(
            mBorderWidthBorderUnselected,
            SharedPreferencesManager.getBrandColor()
        )
        addToCalendarDrawable.setShape(GradientDrawable.RECTANGLE)
        addToCalendarDrawable.setCornerRadius(mBorderRadius.toFloat())
        addToCalender.setValue(addToCalendarDrawable)
        calender_tab_background_firstchild_selected.setGradientType(GradientDrawable.RECTANGLE)
        calender_tab_background_firstchild_selected.setStroke(
            mBorderWidth,
            SharedPreferencesManager.getBrandColor()
        )
        calender_tab_background_firstchild_selected.setShape(GradientDrawable.RECTANGLE)
        // cornerRadii holds x/y pairs for the top-left, top-right, bottom-right and bottom-left
        // corners, so the first tab rounds only its left side.
        calender_tab_background_firstchild_selected.cornerRadii = floatArrayOf(
            mBorderRadius.toFloat(), mBorderRadius.toFloat(), 0f, 0f, 0f, 0f, mBorderRadius.toFloat(),
            mBorderRadius.toFloat()
        )
        calender_tab_background_firstchild_unselected.setGradientType(GradientDrawable.RECTANGLE)
        calender_tab_background_firstchild_unselected.setStroke(
            mBorderWidthBorderUnselected,
            context.resources.getColor(R.color.systemgrey5)
        )
        calender_tab_background_firstchild_unselected.setShape(GradientDrawable.RECTANGLE)
        calender_tab_background_firstchild_unselected.cornerRadii = floatArrayOf(
            mBorderRadius.toFloat(), mBorderRadius.toFloat(), 0f, 0f, 0f, 0f, mBorderRadius.toFloat(),
            mBorderRadius.toFloat()
        )
        calender_tab_background_centerchild_selected.setGradientType(GradientDrawable.RECTANGLE)
        calender_tab_background_centerchild_selected.setStroke(
            mBorderWidth,
            SharedPreferencesManager.getBrandColor()
        )
        calender_tab_background_centerchild_selected.setShape(GradientDrawable.RECTANGLE)
        // Center tabs get no corner radius, because they sit between two other tabs.
        calender_tab_background_centerchild_unselected.setGradientType(GradientDrawable.RECTANGLE)
        calender_tab_background_centerchild_unselected.setStroke(
            mBorderWidthBorderUnselected, context.resources.getColor(R.color.systemgrey5)
        )
        calender_tab_background_centerchild_unselected.setShape(GradientDrawable.RECTANGLE)
        calender_tab_background_lastchild_selected.setGradientType(GradientDrawable.RECTANGLE)
        calender_tab_background_lastchild_selected.setStroke(
            mBorderWidth,
            SharedPreferencesManager.getBrandColor()
        )
        calender_tab_background_lastchild_selected.setShape(GradientDrawable.RECTANGLE)
        // The last tab rounds only its right side: top-right and bottom-right.
        calender_tab_background_lastchild_selected.cornerRadii = floatArrayOf(
            0f, 0f, mBorderRadius.toFloat(),
            mBorderRadius.toFloat(),
            mBorderRadius.toFloat(),
            mBorderRadius.toFloat(),
            0f,
            0f
        )
        calender_tab_background_lastchild_unselected.setGradientType(GradientDrawable.RECTANGLE)
        calender_tab_background_lastchild_unselected.setStroke(
            mBorderWidthBorderUnselected, context.resources.getColor(R.color.systemgrey5)
        )
        calender_tab_background_lastchild_unselected.setShape(GradientDrawable.RECTANGLE)
        calender_tab_background_lastchild_unselected.cornerRadii = floatArrayOf(
            0f, 0f, mBorderRadius.toFloat(),
            mBorderRadius.toFloat(),
            mBorderRadius.toFloat(),
            mBorderRadius.toFloat(),
            0f,
            0f
        )
        mayBeVisiblity.value = (View.GONE)
        // Yes is always the first tab and maybe the last; no is the center tab when there is a
        // maybe option and the last tab otherwise, which is why its drawable depends on
        // hasMaybeOption.
        if ("yes".equals(mRsvp.respondedWith, ignoreCase = true)) {
            rsvpRespondedWith.value = ("yes")
            yesLayoutObserver.setValue(calender_tab_background_firstchild_selected)
            if (mRsvp.hasMaybeOption) {
                noLayoutObserver.setValue(calender_tab_background_centerchild_unselected)
                mayBeVisiblity.value=(View.VISIBLE)
            } else {
                noLayoutObserver.setValue(calender_tab_background_lastchild_unselected)
            }
            maybeLayoutObserver.setValue(calender_tab_background_lastchild_unselected)
        } else if ("no".equals(mRsvp.respondedWith, ignoreCase = true)) {
            rsvpRespondedWith.value = ("no")
            // The note question is kept only for a yes response.
            rsvpQuestionText.value = (null)
            yesLayoutObserver.setValue(calender_tab_background_firstchild_unselected)
            if (mRsvp.hasMaybeOption) {
                noLayoutObserver.setValue(calender_tab_background_centerchild_selected)
                mayBeVisiblity.value = (View.VISIBLE)
            } else {
                noLayoutObserver.setValue(calender_tab_background_lastchild_selected)
            }
            maybeLayoutObserver.setValue(calender_tab_background_lastchild_unselected)
        } else if ("maybe".equals(mRsvp.respondedWith, ignoreCase = true)) {
            rsvpRespondedWith.value = ("maybe")
            rsvpQuestionText.value = (null)
            yesLayoutObserver.setValue(calender_tab_background_firstchild_unselected)
            maybeLayoutObserver.setValue(calender_tab_background_lastchild_selected)
            if (mRsvp.hasMaybeOption) {
                noLayoutObserver.setValue(calender_tab_background_centerchild_unselected)
                mayBeVisiblity.value = (View.VISIBLE)
            } else {
                noLayoutObserver.setValue(calender_tab_background_lastchild_unselected)
            }
        } else {
            rsvpRespondedWith.value = "none"
            rsvpQuestionText.value = null
            yesLayoutObserver.setValue(calender_tab_background_firstchild_unselected)
            if (mRsvp.hasMaybeOption) {
                noLayoutObserver.setValue(calender_tab_background_centerchild_unselected)
                mayBeVisiblity.value =(View.VISIBLE)
            } else {
                noLayoutObserver.setValue(calender_tab_background_lastchild_unselected)
            }
            maybeLayoutObserver.setValue(calender_tab_background_lastchild_unselected)
            // With no response and a non-zero capacity equal to the attending count, the yes/no
            // buttons and the question are hidden, since no seat is left.
            if (capacityCount.value == attandingCount.value && capacityCount.value != 0) {
                rsvpLayoutYesNo.value = ((View.GONE))
                rsvpQuestionText.value = (null)
            }
        }
        updateAttandingCapacity(context, mRsvp)
        // An expired RSVP always ends with the passed message and hidden buttons, whatever the
        // response.
        if (mRsvp.expired) {
            rsvpQuestionText.value = (null)
            eventBecomeFullView.value = (context.getString(R.string.event_rsvp_passed))
            rsvpLayout.value = (View.VISIBLE)
            rsvpLayoutYesNo.value = (View.GONE)
        }
    }

    /**
     * Opens the rejection reason dialog; context must be an Activity, because its layout inflater
     * is used.
     */
    fun showRejectionDialog(context: Context, title: String) {
        val dialogBuilder: AlertDialog.Builder =
            AlertDialog.Builder(context)
        val inflater: LayoutInflater = (context as Activity).layoutInflater
        val dialogView: View = inflater.inflate(R.layout.contentrejectdialog, null)
        dialogBuilder.setView(dialogView)
        val alertDialog: AlertDialog = dialogBuilder.create()
        alertDialog.show()
        dialogView.findViewById<TextView>(R.id.alert_heading)
            .setText(context.resources.getString(R.string.content_moderate_action_reject))
        dialogView.findViewById<TextView>(R.id.alert_messasge)
            .setText(context.resources.getString(R.string.content_rejection_reason_title))
        val okButton: TextView = dialogView.findViewById(R.id.alert_positve_button)
        val radius = MyUtility.convertDpToPixel(4f, context)
        // gd is the enabled look: solid brand colour with 4dp corners.
        val gd = GradientDrawable()
        gd.gradientType = GradientDrawable.RECTANGLE
        gd.setColor(SharedPreferencesManager.getBrandColor()) // Changes this drawbale to use a single color instead of a gradient
        gd.cornerRadii = floatArrayOf(
            radius.toFloat(), radius.toFloat(), radius.toFloat(), radius.toFloat(), radius.toFloat(),
            radius.toFloat(), radius.toFloat(), radius.toFloat()
        )
        gd.shape = GradientDrawable.RECTANGLE
        okButton.background = gd
        val gdp = GradientDrawable()
        gdp.gradientType = GradientDrawable.RECTANGLE
        val color: String = SharedPreferencesManager.getBrandColorString()
        // Inserting 80 after '#' turns a #RRGGBB brand colour into #AARRGGBB with alpha 0x80,
        // about half opacity. This is the dimmed look, and it is applied last, so the button
        // starts dimmed.
        gdp.setColor(Color.parseColor(color.replace("#", "#80")))
        gdp.cornerRadii = floatArrayOf(
            radius.toFloat(),
            radius.toFloat(),
            radius.toFloat(),
            radius.toFloat(),
            radius.toFloat(),
            radius.toFloat(),
            radius.toFloat(),
            radius.toFloat()
        )
        gdp.shape = GradientDrawable.RECTANGLE
        okButton.background = gdp
        val editRejectMsg = dialogView.findViewById<EditText>(R.id.editRejectMsg)
        editRejectMsg.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The button switches to the full colour as soon as the text is non-empty and back
                // to dimmed when it is cleared.
                okButton.background = if (editRejectMsg.text.toString().isNotEmpty()) gd else gdp
            }
        })
        MyUtility.showKeyBoard()

        dialogView.findViewById<ImageView>(R.id.close).setOnClickListener(View.OnClickListener {
            MyUtility.hideKeyBoard(editRejectMsg)
            alertDialog.dismiss()
        })

        okButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // When offline, the network error is shown only if the context is a
                // NetworkActivity; empty text does nothing and keeps the dialog open.
                if (MyUtility.isConnected()) {
                    if (editRejectMsg.text.toString().length > 0) {
                        MyUtility.hideKeyBoard(editRejectMsg)
                        titleMessage.value = title
                        alertDialog.dismiss()
                        // Fills the banner locally before rejectPressed sends the request.
                        approverejectTopUserdate.value= EventStandardUtility().getContentPublisedEvent("","",context,false)
                        approverejectTopdescription.setValue(editRejectMsg.text.toString())
                        approverejectTopTitle.value = context.resources.getString(R.string.content_rejected_title, contentType.substring(
                            0,
                            1
                        ).uppercase(Locale.getDefault()) + contentType.substring(1))

                        rejectPressed(editRejectMsg.text.toString())
                    }
                } else if (context is NetworkActivity) {
                    context.showNetworkFailError(Throwable("ERROR_INTERNETCONNECTION"))
                }
            }
        })
    }

    /**
     * Marks the item as read on screen, broadcasts a ReadUnreadEvent and then sends markMustRead;
     * the reply is ignored, so a failed request still leaves the screen showing read.
     */
    fun mustReadConfirm(context: Context) {
        if (MyUtility.isConnected()) {
            mustReadViewBottomButtonlayout.value = View.GONE
            mustReadViewBottomReadedlayout.value = View.VISIBLE
            mustReadViewmBottomReadOn.setValue(EventStandardUtility().getReadAtDate("", context))
            mustReadViewtTopmessage.setValue(context.getString(R.string.content_mustread_read_title))
            // The lists that show this item (must reads, home, favourites) mark it read too.
            val readEvent = ReadUnreadEvent()
            readEvent.id = contentId
            readEvent.isRead = true
            ContentReadUnreadEventBus.getBusInstance().sendEvent(readEvent)
            val queryMap = LinkedHashMap<String, Any?>()
            isRLayoutNodataAvailable.value = View.GONE
            queryMap["contentId"] = contentId
            addToDisposable(
                pageRepository.markMustRead(queryMap)
                    .subscribeOn(scheduler.io())
                    .observeOn(scheduler.ui())
                    .subscribe({ }, { })
            )
        } else if (context is NetworkActivity) {
            context.showNetworkFailError(Throwable("ERROR_INTERNETCONNECTION"))
        }
    }

    /**
     * Needs capacityCount and attandingCount to hold values, which setRsvpData sets first.
     * Example: attending 10 and capacity 10 with the response "no" shows the full message, while
     * "yes" shows none; capacity 0 shows only "Attending (n)".
     */
    fun updateAttandingCapacity(context: Context, mRsvp: Rsvp) {
        if (capacityCount.value!! != 0) {
            attendingCapacityText.setValue(
                Html.fromHtml(
                    "<b>" + context.getString(R.string.event_attending) + "</b> (" + attandingCount.value + "), <b>" + context.getString(
                        R.string.event_capacity
                    ) + "</b> (" + capacityCount.value + ")"
                )
            )
        } else {
            attendingCapacityText.setValue(
                Html.fromHtml(
                    "<b>" + context.getString(R.string.event_attending) + "</b> (" + attandingCount.value + ")"
                )
            )
        }
        // The attending heading is updated only while the count is above zero.
        if (attandingCount.value!! > 0) attendingHeadingTextView.setValue(Html.fromHtml(context.getString(R.string.event_attending) + "<font color=" + MyUtility.getColorBlack40(context) + "> (" + attandingCount.value + ")</font>"))

        if (capacityCount.value == attandingCount.value && capacityCount.value!! != 0) {
            if(rsvpRespondedWith.value.equals("yes")){
                eventBecomeFullView.value = null
            }else{
                eventBecomeFullView.value = (context.getString(R.string.event_rsvp_full_now))

            }
        } else {
            // When the event is not full, the full message is cleared; an expired RSVP then
            // replaces it with the passed message and hides the buttons.
            eventBecomeFullView.value = null
            if (mRsvp.expired) {
                rsvpQuestionText.value = (null)
                eventBecomeFullView.value =(context.getString(R.string.event_rsvp_passed))
                rsvpLayout.value = (View.VISIBLE)
                rsvpLayoutYesNo.value = (View.GONE)

            }
        }
    }

    /**
     * Styles the shared add-to-calendar drawable with a 1dp brand-coloured border and 4dp corners,
     * then publishes it again.
     */
    fun setAddToCalender(context: Context) {
        val mBorderRadius =
            MyUtility.convertDpToPixel(4f, context).toInt()
        val mBorderWidthBorderUnselected =
            MyUtility.convertDpToPixel(1f, context).toInt()
        addToCalendarDrawable.setGradientType(GradientDrawable.RECTANGLE)
        addToCalendarDrawable.setStroke(
            mBorderWidthBorderUnselected,
            SharedPreferencesManager.getBrandColor()
        )
        addToCalendarDrawable.setShape(GradientDrawable.RECTANGLE)
        addToCalendarDrawable.setCornerRadius(mBorderRadius.toFloat())
        addToCalender.setValue(addToCalendarDrawable)
    }

    /**
     * Draws up to eight overlapping avatars in the frame, removing all existing views first.
     */
    fun setAttendingLayout(context: Context, listAttendingFrameLayout: FrameLayout) {
        listAttendingFrameLayout.removeAllViews()
        var s = if (attendingList.size > 8) 8 else attendingList.size

        // Walks the first s attendees backwards while s counts down, so each avatar's left margin
        // is s * (w - w/5). For example, with w = 100 px the avatars sit 80 px apart and each
        // overlaps its neighbour by a fifth. Views added later are drawn on top, so the first
        // attendee is leftmost and uppermost.
        for (attendingObj in attendingList.subList(0, s).reversed()) {
            s -= 1
            val image = CircleImageView(context)
            MyUtility.setProfilePlaceHolder(
                attendingObj.img,
                context,
                image,
                picasso
            )
            val onePixel = MyUtility.convertDpToPixel(50f)
            val params = FrameLayout.LayoutParams(onePixel, onePixel)
            params.setMargins(s * (onePixel - onePixel / (5)), 0, 0, 0)
            image.layoutParams = params
            image.borderColor = context.getColor(R.color.white)
            image.borderWidth = MyUtility.convertDpToPixel(4f)


            // A grey ring view sits behind each photo at the same position, so it is added before
            // the photo.
            val image1 = CircleImageView(context)
            image1.layoutParams = params
            image1.borderColor = context.resources.getColor(
                R.color.systemgrey6
            )
            image1.borderWidth = MyUtility.convertDpToPixel(4f)
            image1.background = context.getDrawable(R.drawable.profile_pic_border)
            listAttendingFrameLayout.addView(image1)
            listAttendingFrameLayout.addView(image)
            // Stops after the first attendee, at margin 0, before the more-indicator check.
            if (s == 0) break

            // True only on the first pass, when there are more than eight attendees: the eighth
            // avatar, in slot 7, gets a "more" circle drawn over it.
            if (s == 7 && attendingList.size > 8) {
                val moreImageView = LinearLayout(context)
                val innerRelativeLayout = RelativeLayout(context)
                val CountImage = ImageView(context)
                val onePixel = MyUtility.convertDpToPixel(50f)
                val params = FrameLayout.LayoutParams(onePixel, onePixel)
                params.setMargins(s * (onePixel - onePixel / (5)), 0, 0, 0)
                CountImage.setBackgroundResource(R.drawable.more_attendies)
                CountImage.scaleType = ImageView.ScaleType.CENTER
                innerRelativeLayout.gravity = (Gravity.CENTER)
                innerRelativeLayout.layoutParams = params
                innerRelativeLayout.background =
                    context.getDrawable(R.drawable.relativelayoutcircle)
                innerRelativeLayout.addView(CountImage)
                moreImageView.layoutParams = params
                listAttendingFrameLayout.addView(innerRelativeLayout)
            }
        }
        // The heading count is the full attendingList size, not only the eight avatars drawn.
        if (attendingList.size > 0) attendingHeadingTextView.setValue(
            Html.fromHtml(
                context.getString(
                    R.string.event_attending
                ) + "<font color=" + MyUtility.getColorBlack40(context) + "> (" + attendingList.size + ")</font>"
            )
        )
    }

    /**
     * The same overlapping avatar layout for organizers. It expects organizerListObserver to hold
     * a list, which setEventData sets only when the result has organizers, and it adds views
     * without clearing the frame first.
     */
    fun setOrganizerLayout(context: Context, listOrganizersFrameLayout: FrameLayout) {
        var s = if (organizerListObserver.value!!.size > 8) 8 else organizerListObserver.value!!.size
        for (attendingObj in organizerListObserver.value!!.subList(0, s).reversed()) {
            s -= 1
            val image = CircleImageView(context)
            MyUtility.setProfilePlaceHolder(
                attendingObj.img,
                context,
                image,
                picasso
            )
            val onePixel = MyUtility.convertDpToPixel(50f)
            val params = FrameLayout.LayoutParams(onePixel, onePixel)
            params.setMargins(s * (onePixel - onePixel / (5)), 0, 0, 0)
            image.layoutParams = params
            image.borderColor = context.getColor(R.color.white)
            image.borderWidth = MyUtility.convertDpToPixel(4f)


            val image1 = CircleImageView(context)
            image1.layoutParams = params
            image1.borderColor = context.resources.getColor(
                R.color.systemgrey6
            )
            image1.borderWidth = MyUtility.convertDpToPixel(4f)
            image1.background = context.getDrawable(R.drawable.profile_pic_border)
            listOrganizersFrameLayout.addView(image1)
            listOrganizersFrameLayout.addView(image)
            if (s == 0) break


            if (s == 7) {
                if (organizerListObserver.value!!.size > 8) {
                    val moreImageView = LinearLayout(context)
                    val innerRelativeLayout = RelativeLayout(context)
                    val CountImage = ImageView(context)
                    CountImage.setBackgroundResource(R.drawable.more_attendies)
                    CountImage.scaleType = ImageView.ScaleType.CENTER
                    innerRelativeLayout.gravity = (Gravity.CENTER)
                    innerRelativeLayout.layoutParams = params
                    innerRelativeLayout.background =
                        context.getDrawable(R.drawable.relativelayoutcircle)
                    innerRelativeLayout.addView(CountImage)
                    moreImageView.layoutParams = params
                    listOrganizersFrameLayout.addView(innerRelativeLayout)
                }
            }
        }
    }

    /**
     * Fetches the first 16 attendees of contentId; on failure the list stays as it was and only
     * the loading flags are reset.
     */
    fun getAttandingDataApi(context: Context) {
        val queryMap = LinkedHashMap<String, Any?>()
        isRLayoutNodataAvailable.value = View.GONE
        queryMap["contentId"] = contentId
        queryMap["size"] = 16
        addToDisposable(
            pageRepository.getAttending(queryMap)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.ui())
                .subscribe({ data ->
                    attandingDataFromApi(data, context)
                    isLoading = false
                }, {
                    isLoading = false
                    isPullToRefresh.value = false
                })
        )
    }

    /**
     * A missing or empty list clears attendingList; otherwise its contents are replaced with the
     * reply. Observers receive attendingList itself in both cases.
     */
    private fun attandingDataFromApi(data: AttendingData?, context: Context) {
        if(data?.result?.listOfItems!=null && data.result.listOfItems.size>0){
            var list = data.result?.listOfItems
            if(list!=null){
                attendingList.clear()
                attendingList.addAll(list)
                attendingListObserver.setValue(attendingList)
            }
        }else{
            attendingList.clear()
            attendingListObserver.setValue(attendingList)
        }
    }

    /**
     * Reads the site's details and saves them as a recent visited site in the local Room database,
     * stamped with the current time; a reply without a valid name is ignored, and errors are
     * dropped.
     */
    private fun addRecentVisitedSite(siteId: String) {
        val queryMap = LinkedHashMap<String, Any?>()
        queryMap["siteId"] = siteId
        addToDisposable(
            pageRepository.getSiteDetail(queryMap)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.ui())
                .subscribe({ siteDetailResponse ->
                    if (siteDetailResponse != null && siteDetailResponse.result != null && MyUtility.isValidString(
                            siteDetailResponse.result!!.name
                        )
                    ) {
                        // Broadcast mode is reported only for users who are neither owner nor
                        // manager of the site.
                        isBroadcast.value = siteDetailResponse.result!!.isBroadcast
                        if (siteDetailResponse.result!!.isOwner) {
                            isBroadcast.value = false
                        } else if (siteDetailResponse.result!!.isManager) {
                            isBroadcast.value=false
                        }
                        // Set before the record is built, so later loads skip this request.
                        siteApiCallOnce=true
                        val siteDetail = siteDetailResponse
                            .result!!
                        val mRecent = com.oblalin.aurora.modelnew.home.siteListing.Latest()
                        mRecent.date = Date()
                        mRecent.name = siteDetail.getName()
                        mRecent.siteId = siteDetail.getSiteId()
                        mRecent.memberCount = siteDetail.getMembers()
                        mRecent.isOwner = siteDetail.getIsOwner()
                        mRecent.isFeatured = siteDetail.getIsFeatured()
                        mRecent.setIsManager(siteDetail.getIsManager())
                        // The mandatory-subscription flag fills both setIsMandatory and
                        // setIsInMandatorySubscription.
                        mRecent.setIsMandatory(siteDetail.getIsInMandatorySubscription())
                        mRecent.setIsInMandatorySubscription(siteDetail.getIsInMandatorySubscription())
                        mRecent.setIsContentManager(siteDetail.getIsContentManager())
                        mRecent.setFollowerCount(siteDetail.getFollowerCount())
                        mRecent.setCategoryId(
                            siteDetail.getCategory()?.id
                        )
                        val mat_Recent_category = com.oblalin.aurora.modelnew.home.siteListing.Category()
                        mat_Recent_category.name = siteDetail.getCategory()?.name
                        mat_Recent_category.categoryId = siteDetail.getCategory()?.id
                        mRecent.setCategory(mat_Recent_category)
                        val img = ImgFile()
                        // The image is copied only when the site has one; otherwise the record
                        // gets no image.
                        if (siteDetail.getImgFile() != null) {
                            img.id = siteDetail.getImgFile()!!.id
                            img.thumbnailImg = siteDetail.getImgFile()!!.thumbnailImg
                            mRecent.setImgFile(img)
                        }
                        mRecent.setChatterGroupId(siteDetail.getChatterGroupId())
                        mRecent.setAccess(siteDetail.getAccess())
                        mRecent.setIsMember(siteDetail.getIsMember())
                        mRecent.setFollower(siteDetail.getIsFollower())
                        DatabaseManager_room.getInstance().insertOrUpdateRecentVisitedSites (mRecent)
                    }
                }, {
                })
        )
    }

    /**
     * Applies a yes/no/maybe choice on screen and sends it. A change is allowed only while the
     * event is not shown as full, or when the user has already said yes; choosing the current
     * answer again does nothing. The capacity text is refreshed after any tap while online.
     */
    fun rsvpAction(
        dialogUtils: DialogUtil,
        action: String,
        context: Context,
        rsvpObject: Rsvp
    ) {
        if (MyUtility.isConnected()) {
            if (!MyUtility.isValidString(eventBecomeFullView.value)
                || rsvpRespondedWith.value.equals("yes")
            ) {
                if (action == "no" && !rsvpRespondedWith.value.equals("no")
                ) {
                    // Leaving yes frees a seat: the count drops by one and the first attendee is
                    // removed, which is where addAttendies put the user.
                    if(rsvpRespondedWith.value.equals("yes")) {
                        attandingCount.value = attandingCount.value!! - 1
                        addAttendies(false)
                    }
                    rsvpRespondedWith.value = "no"
                    rsvpQuestionText.value = (null)
                    rsvpNoPressed(context, rsvpObject)
                    // rsvpApi reads rsvpRespondedWith after it has been set, so the new choice is
                    // sent.
                    rsvpApi(rsvpRespondedWith.value!!, context)
                } else if (action == "yes" && !rsvpRespondedWith.value.equals("yes")
                ) {
                    rsvpRespondedWith.value = "yes"
                    // Example: attending 9 of 10, tap yes: the count becomes 10 and the user is
                    // added at the front; updateAttandingCapacity then shows no full message,
                    // because the answer is yes.
                    attandingCount.value = attandingCount.value!! + 1
                    rsvpQuestionText.value = (rsvpObject.noteLabel)
                    rsvpYesPressed(rsvpObject, context)
                    rsvpApi(rsvpRespondedWith.value!!, context)
                    addAttendies(true)
                } else if (action == "maybe" && !rsvpRespondedWith.value.equals("maybe")
                ) {
                    //if event is yes but capacity is full don't allow to change to maybe
                    if(rsvpRespondedWith.value.equals("yes")
                        && attandingCount.value==capacityCount.value) {
                        //don't allow
                    }else{
                        if(rsvpRespondedWith.value.equals("yes")) {
                            attandingCount.value = attandingCount.value!! - 1
                            addAttendies(false)
                        }
                        rsvpQuestionText.value = (null)
                        rsvpRespondedWith.value = ("maybe")
                        rsvpMaybePressed(context, rsvpObject)
                        rsvpApi(rsvpRespondedWith.value!!, context)
                    }

                }
            }
            updateAttandingCapacity(context, rsvpObject)
        } else if (context is NetworkActivity) {
            context.showNetworkFailError(Throwable("ERROR_INTERNETCONNECTION"))
        }
    }

    /**
     * Adds the current user's name and photo at index 0, or removes index 0, then notifies with
     * the same list object.
     */
    private fun addAttendies(isAdding: Boolean) {
        if(isAdding){
            val mAttending = Attending()
            mAttending.setName(SharedPreferencesManager.getUserName())
            mAttending.setImg(SharedPreferencesManager.getMediumPhotoUrl())
            attendingList.add(0,mAttending)
            attendingListObserver.setValue(attendingList)
        }else{
            if(attendingList.size>0) {
                attendingList.removeAt(0)
            }
            attendingListObserver.setValue(attendingList)
        }
    }

    /**
     * Sends the choice for contentId; the note goes along only for yes with a non-empty answer,
     * and the reply is ignored.
     */
    fun rsvpApi(rsvp: String, context: Context) {
        val queryMap = LinkedHashMap<String, Any?>()
        queryMap["id"] = contentId
        if (rsvp == "yes" && MyUtility.isValidString(rsvpAnswerText.value)) {
            queryMap["note"] = rsvpAnswerText.value
        }
        queryMap["choice"] = rsvp
        addToDisposable(
            pageRepository.rsvpAPI(queryMap)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.ui())
                .subscribe({ }, { })
        )
    }


    /**
     * Tab drawables for a no answer: the no tab uses the center or last shape depending on
     * hasMaybeOption, as in setRsvpData.
     */
    fun rsvpNoPressed(context: Context, mRsvp: Rsvp) {
        yesLayoutObserver.setValue(calender_tab_background_firstchild_unselected)
        maybeLayoutObserver.setValue(calender_tab_background_lastchild_unselected)
        if (mRsvp.hasMaybeOption) {
            noLayoutObserver.setValue(calender_tab_background_centerchild_selected)
        } else {
            noLayoutObserver.setValue(calender_tab_background_lastchild_selected)
        }
    }

    /**
     * Tab drawables for a yes answer: only the first tab is selected.
     */
    fun rsvpYesPressed(mRsvp: Rsvp, context: Context) {
        yesLayoutObserver.setValue(calender_tab_background_firstchild_selected)
        maybeLayoutObserver.setValue(calender_tab_background_lastchild_unselected)
        if (mRsvp.hasMaybeOption) {
            noLayoutObserver.setValue(calender_tab_background_centerchild_unselected)
        } else {
            noLayoutObserver.setValue(calender_tab_background_lastchild_unselected)
        }
    }

    /**
     * Tab drawables for a maybe answer: only the last tab is selected.
     */
    fun rsvpMaybePressed(context: Context, mRsvp: Rsvp) {
        yesLayoutObserver.setValue(calender_tab_background_firstchild_unselected)
        maybeLayoutObserver.setValue(calender_tab_background_lastchild_selected)
        if (mRsvp.hasMaybeOption) {
            noLayoutObserver.setValue(calender_tab_background_centerchild_unselected)
        } else {
            noLayoutObserver.setValue(calender_tab_background_lastchild_unselected)
        }
    }

    /**
     * Returns a random string whose length is drawn from 0 to 999998 and whose characters have
     * codes 32 to 127; two calls are not guaranteed to differ.
     */
    fun fragmentUniqueId(): String {
        val random: Random = Random()
        val builder = StringBuilder()
        val length: Int = random.nextInt(999999)
        for (i in 0 until length) {
            builder.append((32 + random.nextInt(96)).toChar())
        }
        return builder.toString()
    }


    /**
     * Called by SharedPostSpan for the breadcrumb site, category and author spans; the tapped
     * SharedPost is passed on through siteCatogoryClick.
     */
    override fun onSharedPostClick(sharedPost: SharedPost) {
        siteCatogoryClick.setValue(sharedPost)
    }


    /**
     * Reuses the rejection dialog layout to ask the RSVP note question; context must be a non-null
     * Activity.
     */
    fun rsvpQuestionDialog(context: Context?, dialogUtils: DialogUtil) {
        val dialogBuilder: AlertDialog.Builder =
            AlertDialog.Builder(context!!)
        val inflater: LayoutInflater = (context as Activity).layoutInflater
        val dialogView: View = inflater.inflate(R.layout.contentrejectdialog, null)
        dialogBuilder.setView(dialogView)
        val alertDialog: AlertDialog = dialogBuilder.create()
        alertDialog.show()

        dialogView.findViewById<TextView>(R.id.alert_heading)
            .setText(context.resources.getString(R.string.event_rsvp_note))
        dialogView.findViewById<TextView>(R.id.alert_messasge)
            .setText(rsvpQuestionText.value)
        val okButton: TextView = dialogView.findViewById(R.id.alert_positve_button)
        // The plain background colour is replaced first by gd and then by gdp, so the button
        // starts dimmed.
        okButton.setBackgroundColor(SharedPreferencesManager.getBrandColor())
        okButton.text = context.resources.getString(R.string.help_feedback_send)
        val radius = MyUtility.convertDpToPixel(4f, context)
        val gd = GradientDrawable()
        gd.gradientType = GradientDrawable.RECTANGLE
        gd.setColor(SharedPreferencesManager.getBrandColor()) // Changes this drawbale to use a single color instead of a gradient
        gd.cornerRadii = floatArrayOf(
            radius.toFloat(), radius.toFloat(), radius.toFloat(), radius.toFloat(), radius.toFloat(),
            radius.toFloat(), radius.toFloat(), radius.toFloat()
        )
        gd.shape = GradientDrawable.RECTANGLE
        okButton.background = gd
        val gdp = GradientDrawable()
        gdp.gradientType = GradientDrawable.RECTANGLE
        val color: String = SharedPreferencesManager.getBrandColorString()
        gdp.setColor(Color.parseColor(color.replace("#", "#80")))
        gdp.cornerRadii = floatArrayOf(
            radius.toFloat(),
            radius.toFloat(),
            radius.toFloat(),
            radius.toFloat(),
            radius.toFloat(),
            radius.toFloat(),
            radius.toFloat(),
            radius.toFloat()
        )
        gdp.shape = GradientDrawable.RECTANGLE
        okButton.background = gdp
        val editRejectMsg = dialogView.findViewById<EditText>(R.id.editRejectMsg)
        val shape1 = GradientDrawable()
        shape1.shape = GradientDrawable.RECTANGLE
        // On Android 10 (Q) and later, the cursor becomes a 5 px wide bar in the brand colour;
        // setTextCursorDrawable does not exist before that version.
        shape1.setSize(5, 0)
        shape1.setColor(SharedPreferencesManager.getBrandColor())
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            editRejectMsg.textCursorDrawable = shape1
        }
        editRejectMsg.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                okButton.background = if (editRejectMsg.text.toString().isNotEmpty()) gd else gdp
            }
        })

        editRejectMsg.requestFocus()
        MyUtility.showKeyBoard()
        // setText runs after the watcher is attached, so a prefilled answer switches the button to
        // the full colour, and its label changes to the update text.
        if (MyUtility.isValidString(rsvpAnswerText.value)) {
            editRejectMsg.setText(rsvpAnswerText.value)
            okButton.text = context.resources.getString(R.string.app_update_update)
        }
        dialogView.findViewById<ImageView>(R.id.close).setOnClickListener(View.OnClickListener {
            MyUtility.hideKeyBoard(editRejectMsg)
            alertDialog.dismiss()
        })

        okButton.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View) {
                if (MyUtility.isConnected()) {
                    if (editRejectMsg.text.toString().length > 0) {
                        MyUtility.hideKeyBoard(editRejectMsg)
                        // The answer is stored before rsvpApi runs, so it is sent as the note with
                        // a yes choice.
                        rsvpAnswerText.value = (editRejectMsg.text.toString())
                        dialogUtils.sucessErrorDialog(
                            context, false, R.string.event_rsvp_note_updated
                        )
                        rsvpApi("yes", context)
                        alertDialog.dismiss()
                    }
                } else if (context is NetworkActivity) {
                    context.showNetworkFailError(Throwable("ERROR_INTERNETCONNECTION"))
                }
            }
        })
    }

    /**
     * Routes links built in setMustReadData by their type parameter: topic runs the global search
     * with the text, user opens the own or another profile, and site opens the site detail. A
     * missing parameter becomes the string "null" through toString and matches no branch; unknown
     * types and any exception do nothing.
     */
    fun handleLinkClick(context: Context?, link: String) {
        try {
            val uri = Uri.parse(link)
            val type = uri.getQueryParameter("type").toString()
            when (type) {
                "topic" -> {
                    val search = uri.getQueryParameter("text").toString()

                    // Clears the stored search item before starting a new global search.
                    SharedPreferencesManager.getInstance()
                        .setCurrentSearchItem("")
                    MyUtility.callGlobleSearch(search, context)
                }
                "user" -> {
                    val userId = uri.getQueryParameter("id").toString()
                    val sfuserId = SharedPreferencesManager.getsfUserId()
                    // The id is compared with the signed-in user's id, ignoring case, to choose
                    // the self profile screen.
                    if (userId.equals(sfuserId, ignoreCase = true)) {
                        context!!.startActivity(
                            Intent(context, DetailActivity_All::class.java)
                                .putExtra("comingFrom", "contentFeed")
                                .putExtra("contentType", "SelfProfile")
                        )
                    } else {
                        context!!.startActivity(
                            Intent(context, DetailActivity_All::class.java)
                                .putExtra("peopleId", userId)
                                .putExtra("comingFrom", "contentFeed")
                                .putExtra("contentType", "OtherProfile")
                        )
                    }
                }
                "site" -> {
                    val siteID = uri.getQueryParameter("id").toString()
                    // Opens the site detail screen for the linked site, with an empty title and
                    // landTo "0".
                    context!!.startActivity(
                        Intent(
                            context,
                            SiteDetailBase_Activity::class.java
                        )
                        .putExtra("contentType", "SiteRequest")
                        .putExtra("siteId", siteID)
                        .putExtra("title", "")
                        .putExtra("landTo", "0")
                    )
                }
            }
        } catch (e: Exception) {
        }
    }


}
