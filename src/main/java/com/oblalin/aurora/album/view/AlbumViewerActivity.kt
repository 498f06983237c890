/*
 * Sets up the viewer's binding, view model and observers in onCreate, then either decodes the
 * passed media list or asks the view model to fetch the album. Both paths end in showMedia, which
 * fills the view model's parallel lists (imageListModel, boolLikeArray), builds a new pager
 * adapter and thumbnail strip, and selects the start item. Assigning currentItem refreshes the
 * overlay through setMetaInfo. The pager adapter builds each page and, for videos, waits on the
 * view model's video-service key and status LiveData before loading a player into a web view. A
 * full-screen request from that player is shown in customViewContainer until back or the player
 * ends it.
 */
package com.oblalin.aurora.album.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.oblalin.aurora.Model.ContentDetails.ContentDetail.AlbumMedia
import com.oblalin.aurora.Model.ContentDetails.ContentDetail.toListOfImageViewerModel
import com.oblalin.aurora.Navigationdrawer.A_Home.BaseActivity
import com.oblalin.aurora.R
import com.oblalin.aurora.album.model.ImageViewerModel
import com.oblalin.aurora.album.model.LikedState
import com.oblalin.aurora.album.viewmodel.AlbumViewerViewModel
import com.oblalin.aurora.bus.event.NetworkEvent
import com.oblalin.aurora.bus.eventbus.appconfig_updates.NetworkChangedEventBus
import com.oblalin.aurora.databinding.ActivityFullscreenViewBinding
import com.oblalin.aurora.databinding.LayoutFullscreenImageBinding
import com.oblalin.aurora.uploadvideo.model.GetKeyUploadVideo
import com.oblalin.aurora.utils.Analytics.MixPanelEvents
import com.oblalin.aurora.utils.Analytics.MixpanelManager
import com.oblalin.aurora.utils.EventStandardUtility
import com.oblalin.aurora.utils.MyUtility
import com.oblalin.aurora.viewmodels.BaseViewModelFactory
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso

import io.reactivex.disposables.CompositeDisposable

import kotlin.jvm.internal.Ref

import org.json.JSONObject

/**
 * The album / media viewer: swipes through the media of an album (or one file or video), shows
 * each item's author, date and description, and likes it. Started with the media as Gson
 * ("myjsons", a list of AlbumMedia) and the item to open ("position"), or, with an empty
 * "myjsons", with "contentId" and "mediaid": the album is then fetched and opened at that item.
 * "toShowApproveReject" with "isApproved" decides whether a moderated album's item can be liked;
 * "IS_SCREEN_FILE" marks a single file, "author_people_id" the album's author.
 */
class AlbumViewerActivity : BaseActivity() {

    lateinit var binding: ActivityFullscreenViewBinding
    lateinit var viewModel: AlbumViewerViewModel
    /** true while a tap has hidden the overlays (author, actions, comments). */
    var clicked = false
    /** The same state under the name the page tap handler uses. */
    var isClicked: Boolean
        /**
         * JvmName is needed because the setter of a property named isClicked would compile to
         * setClicked, the same JVM signature as the setter of clicked.
         */
        @JvmName("isClickedState") get() = clicked
        @JvmName("setClickedState") set(value) {
            clicked = value
        }
    var currentItem: Int = 0
        set(value) {
            field = value
            setMetaInfo(value)
        }
    private var comingFrom: String? = null
    private var adapter: FullScreenImageAdapter? = null
    private var customView: View? = null
    private var customViewCallback: WebChromeClient.CustomViewCallback? = null
    private val compositeDisposable = CompositeDisposable()
    private lateinit var picasso: Picasso

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fullscreen_view)
        binding.lifecycleOwner = this
        viewModel = ViewModelProviders.of(this, BaseViewModelFactory("albumViewerRepository")).get(AlbumViewerViewModel::class.java)
        binding.albumViewerViewModel = viewModel
        // A private Picasso on the shared image client; it is shut down in onDestroy.
        picasso = Picasso.Builder(this).downloader(OkHttp3Downloader(MyUtility.imageClient())).build()

        viewModel.isFromScreenFile = intent.getBooleanExtra("IS_SCREEN_FILE", false)
        viewModel.albumAuthorId = intent.getStringExtra("author_people_id")
        comingFrom = intent.getStringExtra("comingFrom")

        viewModel.likedDrawable.observe(this, Observer { binding.likeDImage.setImageResource(it) })
        viewModel.likedTag.observe(this, Observer { binding.likeDImage.tag = it })
        viewModel.likedCount.observe(this, Observer {
            // A count of 0 shows no number, and this text is what the like call later receives as
            // the current count.
            binding.likeCount.text = if (it > 0) it.toString() else ""
        })
        viewModel.photoData.observe(this, Observer { detail ->
            val media = detail.result?.listOfMedia ?: ArrayList()
            // Opens at the item whose id matches idToOpen: ids a, b, c with idToOpen c give 2; no
            // match gives -1, which falls back to 0.
            val position = media.indexOfFirst { it.id == detail.idToOpen }
            showMedia(ArrayList(media), if (position < 0) 0 else position)
        })
        viewModel.photoDataError.observe(this, Observer {
            binding.progressBar.visibility = View.GONE
            showNetworkFailError(Throwable(it))
        })

        binding.lLayoutLike.setOnClickListener {
            // boolLikeArray is filled in showMedia, so taps before media arrive, or past its end,
            // do nothing.
            if (viewModel.boolLikeArray.size > currentItem) {
                if (MyUtility.isConnected()) {
                    // Sends the opposite of the stored like state for the shown item, with
                    // isApproved defaulting to true when the extra is absent.
                    viewModel.likeApi(
                        !viewModel.boolLikeArray[currentItem].isLike, currentItem,
                        binding.likeCount.text.toString(), intent.getBooleanExtra("isApproved", true)
                    )
                } else {
                    showNetworkFailError(Throwable("ERROR_INTERNETCONNECTION"))
                }
            }
        }

        val myjsons = intent.getStringExtra("myjsons")
        // A usable myjsons skips the network; otherwise a missing contentId or mediaid is sent as
        // an empty string.
        if (MyUtility.isValidString(myjsons)) {
            val media: ArrayList<AlbumMedia> = Gson().fromJson(myjsons, object : TypeToken<ArrayList<AlbumMedia>>() {}.type)
            showMedia(media, intent.getIntExtra("position", 0))
        } else {
            viewModel.getPhotosMedia(intent.getStringExtra("contentId") ?: "", intent.getStringExtra("mediaid") ?: "")
        }
        // The subscription is held in compositeDisposable and ends in onDestroy.
        subscribeNetworkEvent()
    }

    private fun subscribeNetworkEvent() {
        compositeDisposable.add(
            NetworkChangedEventBus.getBusInstance().toObservable()
                .subscribe(NetworkEventObserver<NetworkEvent>(this))
        )
    }

    /** Fills the pager and the thumbnails with the media and shows the item at position. */
    private fun showMedia(media: ArrayList<AlbumMedia>, position: Int) {
        binding.progressBar.visibility = View.GONE
        // imageListModel is cleared before being refilled, so a second call replaces the pages
        // rather than appending to them; boolLikeArray is rebuilt in the same order, index i
        // describing media item i.
        viewModel.imagePathsob = media
        viewModel.imageListModel.clear()
        toListOfImageViewerModel(media, viewModel.imageListModel)
        viewModel.boolLikeArray = media.map { LikedState(it.isLiked, it.likeCount) }.toMutableList()
        val pagerAdapter = FullScreenImageAdapter(this)
        adapter = pagerAdapter
        binding.pager.adapter = pagerAdapter
        binding.closeAlbumDetailLayout.setOnClickListener(BackClickListener(pagerAdapter))
        // Cleared first so a repeated call does not duplicate thumbnails; each one is a 56 dp
        // square that moves the pager to its index.
        binding.thumbnailsContainer.removeAllViews()
        val size = MyUtility.convertDpToPixel(56f)
        viewModel.imageListModel.forEachIndexed { index, model ->
            val thumbnail = ImageView(this)
            thumbnail.layoutParams = LinearLayout.LayoutParams(size, size)
            thumbnail.scaleType = ImageView.ScaleType.CENTER_CROP
            if (MyUtility.isValidString(model.thumbnailUrl)) {
                picasso.load(model.thumbnailUrl).into(thumbnail)
            }
            thumbnail.setOnClickListener { binding.pager.currentItem = index }
            binding.thumbnailsContainer.addView(thumbnail)
        }
        // An out-of-range position falls back to the first item: position 5 with three items opens
        // item 0.
        val start = if (position in media.indices) position else 0
        pagerAdapter.newPostion = start
        binding.pager.currentItem = start
        // Set last, once the pager has moved, so setMetaInfo runs for the item actually on screen.
        currentItem = start
    }

    /** Author, date, description and like state of the item shown. */
    private fun setMetaInfo(position: Int) {
        // Returns without touching the views when the index has no model.
        val model = viewModel.imageListModel.getOrNull(position) ?: return
        binding.txtAuthor.text = model.authoredBy?.name
        MyUtility.setProfilePlaceHolder(model.authoredBy?.img, this, binding.imgAuthor, picasso)
        binding.txtDateUploaded.text =
            if (MyUtility.isValidString(model.createdAt)) EventStandardUtility().getContentPublisedEvent(model.createdAt!!, "", this, false) else ""
        binding.imageDescription.text = model.description
        binding.userLayout.setOnClickListener(UserLayoutClickListener)
        binding.imageDescription.setOnClickListener(DescriptionClickListener)
        viewModel.previousPostion = position
        viewModel.loadLikeData(position)
    }

    fun sendMixPanelEvent(event: MixPanelEvents, model: ImageViewerModel, played: String, reason: String?, code: String?) {
        // org.json drops a key whose value is null, so a null reason or code leaves that key out;
        // a null comingFrom is sent as others.
        val props = JSONObject()
        props.put("media_id", model.id)
        props.put("video_id", model.videoId)
        props.put("video_played", played)
        props.put("failure_reason", reason)
        props.put("status_code", code)
        props.put("source", comingFrom ?: "others")
        MixpanelManager.getMixpanelManager().sendEventFor(event, props)
    }

    /**
     * True while a web player's full-screen view is on display.
     */
    fun inCustomView(): Boolean = customView != null

    fun hideCustomView() {
        // Removes and hides the full-screen view before telling the player through its callback,
        // then forgets both so a later full-screen request is accepted.
        binding.customViewContainer.removeView(customView)
        binding.customViewContainer.visibility = View.GONE
        customView = null
        customViewCallback?.onCustomViewHidden()
        customViewCallback = null
    }

    fun onNetworkAvailable() {
        showOnlineMode()
    }

    fun onNetworkUnavailable() {
        showOfflineMode()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back first leaves a full-screen video and only otherwise closes the viewer.
        if (inCustomView()) {
            hideCustomView()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // Ends the network-event subscription and the private Picasso instance before the activity
        // goes.
        compositeDisposable.dispose()
        picasso.shutdown()
        super.onDestroy()
    }

    /** One page per media item: the image, or for a video its player once the video service has it ready. */
    inner class FullScreenImageAdapter(val activity: AlbumViewerActivity) : PagerAdapter() {

        var currentpositionUpdated = false
        var newPostion: Int = 0
        /**
         * Listeners and observers are kept per page position so destroyItem can detach exactly
         * those added in instantiateItem; without this they would pile up on the pager and on the
         * LiveData as pages are rebuilt.
         */
        private val pageListeners = HashMap<Int, ViewPager.OnPageChangeListener>()
        private val keyObservers = HashMap<Int, VideoKeyObserver<GetKeyUploadVideo>>()
        private val statusObservers = HashMap<Int, VideoStatusObserver<Any>>()

        /**
         * Reads the list live, so the count follows imageListModel as showMedia refills it.
         */
        override fun getCount(): Int = viewModel.imageListModel.size

        /**
         * instantiateItem returns the page's root view, so an identity comparison is enough.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val adapterBinding: LayoutFullscreenImageBinding =
                DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.layout_fullscreen_image, container, false)
            val model = viewModel.imageListModel[position]
            val data = Ref.ObjectRef<ImageViewerModel>()
            data.element = model
            val tapData = Ref.ObjectRef<ImageViewerModel?>()
            tapData.element = model
            // Videos whose provider name contains stream, ignoring case, skip the key and status
            // path below and show only their image.
            val isMSStreamVideo = model.isVideo && model.videoProvider?.contains("stream", true) == true

            adapterBinding.imgDisplay.setOnClickListener(FullScreenImageTapListener(this, isMSStreamVideo, tapData))
            adapterBinding.processingLayout.setOnClickListener(CommentsToggleListener(this))
            adapterBinding.frameLayou.setOnClickListener(CommentsToggleListenerAlt(this))
            // The full URL is preferred and the thumbnail is the fallback; the image view stays
            // disabled while Glide loads.
            val imageUrl = if (MyUtility.isValidString(model.fullUrl)) model.fullUrl else model.thumbnailUrl
            if (MyUtility.isValidString(imageUrl)) {
                adapterBinding.imgDisplay.isEnabled = false
                Glide.with(activity).load(imageUrl)
                    .listener(FullScreenImageLoadListener(adapterBinding))
                    .into(adapterBinding.imgDisplay)
            } else {
                adapterBinding.progressBar.visibility = View.GONE
            }
            // Every other video shows the spinner and waits on the shared key and status LiveData,
            // which stay bound to the activity's lifecycle until destroyItem removes them.
            if (model.isVideo && !isMSStreamVideo) {
                adapterBinding.progressBar.visibility = View.VISIBLE
                val keyObserver = VideoKeyObserver<GetKeyUploadVideo>(this, data, adapterBinding)
                val statusObserver = VideoStatusObserver<Any>(this, adapterBinding, data)
                keyObservers[position] = keyObserver
                statusObservers[position] = statusObserver
                viewModel.kalturaUrl.observe(activity, keyObserver)
                viewModel.kalturaStatus.observe(activity, statusObserver)
                // The key is requested once for all pages: only when none has arrived and no
                // request has been started.
                if (viewModel.kalturaUrl.value == null && !viewModel.isKsApiTrigered) {
                    viewModel.kalturaApi()
                }
            }
            val pageListener = PageChangeListener(this, adapterBinding)
            pageListeners[position] = pageListener
            binding.pager.addOnPageChangeListener(pageListener)
            container.addView(adapterBinding.root)
            return adapterBinding.root
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // Each remove returns null for a position that had no video, so only what was added is
            // detached.
            pageListeners.remove(position)?.let { binding.pager.removeOnPageChangeListener(it) }
            keyObservers.remove(position)?.let { viewModel.kalturaUrl.removeObserver(it) }
            statusObservers.remove(position)?.let { viewModel.kalturaStatus.removeObserver(it) }
            container.removeView(`object` as View)
        }

        /**
         * With the video service's key: a ready video (status 2) gets its player at once; any other
         * asks the service for the video's status (VideoStatusObserver then shows the player or the
         * processing panel). Without a key the page shows the error panel.
         */
        fun kalturaVideoLayout(video: GetKeyUploadVideo?, model: ImageViewerModel, adapterBinding: LayoutFullscreenImageBinding, videoStatus: Int) {
            // No key result: spinner, retry button and divider are hidden, and the error text is
            // shown in the processing panel.
            if (video?.result == null) {
                adapterBinding.progressBar.visibility = View.GONE
                adapterBinding.retryButton.visibility = View.GONE
                adapterBinding.line.visibility = View.GONE
                adapterBinding.retryMessage.text = getString(R.string.error_something_went_wrong)
                adapterBinding.retryLayout.visibility = View.VISIBLE
                adapterBinding.videoProcessing.visibility = View.GONE
                adapterBinding.processingLayout.visibility = View.VISIBLE
                return
            }
            // Stored so createIframe can build the player address from it.
            viewModel.playerUrl.value = video.result.playerUrl
            if (videoStatus == 2) {
                createIframe(adapterBinding, model.videoId)
            } else {
                // Any status other than 2 sends the entry id, partner id and access token to the
                // service; the answer reaches VideoStatusObserver through kalturaStatus.
                val request = JsonObject()
                request.addProperty("entryId", model.videoId)
                request.addProperty("format", 1)
                request.addProperty("partnerId", video.result.partnerId)
                request.addProperty("ks", video.result.accessToken?.ks)
                viewModel.kalturaVideoStatus(request)
            }
        }

        /** Loads the video service's player for the entry into the page's web view. */
        fun createIframe(adapterBinding: LayoutFullscreenImageBinding, entryId: String?) {
            // Without a player URL nothing is loaded and the page keeps its current panels.
            val playerUrl = viewModel.playerUrl.value ?: return
            // The player is asked not to start playing on its own; the entry id picks the video.
            val src = playerUrl + "&entry_id=" + entryId + "&flashvars[streamerType]=auto&flashvars[autoPlay]=false"
            val html = "<html><body style=\"margin:0;background:#000\"><iframe src=\"" + src +
                "\" width=\"100%\" height=\"100%\" frameborder=\"0\" allowfullscreen allow=\"autoplay *\"></iframe></body></html>"
            adapterBinding.processingLayout.visibility = View.GONE
            adapterBinding.progressBar.visibility = View.VISIBLE
            // The embedded player is a script page, so JavaScript and DOM storage are turned on
            // for this web view.
            adapterBinding.webView.settings.javaScriptEnabled = true
            adapterBinding.webView.settings.domStorageEnabled = true
            adapterBinding.webView.webViewClient = WebPageFinishedClient(this, adapterBinding)
            adapterBinding.webView.webChromeClient = object : WebChromeClient() {
                override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
                    // Only one full-screen view is allowed at a time: a second request is answered
                    // at once as hidden.
                    if (customView != null) {
                        callback?.onCustomViewHidden()
                        return
                    }
                    customView = view
                    customViewCallback = callback
                    binding.customViewContainer.addView(view)
                    binding.customViewContainer.visibility = View.VISIBLE
                }

                override fun onHideCustomView() {
                    hideCustomView()
                }
            }
            adapterBinding.webView.setOnKeyListener(BackKeyListener(this))
            // Using playerUrl as the base URL gives the inline page the player's origin instead of
            // a blank one.
            adapterBinding.webView.loadDataWithBaseURL(playerUrl, html, "text/html", "utf-8", null)
        }
    }
}
