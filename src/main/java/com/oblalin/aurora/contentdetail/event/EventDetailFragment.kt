/*
 * Shows the detail screen for one event and connects it to PageViewModel, which loads the content
 * and sends it back through LiveData. onViewCreated styles the views, sets up the WebView, starts
 * the first fetch and attaches the observers. Each pageLiveData emission goes to onResult, which
 * redraws the like, comment, favourite and translation state and re-subscribes to the app's event
 * buses. Every tap goes through the single onClick, which calls the view model or the server
 * operations, or stops the WebView and opens another screen. The fields result and
 * isContentEnabled, and the tags on the like and favourite views, carry state between these paths.
 */
package com.oblalin.aurora.contentdetail.event

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.provider.CalendarContract
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import androidx.webkit.WebViewFeature

import com.google.gson.Gson
import com.oblalin.aurora.Application.simpplr
import com.oblalin.aurora.BackendOperations.SyncServerOperations
import com.oblalin.aurora.Model.ContentDetails.ContentDetail.Result
import com.oblalin.aurora.Navigationdrawer.A_Home.BaseActivity
import com.oblalin.aurora.Navigationdrawer.A_Home.DetailActivity_All
import com.oblalin.aurora.Navigationdrawer.A_Home.FeedBaseActivity
import com.oblalin.aurora.Navigationdrawer.A_Home.SiteDetailBase_Activity
import com.oblalin.aurora.Navigationdrawer.ContentDetails.WebViewJavaScriptInterface
import com.oblalin.aurora.Navigationdrawer.Feed.WritePostActivity
import com.oblalin.aurora.Navigationdrawer.Sites.SitesDashBoard.SitesDashBoardPages.Pages.Sites_DashBoard_Pages_PageDetail_Activity
import com.oblalin.aurora.Navigationdrawer.profile.ProfileFragmentNew
import com.oblalin.aurora.NetworkActivity
import com.oblalin.aurora.R
import com.oblalin.aurora.bus.event.AlertEvent
import com.oblalin.aurora.bus.event.FavoriteEvent
import com.oblalin.aurora.bus.event.FeedCountEvent
import com.oblalin.aurora.bus.event.LikeUnlikeEvent
import com.oblalin.aurora.bus.event.ReadUnreadEvent
import com.oblalin.aurora.bus.eventbus.AlertEventBus
import com.oblalin.aurora.bus.eventbus.ShareContentEventBus
import com.oblalin.aurora.bus.eventbus.appconfig_updates.ContentSeenEventBus
import com.oblalin.aurora.bus.eventbus.favorite_unfavorite.PageFavoriteUnfavoriteEventBus
import com.oblalin.aurora.bus.eventbus.feed.FeedCountUpdate
import com.oblalin.aurora.bus.eventbus.like_unlike.PageLikeUnlikeEventBus
import com.oblalin.aurora.contentdetail.page.AttachedFilesFragment
import com.oblalin.aurora.contentdetail.page.ContentDetail_File_Fragment_Adapter
import com.oblalin.aurora.contentdetail.page.viewmodel.PageViewModel
import com.oblalin.aurora.contentdetail.relatedcontent.RelatedContentAdapter
import com.oblalin.aurora.databinding.FragmentEventDetailBinding
import com.oblalin.aurora.enums.ContentEnum
import com.oblalin.aurora.i10.LocaleManager
import com.oblalin.aurora.i10.LocaleSharedPreferences
import com.oblalin.aurora.notification.handlers.ContentOnClick
import com.oblalin.aurora.tanslation.repository.TranslationRepository
import com.oblalin.aurora.utils.Analytics.MixPanelEvents
import com.oblalin.aurora.utils.Analytics.MixpanelManager
import com.oblalin.aurora.utils.BaseFragment
import com.oblalin.aurora.utils.DialogUtil
import com.oblalin.aurora.utils.ExpandCollapseTextView
import com.oblalin.aurora.utils.Firebase.RemoteConfig.BugFenderUtil
import com.oblalin.aurora.utils.InternalLinkHandlerUtility
import com.oblalin.aurora.utils.MyUtility
import com.oblalin.aurora.utils.PreLoadingLinearLayoutManager
import com.oblalin.aurora.utils.SnapToBlock
import com.oblalin.aurora.utils.manager.SharedPreferencesManager
import com.oblalin.aurora.utils.manager.SharedUserPreferencesManager
import com.oblalin.aurora.utils.spans.SharedPost
import com.oblalin.aurora.viewmodels.BaseViewModelFactory
import com.oblalin.aurora.views.AdvancedWebView
import com.oblalin.aurora.views.SimpplrImageView
import com.oblalin.aurora.views.customtextview.CustomTextView_Regular
import com.oblalin.aurora.views.customtextview.CustomTextView_Semibold
import com.oblalin.aurora.views.pullrefreshlayout.PullRefreshLayout
import com.oblalin.aurora.views.shimmerlayout.CustomShimmerFrameLayout

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.HashMap
import java.util.WeakHashMap

import org.json.JSONObject

/**
 * Acts as the click listener for every control registered in clickListeners. It receives in-page
 * scroll offsets through offsetValue and link taps from ExpandCollapseTextView through
 * clickedLink.
 */
class EventDetailFragment : BaseFragment(), InternalLinkHandlerUtility.WebViewTragetOffset, ContentOnClick, View.OnClickListener, ExpandCollapseTextView.LinksClickInterface {

    private lateinit var binding: FragmentEventDetailBinding
    /**
     * Created in onViewCreated; the must-read observer asserts it is non-null, so it must exist
     * before that observer fires.
     */
    private var expandCollapseTextView: ExpandCollapseTextView? = null
    /**
     * Mirrors viewModel.isBroadcast and is forwarded as the siteIsBroadcast extra when the
     * comments screen opens.
     */
    var isSiteBroadcast = false
    /**
     * Read only by the rsvpAnswerTextView branch of onClick, which opens the RSVP dialog only
     * while this is true.
     */
    var isExpanded = false
    /**
     * Copied from viewModel.isContentEnabled. While it is false, taps on like, favourite, calendar
     * and RSVP do nothing, and no network error is shown for them either.
     */
    var isContentEnabled = false
    private lateinit var viewModel: PageViewModel
    val compositeDisposable = CompositeDisposable()
    /**
     * Starts as an empty Result and is replaced on every pageLiveData emission, so a click handled
     * before the first load reads default values.
     */
    var result = Result()
    /**
     * Set from the "contentType" argument in onViewCreated; the cast throws if that argument is
     * missing or not a String.
     */
    lateinit var contentType: String
    /**
     * This one DialogUtil instance is passed to every RSVP call on the view model.
     */
    var dialogUtil = DialogUtil()
    /**
     * Assigned in onViewCreated only when a context is available.
     */
    private lateinit var filesRecyclerViewAdapter: ContentDetail_File_Fragment_Adapter
    lateinit var fragmentId: String
    /**
     * Starts as the user's automated-translation setting in onResult. translateString then
     * overwrites it with whether the detected language differs from the user's.
     */
    private var isToShowTranslation = false
    /**
     * Language code that the translation repository returns for the title; it stays null until
     * detection succeeds.
     */
    var contentLanguage: String? = null
    var isTranslated = false
    /**
     * Holds only the language part of the persisted locale, such as "en" from "en_US", so it can
     * be compared with the detected content language.
     */
    lateinit var userLanguage: String
    /**
     * Holds the original body under "defaultKey" and, once translateString succeeds, again under
     * the detected language code. titleString below uses the same scheme for the title.
     */
    val bodyContent: HashMap<String, String> = HashMap()
    val titleString: HashMap<String, String> = HashMap()
    /**
     * Created in loadWebview and kept in this field so its custom-view state stays with the
     * WebView it serves.
     */
    private lateinit var mWebChromeClient: MyWebChromeclient

    companion object {
        /**
         * Used as a bundle key name, not as a flag. The boolean stored under this key says whether
         * the event is opened for moderation.
         */
        var isContentForModeration: String = "toShowApproveReject"

        /**
         * Packs every parameter into the arguments bundle. screenName is stored only when it is
         * non-null, and sendMixPanelEvent falls back to "others" when it is absent. contentId must
         * be non-null, because loadMore reads it with a non-null assertion.
         */
        fun newInstance(fromNotification: Boolean, contentType: String?, contentId: String?,
                        title: String?, isModeration: Boolean, albumMediaId: String?,
                        screenName: String?): BaseFragment? {
            val fragment = EventDetailFragment()
            val bundle = Bundle()
            bundle.putString("contentId", contentId)
            bundle.putString("contentType", contentType)
            bundle.putString("title", title)
            bundle.putBoolean("fromNotification", fromNotification)
            bundle.putString("albumMediaId", albumMediaId)
            bundle.putBoolean(isContentForModeration, isModeration)
            screenName?.let {
                bundle.putString("screenName", it)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The view model is scoped to the fragment, not to its view. Its flags, such as
     * isViewEventSent, therefore survive when the view is destroyed and recreated while the
     * fragment stays on the back stack.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_event_detail, container, false)
        binding.lifecycleOwner = this
        viewModel = ViewModelProvider(this,
            BaseViewModelFactory("pageRepository")
        )[PageViewModel::class.java]
        binding.pageDetail = viewModel
        return binding.root
    }

    override fun onDestroyView() {
        // All bus subscriptions and the translation request are ended with the view. The
        // container is cleared, not disposed, so a recreated view can add new subscriptions.
        compositeDisposable.clear()
        TranslationRepository.getInstance()?.clearRepository()
        super.onDestroyView()
    }

    /**
     * Checks the snackbar against the current alert count each time the screen comes back to the
     * foreground.
     */
    override fun onResume() {
        showSnackBar()
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        contentType = requireArguments()["contentType"] as String

        MyUtility.darkModeImagePlaceholderBlack60(context, R.drawable.translated_by_google)
        MyUtility.darkModeImagePlaceholderBlack60(context, R.drawable.content_comment)

        MyUtility.darkModeImagePlaceholderBlack60(context, R.drawable.favourites_detail)

        MyUtility.darkModeImagePlaceholderBlack60(context, R.drawable.content_share);
        MyUtility.darkModeImagePlaceholder(context, R.drawable.arrow_right);

        fragmentId = viewModel.fragmentUniqueId().toString()

        // Builds the must-read button background: a rectangle with 4dp corners, a 1dp stroke, and
        // a fill in the brand color.
        val rsvpButtonDrawable = GradientDrawable()
        rsvpButtonDrawable.gradientType = GradientDrawable.LINEAR_GRADIENT
        rsvpButtonDrawable.setStroke(MyUtility.convertDpToPixel(1.0f, context), SharedPreferencesManager.getBrandColor())
        rsvpButtonDrawable.cornerRadius = MyUtility.convertDpToPixel(4f, context).toFloat()
        rsvpButtonDrawable.shape = GradientDrawable.RECTANGLE
        rsvpButtonDrawable.setColor(SharedPreferencesManager.getBrandColor())
        requireView().findViewById<Button>(R.id.mustReadButton).background = rsvpButtonDrawable

        val linearLayoutDrawable = GradientDrawable()
        linearLayoutDrawable.gradientType = GradientDrawable.LINEAR_GRADIENT
        linearLayoutDrawable.setStroke(MyUtility.convertDpToPixel(1.0f, context), SharedPreferencesManager.getBrandColor())
        linearLayoutDrawable.cornerRadius = MyUtility.convertDpToPixel(5f, context).toFloat()
        linearLayoutDrawable.shape = GradientDrawable.RECTANGLE
        // Inserting "10" after the hash turns a #RRGGBB brand color into #AARRGGBB with alpha
        // 0x10, about 6 percent opacity, which gives a faint tint inside the 1dp brand border.
        // This expects the brand string to have no alpha channel; otherwise the result has ten
        // digits and parseColor rejects it.
        linearLayoutDrawable.setColor(Color.parseColor(SharedPreferencesManager.getBrandColorString().replace("#", "#10")))
        requireView().findViewById<LinearLayout>(R.id.mustread_user_layout).background = linearLayoutDrawable

        val readMoreString = simpplr.getInstance().resources.getString(R.string.common_see_more)
        expandCollapseTextView = ExpandCollapseTextView(this, 3, readMoreString)
        requireView().findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(SharedPreferencesManager.getBrandColor())
        requireView().findViewById<CustomTextView_Semibold>(R.id.showallTextView).setTextColor(SharedPreferencesManager.getBrandColor())
        // loadWebview sets up the WebView before loadMore starts the fetch, and both run before
        // the observers are attached. LiveData delivers its latest value to a newly active
        // observer, so a result that arrives early is still handled.
        loadWebview()
        loadMore(false)
        clickListeners()
        // Each emission replaces result, ends the pull-to-refresh state and redraws through
        // onResult. The content-view analytics event is sent only on the first emission for this
        // view model, because the flag lives on the view model.
        viewModel.pageLiveData.observe(viewLifecycleOwner, { it ->
            result = it
            viewModel.isPullToRefresh.value = false
            onResult()
            // Send View Content MixPanel Event
            if (!viewModel.isViewEventSent) {
                viewModel.isViewEventSent = true
                sendMixPanelEvent(MixPanelEvents.contentView, true)
            }
        })

        // Renders the must-read description as HTML into mustReadTopDescription through the
        // ExpandCollapseTextView helper.
        viewModel.mustReadViewtTopdescription.observe(viewLifecycleOwner, { it ->
            expandCollapseTextView!!.setTextViewHTMLMustread(requireView().findViewById<CustomTextView_Regular>(R.id.mustReadTopDescription), it.html())
        });
        requireView().findViewById<CustomTextView_Semibold>(R.id.addToCalenderTextView).setTextColor(SharedPreferencesManager.getBrandColor())
        requireView().findViewById<ImageView>(R.id.locationImageView).setColorFilter(SharedPreferencesManager.getBrandColor())
        // A value of true stops the shimmer placeholder animation; false starts it.
        viewModel.skeletonLayoutEnable.observe(viewLifecycleOwner, {
            if (it) {
                requireView().findViewById<CustomShimmerFrameLayout>(R.id.skeletonLayout).hideShimmer()
            } else {
                requireView().findViewById<CustomShimmerFrameLayout>(R.id.skeletonLayout).showShimmer(true)
            }
        })

        viewModel.isBroadcast.observe(viewLifecycleOwner, {
            isSiteBroadcast = it
        })
        // The files adapter is created only when a context is available. Otherwise the lateinit
        // adapter stays unset, and assigning it to the RecyclerView below throws.
        context?.let {
            filesRecyclerViewAdapter = ContentDetail_File_Fragment_Adapter(true, requireView().findViewById<AdvancedWebView>(R.id.webView), viewModel.filesListThree, it)
            requireView().findViewById<Button>(R.id.approveButton).setTextColor(it.getColor(R.color.warning1))
        }
        val layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.filesRecyclerView).layoutManager = layoutManager
        requireView().findViewById<RecyclerView>(R.id.filesRecyclerView).itemAnimator = DefaultItemAnimator()
        requireView().findViewById<RecyclerView>(R.id.filesRecyclerView).adapter = filesRecyclerViewAdapter
        // Nested scrolling is turned off because the list sits inside the NestedScrollView, which
        // scrolls the whole page.
        requireView().findViewById<RecyclerView>(R.id.filesRecyclerView).isNestedScrollingEnabled = false;
        // The adapter reads viewModel.relatedContent directly. The observer below therefore only
        // has to notify it after the view model changes that list.
        val relatedContentAdapter = RelatedContentAdapter(viewModel.relatedContent, this.context!!)
        requireView().findViewById<RecyclerView>(R.id.relatedContentRecyclerview).adapter = relatedContentAdapter
        // This one snap helper is reattached to the same RecyclerView on every emission.
        val snapHelper = SnapToBlock(1)
        // On each emission, installs a new horizontal layout manager sized to the current item
        // count before telling the adapter to rebind.
        viewModel.relatedContentListing.observe(viewLifecycleOwner, { value ->
            requireView().findViewById<RecyclerView>(R.id.relatedContentRecyclerview).layoutManager = PreLoadingLinearLayoutManager(viewModel.relatedContent.size, context, LinearLayoutManager.HORIZONTAL, false)
            snapHelper.attachToRecyclerView(requireView().findViewById<RecyclerView>(R.id.relatedContentRecyclerview))
            relatedContentAdapter.notifyDataSetChanged()
        })

        // An empty file list skips the refresh. The adapter holds viewModel.filesListThree and
        // reads it in place.
        viewModel.filesviewListOfFiles.observe(viewLifecycleOwner, Observer {
            if (it.size > 0) {
                filesRecyclerViewAdapter.notifyDataSetChanged()

            }
        })
        // A non-empty answer is shown and then cut to two lines by makeTextViewResizable.
        viewModel.rsvpAnswerText.observe(viewLifecycleOwner, Observer {
            if (it.isNotEmpty()) {
                makeTextViewResizable(it)
            }
        })
        // Organizer and attending rows are drawn by the view model into their FrameLayouts, and
        // only when the list has entries. The same FrameLayouts are also click targets that open
        // the full lists.
        viewModel.organizerListObserver.observe(viewLifecycleOwner, Observer {
            if (it.isNotEmpty()) {
                viewModel.setOrganizerLayout(context!!, requireView().findViewById<FrameLayout>(R.id.listOrganizersFrameLayout))
            }
        })
        // Stores the flag for the click gates. It is also passed, with the current result, to the
        // view model so it can update the views for enabled or disabled content.
        viewModel.isContentEnabled.observe(viewLifecycleOwner, Observer {
            isContentEnabled = it
            viewModel.contentEnabledObserver(context!!, result, isContentEnabled)
        })
        viewModel.attendingListObserver.observe(viewLifecycleOwner, Observer {
            if (it.isNotEmpty()) {
                viewModel.setAttendingLayout(context!!, requireView().findViewById<FrameLayout>(R.id.listAttendingFrameLayout))
            }
        })

        // LinkMovementMethod makes the clickable spans in these two texts respond to taps.
        requireView().findViewById<CustomTextView_Regular>(R.id.siteName).movementMethod = LinkMovementMethod.getInstance()
        requireView().findViewById<CustomTextView_Semibold>(R.id.topicsTextView).movementMethod = LinkMovementMethod.getInstance()


        // Taps on spans in the site name and topics text arrive here as a SharedPost. A null post
        // or an unknown shareType matches no branch and does nothing.
        viewModel.siteCatogoryClick.observe(viewLifecycleOwner, { sharedPost: SharedPost? ->
            when (sharedPost?.shareType) {
                "category" -> {

                    // A category page opens only when both ids are valid. It is added on top of
                    // this fragment under the "eventDetail" back-stack entry, and
                    // commitAllowingStateLoss lets the transaction run even after state has been
                    // saved.
                    if (MyUtility.isValidString(sharedPost.siteID) && MyUtility.isValidString(sharedPost.categoryID)) {
                        val fragment: BaseFragment? = Sites_DashBoard_Pages_PageDetail_Activity.newInstance(sharedPost.siteID, sharedPost.categoryID, sharedPost.siteName)
                        val fragmentManager = activity!!.supportFragmentManager
                        fragmentManager.beginTransaction().add(R.id.container_layout, fragment!!).addToBackStack("eventDetail").commitAllowingStateLoss()
                    }
                }
                "site" -> {
                    // Chatter group ids go to the site screen as chatterGroupId with landTo "0".
                    // Other ids go as siteId, with the access-requested and featured flags set to
                    // false.
                    if (MyUtility.isChattergroupId(sharedPost.siteID)) {
                        context!!.startActivity(Intent(context, SiteDetailBase_Activity::class.java)
                                .putExtra("contentType", "SiteRequest")
                                .putExtra("chatterGroupId", sharedPost.siteID)
                                .putExtra("title", sharedPost.siteName)
                                .putExtra("landTo", "0"))
                    } else {
                        context!!.startActivity(Intent(context, SiteDetailBase_Activity::class.java)
                                .putExtra("contentType", "SiteRequest")
                                .putExtra("siteId", sharedPost.siteID)
                                .putExtra("title", sharedPost.siteName)
                                .putExtra("categoryName", "")
                                .putExtra("siteId", sharedPost.siteID)
                                .putExtra("isAccessRequested", false)
                                .putExtra("isFeatured", false))
                    }
                }
                "people" -> {
                    // If the id matches the stored user id, ignoring case, the self-profile screen
                    // opens. Any other id opens the other-profile screen with that id.
                    if (sharedPost.userID != null) {
                        if (sharedPost.userID.equals(SharedPreferencesManager.getsfUserId(), ignoreCase = true)) {
                            context!!.startActivity(Intent(context, DetailActivity_All::class.java)
                                    .putExtra("comingFrom", "contentFeed")
                                    .putExtra("contentType", "SelfProfile"))

                        } else {
                            context!!.startActivity(Intent(context, DetailActivity_All::class.java)
                                    .putExtra("peopleId", sharedPost.userID)
                                    .putExtra("comingFrom", "contentFeed")
                                    .putExtra("contentType", "OtherProfile"))
                        }
                    }
                }
            }
        })
        requireView().findViewById<PullRefreshLayout>(R.id.activity_main_swipe_refresh_layout).setOnRefreshListener(object : PullRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // A refresh gesture starts a forced reload only when no load is running; otherwise
                // it is dropped.
                if (!viewModel.isLoading)
                    loadMore(true)

            }

            override fun onRefreshDistance(distance: Int, maxDistance: Float) {

            }
        })

        //Scroll listener of nested scroll view
        requireView().findViewById<NestedScrollView>(R.id.nestedScrollView).setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            MyUtility.print("page scrolling $scrollY")
            // Every scroll change re-enables pull-to-refresh and ends any running refresh
            // animation.
            if (requireView().findViewById<PullRefreshLayout>(R.id.activity_main_swipe_refresh_layout) != null) {
                requireView().findViewById<PullRefreshLayout>(R.id.activity_main_swipe_refresh_layout).isEnabled = true
                requireView().findViewById<PullRefreshLayout>(R.id.activity_main_swipe_refresh_layout).completeRefresh()
            }

            // The alert snackbar shows only at the very top of the page. Scrolling down hides it,
            // and returning to zero shows it again if alerts remain.
            if (scrollY > 0) {
                hideSnackBar()

            } else {
                showSnackBar()
            }

        })
    }

    /**
     * On tablets that add top padding, a 1dp border is drawn around the whole content area.
     */
    private fun addBorders() {
        if (MyUtility.isTablet() && MyUtility.addTopPadding(context)) {
            val borderWidth = MyUtility.convertDpToPixel(1f)
            requireView().findViewById<LinearLayout>(R.id.rLayoutComplete).setPadding(borderWidth, borderWidth, borderWidth, borderWidth)
            requireView().findViewById<LinearLayout>(R.id.rLayoutComplete).setBackgroundResource(R.drawable.toplayoutborder)
        }
    }

    /**
     * Redraws the action bar from result, then restarts the event-bus subscriptions and the
     * translation check. The tags written here are the state onClick reads: "likedAdded" or
     * "likedempty" decides between like and unlike, and "enabled" or "disabled" decides between
     * bookmark and unbookmark.
     */
    private fun onResult() {
        requireView().findViewById<SimpplrImageView>(R.id.likeImageView).setImageResource(0)
        if (result.isLiked) {
            requireView().findViewById<SimpplrImageView>(R.id.likeImageView).setImageResource(R.drawable.content_liked)
            MyUtility.darkModeImagePlaceholderBrand(context, R.drawable.content_liked)
            requireView().findViewById<SimpplrImageView>(R.id.likeImageView).tag = "likedAdded"
            requireView().findViewById<LinearLayout>(R.id.linearLayoutLike).tag = "likedAdded"

        } else {
            requireView().findViewById<SimpplrImageView>(R.id.likeImageView).tag = "likedempty"
            requireView().findViewById<LinearLayout>(R.id.linearLayoutLike).tag = "likedempty"
            requireView().findViewById<SimpplrImageView>(R.id.likeImageView).setImageResource(R.drawable.content_like)
            MyUtility.darkModeImagePlaceholderBlack60(context, R.drawable.content_like)
        }

        // A zero count hides the label but still writes "0" into it. getLikeCount later reads that
        // text as its starting value.
        if (result.likeCount > 0) {
            requireView().findViewById<CustomTextView_Regular>(R.id.likeCount).text = "" + result.likeCount
            requireView().findViewById<CustomTextView_Regular>(R.id.likeCount).visibility = View.VISIBLE
            requireView().findViewById<CustomTextView_Regular>(R.id.likeCount).contentDescription = context!!.getString(R.string.accessibility_like_count, "" + result.likeCount)
        } else {
            requireView().findViewById<CustomTextView_Regular>(R.id.likeCount).text = "" + result.likeCount
            requireView().findViewById<CustomTextView_Regular>(R.id.likeCount).visibility = View.GONE
            requireView().findViewById<CustomTextView_Regular>(R.id.likeCount).contentDescription = ""
        }

        // The share button follows the global share setting, not the content.
        if (MyUtility.isShareEnabled())
            requireView().findViewById<RelativeLayout>(R.id.rlSharePost).visibility = View.VISIBLE
        else
            requireView().findViewById<RelativeLayout>(R.id.rlSharePost).visibility = View.GONE

        // The comments entry appears only when both the content and the global feed allow it;
        // otherwise it is hidden completely.
        if (result.feedEnabled && SharedPreferencesManager.isFeedOn()) {
            updateCommentCount(result.postCount)
        } else {
            requireView().findViewById<RelativeLayout>(R.id.commentsLayout).visibility = View.GONE
        }
        if (result.isFavorited) {
            requireView().findViewById<ImageView>(R.id.favriouiteImage).tag = "enabled"
            requireView().findViewById<SimpplrImageView>(R.id.favriouiteImage).setBackgroundResource(R.drawable.favouritesselected_detail)
        } else {
            requireView().findViewById<ImageView>(R.id.favriouiteImage).tag = "disabled"
            MyUtility.darkModeImagePlaceholderBlack60(context, R.drawable.favourites_detail)
            requireView().findViewById<SimpplrImageView>(R.id.favriouiteImage).setBackgroundResource(R.drawable.favourites_detail)
        }

        // registerEvent clears the disposable container, so it must run before translateString
        // below adds its request. In the opposite order, the translation subscription would be
        // disposed at once.
        registerEvent()

        // The original title and body are kept under "defaultKey" so translateString can copy them
        // under the detected language code.
        bodyContent["defaultKey"] = result.body
        titleString["defaultKey"] = result.title

        // A stored locale of "pt_BR" gives "pt"; a locale with no underscore is used whole.
        var language = LocaleSharedPreferences(context).persistedLocale
        if (language.contains("_")) {
            language = language.substring(0, language.indexOf("_"))
        }
        userLanguage = language
        isToShowTranslation = SharedUserPreferencesManager.getInstance().automatedTranslationEnabled
        context?.let { translateString(it) }
        addBorders()

    }

    /**
     * The parameter is ignored; any call marks pull-to-refresh as required on the view model.
     */
    override fun setPullToRefresh(pullToRefresh: Boolean) {
        viewModel.isPullToRefreshRequire = true
    }

    /**
     * All these views share this fragment as their listener, so onClick tells them apart by view
     * id.
     */
    private fun clickListeners() {
        requireView().findViewById<CustomTextView_Semibold>(R.id.showallTextView).setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.backbutton_action).setOnClickListener(this)
        requireView().findViewById<Button>(R.id.mustReadButton).setOnClickListener(this)
        requireView().findViewById<Button>(R.id.rejectButton).setOnClickListener(this)
        requireView().findViewById<Button>(R.id.approveButton).setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.lLayoutLike).setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.rlSharePost).setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.commentsLayout).setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.lLayoutfavriouite).setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.userLayout).setOnClickListener(this)
        requireView().findViewById<CustomTextView_Semibold>(R.id.rsvpYesTextView).setOnClickListener(this)
        requireView().findViewById<CustomTextView_Semibold>(R.id.rsvpNoTextView).setOnClickListener(this)
        requireView().findViewById<CustomTextView_Semibold>(R.id.addToCalenderTextView).setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.eventLocationView).setOnClickListener(this)
        requireView().findViewById<CustomTextView_Semibold>(R.id.rsvpYesTextView).setOnClickListener(this)
        requireView().findViewById<CustomTextView_Semibold>(R.id.rsvpNoTextView).setOnClickListener(this)
        requireView().findViewById<CustomTextView_Semibold>(R.id.rsvpMaybeTextView).setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.rsvp_question_toplayout).setOnClickListener(this)
        requireView().findViewById<FrameLayout>(R.id.listAttendingFrameLayout).setOnClickListener(this)
        requireView().findViewById<FrameLayout>(R.id.listOrganizersFrameLayout).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.mustread_user_layout).setOnClickListener(this)
        requireView().findViewById<CustomTextView_Semibold>(R.id.showallTextViewOrganizers).setOnClickListener(this)
        requireView().findViewById<CustomTextView_Semibold>(R.id.showallTextViewAttanding).setOnClickListener(this)
        requireView().findViewById<CustomTextView_Regular>(R.id.rsvpAnswerTextView).setOnClickListener(this)
    }

    /**
     * Passes the page WebView to MyUtility.stopWebView. onClick calls this before each action that
     * covers or leaves this screen. It throws if the fragment has no view.
     */
    private fun stopWebView() {
        MyUtility.stopWebView(view!!.findViewById<AdvancedWebView>(R.id.webView))
    }

    /**
     * Dispatches on the tapped view's id; a null view or an unlisted id falls through to the empty
     * else.
     */
    override fun onClick(view: View?) {

        when (view?.id) {
            R.id.backbutton_action -> {
                stopWebView()
                activity!!.onBackPressed()
            }
            R.id.showallTextView -> {
                stopWebView()
                val attachedFilesFragment = AttachedFilesFragment.newInstance(
                        Gson().toJson(result.listOfFiles))
                activity!!.supportFragmentManager.beginTransaction().add(R.id.container_layout, attachedFilesFragment).addToBackStack("selfProfile").commit()
            }
            // Offline, the network error is shown only if the host activity is a NetworkActivity.
            R.id.approveButton ->
                if (MyUtility.isConnected()) {
                    // Clearing the moderation argument means later fetches through loadMore, such
                    // as pull-to-refresh, load the content without the moderation flag.
                    arguments!!.putBoolean(isContentForModeration, false)
                    context?.let {
                        viewModel.approvePressed(it, result.title)
                    }
                    // The success dialog is shown as soon as approvePressed returns, whatever the
                    // view model later does with the server reply.
                    DialogUtil().sucessErrorDialog(context, false, R.string.content_status_approved)
                } else {
                    if (activity is NetworkActivity) {
                        (activity as NetworkActivity).showNetworkFailError(Throwable("ERROR_INTERNETCONNECTION"))
                    }
                }
            // The rejection dialog gets the title so it can name the content being rejected.
            R.id.rejectButton -> {
                context?.let {
                    viewModel.showRejectionDialog(it, result.title)
                }
            }
            // The must-read confirmation is left entirely to the view model.
            R.id.mustReadButton -> {
                context?.let {
                    viewModel.mustReadConfirm(it)
                }
            }
            // The share screen opens after the WebView is stopped; it is reached only if
            // rlSharePost was made visible in onResult.
            R.id.rlSharePost -> {
                stopWebView()
                launchSharePostScreen()

            }
            R.id.commentsLayout -> {
                stopWebView()
                // If the content's site has known access that is not "unlisted", the comments
                // screen gets the site name and ids. Unlisted or site-less content gets empty site
                // fields instead.
                if (result.site?.access != null && !result.site.access.equals("unlisted", ignoreCase = true)) {
                    val intent = Intent(activity, FeedBaseActivity::class.java)
                            .putExtra("siteIsBroadcast", isSiteBroadcast)
                            .putExtra("siteName", result.site.name)
                            .putExtra("siteId", result.site.chatterGroupId)
                            .putExtra("contentType", "comment")
                            .putExtra("type", contentType)
                            .putExtra("lastModifiedDateTimeStamp", result.lastModifiedDateTimeStamp)
                            .putExtra("id", result.id)
                            .putExtra("originalSiteId", result.site.siteId)
                    startActivity(intent)
                } else {
                    val intent = Intent(activity, FeedBaseActivity::class.java)
                            .putExtra("siteIsBroadcast", isSiteBroadcast)
                            .putExtra("siteName", "")
                            .putExtra("siteId", "")
                            .putExtra("contentType", "comment")
                            .putExtra("type", contentType)
                            .putExtra("lastModifiedDateTimeStamp", result.lastModifiedDateTimeStamp)
                            .putExtra("id", result.id)
                    startActivity(intent)
                }


            }
            R.id.lLayoutLike -> {
                // The image tag holds the current state: "likedempty" means this tap likes. The UI
                // changes at once through setLikeUnlike, then the server call follows. Only likes,
                // not unlikes, are reported to analytics.
                if (MyUtility.isConnected() && isContentEnabled) {
                    if (requireView().findViewById<SimpplrImageView>(R.id.likeImageView).tag.toString().equals("likedempty", ignoreCase = true)) {
                        val event = LikeUnlikeEvent()
                        event.id = result.contentId
                        event.isLiked = true
                        setLikeUnlike(event)
                        SyncServerOperations.getInstance().likeApi(result.contentId, true, ContentEnum.PAGE)
                        sendMixPanelEvent(MixPanelEvents.contentLike)
                    } else {
                        val event = LikeUnlikeEvent()
                        event.id = result.contentId
                        event.isLiked = false
                        setLikeUnlike(event)
                        SyncServerOperations.getInstance().likeApi(result.contentId, false, ContentEnum.PAGE)
                    }
                } else {
                    // Offline with content enabled, the network error is shown; with content
                    // disabled, the tap is silently ignored.
                    if (activity is NetworkActivity)
                        if (isContentEnabled) {
                            (activity as NetworkActivity).showNetworkFailError(Throwable("ERROR_INTERNETCONNECTION"))
                        }
                }
            }
            R.id.lLayoutfavriouite -> {
                // The tag "enabled" means the content is already bookmarked, so the tap sends
                // "unbookmark"; otherwise it sends "bookmark" and an analytics event. This branch
                // changes no icon itself. In the code shown, the icon changes only in onResult and
                // in the FavoriteEvent subscription in registerEvent.
                if (MyUtility.isConnected() && isContentEnabled) {
                    val map = WeakHashMap<String, String>()
                    map["recordId"] = result.contentId
                    if (requireView().findViewById<SimpplrImageView>(R.id.favriouiteImage).tag == "enabled") {
                        map["action"] = "unbookmark"
                        SyncServerOperations.getInstance().updateFavrioute_content(map, false, result.contentId, ContentEnum.PAGE)
                    } else {
                        map["action"] = "bookmark"
                        SyncServerOperations.getInstance().updateFavrioute_content(map, true, result.contentId, ContentEnum.PAGE)
                        // Send Favorite Content MixPanel Event
                        sendMixPanelEvent(MixPanelEvents.contentFavorite)
                    }
                } else {
                    if (activity is NetworkActivity) if (isContentEnabled) {
                        (activity as NetworkActivity).showNetworkFailError(Throwable("ERROR_INTERNETCONNECTION"))
                    }
                }
            }
            R.id.userLayout -> {
                stopWebView()
                // If the author is the user, the profile opens with an empty id; otherwise it
                // opens with the author's people id. Both are added on top under the "selfProfile"
                // back-stack name.
                if (result.authoredBy.peopleId.equals(SharedPreferencesManager.getPeopleId(), ignoreCase = true)) {
                    val fragment = ProfileFragmentNew.newInstance("")
                    activity!!.supportFragmentManager.beginTransaction().add(R.id.container_layout, fragment).addToBackStack("selfProfile").commit()
                } else {
                    val fragment = ProfileFragmentNew.newInstance(result.authoredBy.peopleId)
                    activity!!.supportFragmentManager.beginTransaction().add(R.id.container_layout, fragment).addToBackStack("selfProfile").commit()

                }
            }
            // Hands the event to any calendar app that accepts an insert intent. When an ISO time
            // zone is present, the times come from the converted raw dates with the event's own
            // offset; otherwise they come from startsAt and endsAt with the user's time zone.
            R.id.addToCalenderTextView -> {
                if (isContentEnabled) {
                    stopWebView()
                    val intent: Intent = Intent(Intent.ACTION_INSERT)
                            .setData(CalendarContract.Events.CONTENT_URI)

                    var startMillis: Long = 0
                    var endMillis: Long = 0
                    // The Z pattern needs a numeric offset without a colon, such as "+0530". If
                    // parsing fails, the error is logged, the time zone extra is not added, and
                    // both times stay at 0.
                    val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
                    try {
                        if (MyUtility.isValidString(result.timezoneIso)) {
                            val date = sdf.parse(result.eventDetailDateModel.startDateConvertedRaw)
                            val date1 = sdf.parse(result.eventDetailDateModel.endDateConvertedRaw)

                            startMillis = date.time
                            endMillis = date1.time
                            // The literal key "eventTimezone" is the same column name as
                            // CalendarContract.Events.EVENT_TIMEZONE.
                            intent.putExtra("eventTimezone", result.timezoneOffset)

                        } else {
                            val date = sdf.parse(result.startsAt)
                            val date1 = sdf.parse(result.endsAt)

                            startMillis = date.time
                            endMillis = date1.time
                            intent.putExtra("eventTimezone", SharedPreferencesManager.getCurrentUserTimeZone())
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        BugFenderUtil.logErrorModule(e)
                    }

                    intent.type = "vnd.android.cursor.item/event"
                    // The title, excerpt, location and all-day flag go into the calendar form
                    // unchanged.
                    intent.putExtra(CalendarContract.Events.TITLE, result.title)
                    intent.putExtra(CalendarContract.Events.DESCRIPTION, result.excerpt)
                    intent.putExtra(CalendarContract.Events.EVENT_LOCATION, result.location)
                    intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startMillis)
                    intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endMillis)
                    intent.putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, result.allDay)
                    // If no calendar app can take the intent, a NetworkActivity host shows the
                    // calendar error instead of the exception escaping.
                    try {
                        startActivity(intent)
                    } catch (ane: ActivityNotFoundException) {
                        if (activity is NetworkActivity) {
                            (activity as NetworkActivity).showNetworkFailError(Throwable("ERROR_CALENDAR"))
                        }

                        ane.printStackTrace()
                    }
                }
            }
            // Each RSVP choice passes its answer word and the current rsvp data to the view model.
            // The Elvis return leaves onClick when the fragment is detached.
            R.id.rsvpYesTextView -> {
                if (isContentEnabled) {
                    val context = context ?: return
                    viewModel.rsvpAction(dialogUtil, "yes", context, result.rsvp);
                }

            }
            R.id.rsvpNoTextView -> {
                if (isContentEnabled) {
                    val context = context ?: return
                    viewModel.rsvpAction(dialogUtil, "no", context, result.rsvp)
                }

            }
            R.id.rsvpMaybeTextView -> {
                if (isContentEnabled) {
                    val context = context ?: return
                    viewModel.rsvpAction(dialogUtil, "maybe", context, result.rsvp)
                }

            }
            R.id.eventLocationView -> {
                // The location screen opens only when there are directions or a valid map URL. It
                // receives the whole result serialized with Gson.
                if (result.directions != null && result.directions.size > 0 || MyUtility.isValidString(result.mapUrl)) {
                    stopWebView()
                    val eventLocationFragment = EventLocationFragment.newInstance(Gson().toJson(result))
                    activity!!.supportFragmentManager.beginTransaction().add(R.id.container_layout, eventLocationFragment).addToBackStack("selfProfile").commit()
                }
            }
            // The flag true asks AttendingOrganizerFragment for attendees and false for
            // organizers. The FrameLayouts and the "show all" labels open the same lists with the
            // same arguments.
            R.id.listAttendingFrameLayout -> {
                stopWebView()
                val addingFragmet = AttendingOrganizerFragment.newInstance(true,
                        result.contentId,
                        result.site.siteId,
                        context!!.getString(R.string.event_attending))
                activity!!.supportFragmentManager.beginTransaction().add(R.id.container_layout, addingFragmet!!).addToBackStack("attendingLIST").commit()
            }
            R.id.listOrganizersFrameLayout -> {
                stopWebView()
                val addingFragmet = AttendingOrganizerFragment.newInstance(false,
                        result.contentId,
                        result.site.siteId,
                        context!!.getString(R.string.content_event_organiser_plural))
                activity!!.supportFragmentManager.beginTransaction().add(R.id.container_layout, addingFragmet!!).addToBackStack("organizerLIST").commit()
            }
            // Like the rest of the RSVP controls, the question dialog is blocked while content is
            // disabled.
            R.id.rsvp_question_toplayout -> {
                if (isContentEnabled) {
                    viewModel.rsvpQuestionDialog(context, dialogUtil);
                }
            }
            R.id.showallTextViewOrganizers -> {
                stopWebView()

                val addingFragmet = AttendingOrganizerFragment.newInstance(false,
                        result.contentId,
                        result.site.siteId,
                        context!!.getString(R.string.content_event_organiser_plural))
                activity!!.supportFragmentManager.beginTransaction().add(R.id.container_layout, addingFragmet!!).addToBackStack("organizerLIST").commit()
            }
            R.id.showallTextViewAttanding -> {
                stopWebView()

                val addingFragmet = AttendingOrganizerFragment.newInstance(true,
                        result.contentId,
                        result.site.siteId,
                        context!!.getString(R.string.event_attending))
                activity!!.supportFragmentManager.beginTransaction().add(R.id.container_layout, addingFragmet!!).addToBackStack("attendingLIST").commit()
            }
            // Uses the same self-or-other profile rule as userLayout, applied to the person who
            // marked the content must-read.
            R.id.mustread_user_layout -> {
                stopWebView()
                if (result.mustReadDetails.createdBy.peopleId.equals(SharedPreferencesManager.getPeopleId(), ignoreCase = true)) {
                    val fragment = ProfileFragmentNew.newInstance("")
                    activity!!.supportFragmentManager.beginTransaction().add(R.id.container_layout, fragment).addToBackStack("selfProfile").commit()
                } else {
                    val fragment = ProfileFragmentNew.newInstance(result.mustReadDetails.createdBy.peopleId)
                    activity!!.supportFragmentManager.beginTransaction().add(R.id.container_layout, fragment).addToBackStack("selfProfile").commit()

                }
            }
            // After makeTextViewResizable shortens the answer, the full text is kept in the view's
            // tag. A tap opens the RSVP dialog only when isExpanded and isContentEnabled are both
            // true.
            R.id.rsvpAnswerTextView -> {
                if (isExpanded && isContentEnabled) {
                    viewModel.rsvpQuestionDialog(context, dialogUtil)
                }
            }
            else -> {
            }
        }

    }

    fun hideSnackBar() {
        requireView().findViewById<CustomTextView_Regular>(R.id.snackbarTextView).visibility = View.GONE
    }

    fun showSnackBar() {
        // When the alert count is positive, the snackbar is made visible and its click handler
        // is attached.
        if (SharedPreferencesManager.getInstance().alertCount > 0) {
            requireView().findViewById<CustomTextView_Regular>(R.id.snackbarTextView).visibility = View.VISIBLE
            MyUtility.setTextViewDrawableColor(requireView().findViewById<CustomTextView_Regular>(R.id.snackbarTextView))
            // The cast requires the host to be a BaseActivity; with any other host, the click
            // throws.
            requireView().findViewById<CustomTextView_Regular>(R.id.snackbarTextView).setOnClickListener {
                (activity as BaseActivity?)!!.showAlertBottomSheet(false)
            }
        } else {
            hideSnackBar()
        }
    }

    /**
     * Always makes the comments entry visible. Counts of 999 or more show as 999, and counts of
     * zero or less hide the number while still writing it. Example: 1500 shows "999", and a later
     * +1 from the feed bus reads "999" and shows 999 again.
     */
    private fun updateCommentCount(commentCount: Int) {
        requireView().findViewById<RelativeLayout>(R.id.commentsLayout).visibility = View.VISIBLE
        if (commentCount > 0) {
            var showNumber: Int = commentCount
            if (showNumber >= 999) {
                showNumber = 999
            }
            requireView().findViewById<CustomTextView_Regular>(R.id.commentCount).text = "" + showNumber
            requireView().findViewById<CustomTextView_Regular>(R.id.commentCount).visibility = View.VISIBLE
        } else {
            requireView().findViewById<CustomTextView_Regular>(R.id.commentCount).text = "" + commentCount
            requireView().findViewById<CustomTextView_Regular>(R.id.commentCount).visibility = View.GONE
        }
    }

    /**
     * WritePostActivity builds the share intent from the full result, tagged as ContentEnum.EVENT.
     */
    private fun launchSharePostScreen() {
        val intent = Intent(activity, WritePostActivity::class.java)
        startActivity(WritePostActivity.launchForSharingContent(result, intent, result.contentId, ContentEnum.EVENT))
    }

    /**
     * Enters sticky immersive mode with the status and navigation bars hidden, for the time the
     * WebView shows a fullscreen custom view. The layout flags keep the content laid out behind
     * the bars, so it does not jump when they reappear.
     */
    private fun hideSystemUI() {
        val decorView = activity?.window?.decorView
        decorView?.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                or View.SYSTEM_UI_FLAG_FULLSCREEN)

    }

    /**
     * Drops the hide flags so the bars come back, but keeps the stable fullscreen layout flags.
     */
    private fun showSystemUI() {
        val decorView = activity?.window?.decorView
        decorView?.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
    }

    /**
     * Sets up the page WebView once per view. Caching is off, so every load fetches fresh.
     * JavaScript, automatic windows, DOM storage and the database are on, along with a wide
     * viewport and mixed content in compatibility mode.
     */
    private fun loadWebview() {

        requireView().findViewById<AdvancedWebView>(R.id.webView).scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        requireView().findViewById<AdvancedWebView>(R.id.webView).settings.setAppCacheEnabled(false)
        requireView().findViewById<AdvancedWebView>(R.id.webView).settings.cacheMode = WebSettings.LOAD_NO_CACHE
        requireView().findViewById<AdvancedWebView>(R.id.webView).settings.javaScriptEnabled = true
        requireView().findViewById<AdvancedWebView>(R.id.webView).settings.javaScriptCanOpenWindowsAutomatically = true
        requireView().findViewById<AdvancedWebView>(R.id.webView).settings.domStorageEnabled = true
        requireView().findViewById<AdvancedWebView>(R.id.webView).settings.databaseEnabled = true
        val webSettings = requireView().findViewById<AdvancedWebView>(R.id.webView).settings
        requireView().findViewById<AdvancedWebView>(R.id.webView).settings!!.userAgentString = MyUtility.getUserAgent(activity)
        // Force dark is set only on Android 10 and later, following the app's dark-mode setting.
        // Any exception here is printed, and the remaining settings are still applied.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (MyUtility.isDarkModeEnabled()) {
                    requireView().findViewById<AdvancedWebView>(R.id.webView).settings.forceDark = WebSettings.FORCE_DARK_ON
                    if (WebViewFeature.isFeatureSupported("FORCE_DARK")) {
                        androidx.webkit.WebSettingsCompat.setForceDark(requireView().findViewById<AdvancedWebView>(R.id.webView).settings, 1)
                    }
                } else {
                    requireView().findViewById<AdvancedWebView>(R.id.webView).settings.forceDark = WebSettings.FORCE_DARK_OFF
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        webSettings.loadsImagesAutomatically = true
        webSettings.useWideViewPort = true
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        // The access token, read at this moment, is registered on the AdvancedWebView as a bearer
        // Authorization header.
        requireView().findViewById<AdvancedWebView>(R.id.webView).addHttpHeader("Authorization", "Bearer " + SharedPreferencesManager.getAccessToken())
        requireView().findViewById<AdvancedWebView>(R.id.webView).webViewClient = MywebView()
        mWebChromeClient = MyWebChromeclient()
        requireView().findViewById<AdvancedWebView>(R.id.webView).webChromeClient = mWebChromeClient
        val wvjsi = WebViewJavaScriptInterface(this, activity)
        // Page scripts reach WebViewJavaScriptInterface through the global object "Android".
        requireView().findViewById<AdvancedWebView>(R.id.webView).addJavascriptInterface(wvjsi, "Android")
    }

    /**
     * Hands the tapped URL to the view model; linkType is not used.
     */
    override fun clickedLink(url: String, linkType: Int) {
        context
        viewModel.handleLinkClick(context, url)
    }

    /**
     * Returning true for every request tells the WebView the app has handled the navigation, so
     * the WebView itself never follows a link or redirect.
     */
    private class MywebView : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            return true
        }
    }

    override fun onBackTap() {
    }

    /**
     * Shows fullscreen content, such as HTML5 video, by laying the page's custom view over the
     * whole window with the system bars hidden. onHideCustomView undoes this.
     */
    inner class MyWebChromeclient : WebChromeClient() {
        private var mCustomView: View? = null
        private var mCustomViewCallback: CustomViewCallback? = null
        /**
         * Holds the system UI flags that are restored when the custom view is removed.
         */
        private var mOriginalSystemUiVisibility = 0

        override fun onShowCustomView(
                paramView: View?,
                paramCustomViewCallback: CustomViewCallback?
        ) {
            // A second show request while a view is already shown dismisses the current view and
            // does not show the new one.
            if (mCustomView != null) {
                onHideCustomView()
                return
            }
            hideSystemUI()
            mCustomView = paramView
            mOriginalSystemUiVisibility = activity!!.window.decorView.systemUiVisibility
            mCustomViewCallback = paramCustomViewCallback
            val decor = activity!!.window.decorView as FrameLayout
            // A size of -1 is MATCH_PARENT, so the custom view covers the full decor view.
            decor.addView(mCustomView, FrameLayout.LayoutParams(-1, -1))
        }

        override
        /**
         * Requires a custom view to be showing: mCustomViewCallback is asserted non-null, so a
         * call with nothing shown throws. The callback is notified after the view is removed, and
         * then the system bars return.
         */
        fun onHideCustomView() {

            val decor = activity!!.window.decorView as FrameLayout
            decor.removeView(mCustomView)
            mCustomView = null
            activity!!.window.decorView.systemUiVisibility = mOriginalSystemUiVisibility
            mCustomViewCallback!!.onCustomViewHidden()
            mCustomViewCallback = null
            showSystemUI()
        }
    }

    /**
     * Starts a fetch using the notification, moderation and content-id arguments; the swipe flag
     * marks it as a pull-to-refresh. Nothing happens while the fragment is detached.
     */
    private fun loadMore(isOnSwipeRefresh: Boolean = false) {
        context?.let {
            viewModel.fetchContentFromRepository(requireArguments().getBoolean("fromNotification"), contentType, requireArguments().getBoolean(isContentForModeration), requireArguments().getString("contentId")!!, it, isOnSwipeRefresh)
        }
    }

    /**
     * Shows the RSVP answer in full, then, after layout, cuts it to two lines ending in "..." if
     * it runs longer. post defers the work until the view is attached. The global-layout listener
     * removes itself on its first call, so it runs once per answer.
     */
    fun makeTextViewResizable(rsvpString: String) {
        requireView().findViewById<CustomTextView_Regular>(R.id.rsvpAnswerTextView).maxLines = 1000
        requireView().findViewById<CustomTextView_Regular>(R.id.rsvpAnswerTextView).text = rsvpString
        requireView().findViewById<CustomTextView_Regular>(R.id.rsvpAnswerTextView).post(Runnable {
            val rsvpObserver = requireView().findViewById<CustomTextView_Regular>(R.id.rsvpAnswerTextView).viewTreeObserver
            rsvpObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val textObserver = requireView().findViewById<CustomTextView_Regular>(R.id.rsvpAnswerTextView).viewTreeObserver
                    textObserver.removeOnGlobalLayoutListener(this)
                    val answerLayout = requireView().findViewById<CustomTextView_Regular>(R.id.rsvpAnswerTextView).layout
                    // Only shorten answers that run past two lines
                    if (answerLayout == null || answerLayout.lineCount <= 2) {
                        return
                    }
                    requireView().findViewById<CustomTextView_Regular>(R.id.rsvpAnswerTextView).maxLines = 2
                    val text = rsvpString
                    // If the second line ends at character 80, the first 75 characters are kept
                    // and "..." is added. Math.max keeps the index from going negative when the
                    // lines are very short.
                    val lineEndIndex = answerLayout.getLineEnd(1)
                    val modifyText = text.substring(0, Math.max(0, lineEndIndex - 5))
                    requireView().findViewById<CustomTextView_Regular>(R.id.rsvpAnswerTextView).text = modifyText + "..."
                    // The tag keeps the full answer, since the view's text now holds only the
                    // shortened version.
                    requireView().findViewById<CustomTextView_Regular>(R.id.rsvpAnswerTextView).tag = rsvpString
                }
            })
        })
    }

    override fun offsetValue(offset: Int) {
        // The page offset is converted from dp to pixels and added to the WebView's top, which is
        // already in pixels, before scrolling.
        requireView().findViewById<NestedScrollView>(R.id.nestedScrollView).scrollTo(0, requireView().findViewById<AdvancedWebView>(R.id.webView).top + MyUtility.convertDpToPixel(offset.toFloat()))
    }

    /**
     * Detects the source language of the title and shows the translate bar
     * when it differs from the user's language.
     */
    fun translateString(context: Context) {
        // Both title and body must already be stored under "defaultKey", because they are read
        // with non-null assertions. Detection runs on the io scheduler and its result is handled
        // on the main thread. Errors are only printed, which leaves the translate bar hidden.
        if (isToShowTranslation) {
            compositeDisposable.add(TranslationRepository.getInstance()?.fetchSourceLanguage(titleString["defaultKey"]!!)!!.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe({
                        contentLanguage = it
                        // Copying the originals under the detected code leaves both keys holding
                        // the same untranslated text.
                        titleString[it] = titleString["defaultKey"]!!
                        bodyContent[it] = bodyContent["defaultKey"]!!
                        // The bar is shown only when the languages differ and LocaleManager has a
                        // display name for the detected code; the flag then records this outcome.
                        isToShowTranslation = if (!userLanguage.equals(contentLanguage, ignoreCase = true) && MyUtility.isValidString(LocaleManager().getLanguageText(context, contentLanguage))) {
                            requireView().findViewById<LinearLayout>(R.id.layoutTranslateView).visibility = View.VISIBLE
                            true
                        } else {
                            false
                        }
                        if (isToShowTranslation) {
                            handleTranslation(context)
                        }
                    }) { it.printStackTrace() })
        }
    }

    /**
     * Fills the translate bar. The button gets the brand color and HandleTranslationClickListener,
     * and the label names the source language as LocaleManager renders it.
     */
    private fun handleTranslation(context: Context) {
        val myLang = LocaleManager().getLanguageText(context, contentLanguage)
        requireView().findViewById<CustomTextView_Regular>(R.id.textTranslateButton).setOnClickListener(HandleTranslationClickListener(this, context))
        requireView().findViewById<CustomTextView_Regular>(R.id.textTranslateButton).setText(R.string.translate)
        requireView().findViewById<CustomTextView_Regular>(R.id.textTranslateButton).setTextColor(SharedPreferencesManager.getBrandColor())
        requireView().findViewById<CustomTextView_Regular>(R.id.textTranslate).text = getString(R.string.published_in_language, myLang)
    }

    // Send Mix Panel Event
    private fun sendMixPanelEvent(event: MixPanelEvents, isViewEvent: Boolean = false) {
        // Builds the properties for one analytics event. If filling them fails, for example
        // because the contentId argument is missing or site is null, the error is logged and the
        // event is still sent with the properties added so far.
        val props = JSONObject()
        try {
            props.put("content_type", "event")
            props.put("content_id", arguments?.getString("contentId")!!)
            props.put("site_id", result.site.siteId)
            // Only view events carry content_referral_source: the screenName argument when
            // present, otherwise "others".
            if (isViewEvent) {
                if (arguments != null) {
                    arguments?.getString("screenName")?.let {
                        props.put("content_referral_source", it)
                    } ?: props.put("content_referral_source", "others")

                } else props.put("content_referral_source", "others")
            }
        } catch (error: Exception) {
            error.printStackTrace()
            BugFenderUtil.logErrorModule(error)
        }
        MixpanelManager.mixpanelManager.sendEventFor(event, props)
    }

    fun hideProgress() {
        requireView().findViewById<ProgressBar>(R.id.progress_bar_top_detail).visibility = View.GONE
    }

    /**
     * Reads the number currently shown in the like label and returns it adjusted for the new
     * state. Characters at or below space are skipped at both ends, as String.trim does. Example:
     * " 12 " liked gives 13, and "0" unliked gives 0 rather than -1. An empty label returns 0, and
     * text that fails to parse is logged and returns 0.
     */
    private fun getLikeCount(likeLayout: TextView?, isLiked: Boolean): Int {
        var likeCount = 0
        var start = 0
        var end: Int
        var likeCountForCommentLayout: Int
        try {
            if (likeLayout != null && likeLayout.getText().length > 0) {
                val likeCountText = likeLayout.getText().toString()
                end = likeCountText.length - 1
                var startFlag = false
                var endFlag = false
                // The two indexes move inward independently, each stopping at the first printable
                // character. Text that is all whitespace ends with start past end, and parsing the
                // empty result fails.
                while (start <= end) {
                    val startDot = if (!startFlag) start else end
                    val endDot = if (!endFlag) end else start
                    val startDotTest = likeCountText[startDot].code <= ' '.code
                    val endDotTest = likeCountText[endDot].code <= ' '.code
                    if (!startFlag) {
                        if (!startDotTest) startFlag = true else start++
                    }
                    if (!endFlag) {
                        if (!endDotTest) endFlag = true else end--
                    }
                    if (startFlag && endFlag) break
                }
                likeCount = Integer.parseInt(likeCountText.subSequence(start, end + 1).toString())
                likeCountForCommentLayout = if (isLiked) {
                    likeCount + 1
                } else if (!isLiked && likeCount > 0) {
                    likeCount - 1
                } else {
                    0
                }
                return likeCountForCommentLayout
            }
        } catch (e: Exception) {
            BugFenderUtil.logErrorModule(e)
        }
        return likeCount
    }

    /**
     * Applies a like or unlike to the icon, tags and count. It does nothing when the fragment is
     * not attached or the event is for other content. The count is taken from the label, not from
     * result, so it reflects earlier taps in this view.
     */
    private fun setLikeUnlike(event: LikeUnlikeEvent?) {
        if (!isAdded) {
            return
        }
        if (event == null || event.id != result.contentId) {
            return
        }
        val likeCount: Int
        if (event.isLiked) {
            requireView().findViewById<SimpplrImageView>(R.id.likeImageView).tag = "likedAdded"
            requireView().findViewById<LinearLayout>(R.id.linearLayoutLike).tag = "likedAdded"
            // A label hidden with "0" becomes 1 after a like and is then shown. An unlike from 1
            // gives 0, which hides it again.
            likeCount = getLikeCount(requireView().findViewById<CustomTextView_Regular>(R.id.likeCount), true)
            requireView().findViewById<SimpplrImageView>(R.id.likeImageView).setImageResource(R.drawable.content_liked)
            MyUtility.darkModeImagePlaceholderBrand(context, R.drawable.content_liked)
        } else {
            requireView().findViewById<SimpplrImageView>(R.id.likeImageView).tag = "likedempty"
            requireView().findViewById<LinearLayout>(R.id.linearLayoutLike).tag = "likedempty"
            likeCount = getLikeCount(requireView().findViewById<CustomTextView_Regular>(R.id.likeCount), false)
            requireView().findViewById<SimpplrImageView>(R.id.likeImageView).setImageResource(R.drawable.content_like)
            MyUtility.darkModeImagePlaceholderBlack60(context, R.drawable.content_like)
        }
        if (likeCount > 0) {
            requireView().findViewById<CustomTextView_Regular>(R.id.likeCount).text = "" + likeCount
            requireView().findViewById<CustomTextView_Regular>(R.id.likeCount).visibility = View.VISIBLE
            requireView().findViewById<CustomTextView_Regular>(R.id.likeCount).contentDescription = context!!.getString(R.string.accessibility_like_count, "" + likeCount)
        } else {
            requireView().findViewById<CustomTextView_Regular>(R.id.likeCount).text = "" + likeCount
            requireView().findViewById<CustomTextView_Regular>(R.id.likeCount).visibility = View.GONE
            requireView().findViewById<CustomTextView_Regular>(R.id.likeCount).contentDescription = ""
        }
    }

    /**
     * Called from onResult, which runs on every pageLiveData emission, so earlier subscriptions
     * are cleared first and each refresh keeps a single set. These are also released in
     * onDestroyView.
     */
    private fun registerEvent() {
        compositeDisposable.clear()
        // Register AlertEvent
        compositeDisposable.add(AlertEventBus.getBusInstance().toObservable().subscribe({ alertEvent: AlertEvent? ->
            isAdded
            // A removed alert hides the snackbar. An updated or newly shown alert calls
            // showSnackBar, which still checks the alert count and may hide it. A null event fails
            // the non-null assertion.
            if (alertEvent!!.isAlertRemoved) {
                hideSnackBar()

            } else if (alertEvent.isAlertUpdated) {
                showSnackBar()
            } else if (alertEvent.isShowAlert) {
                showSnackBar()
            }
        }, { it.printStackTrace() }))

        // Register FeedCountEvent
        compositeDisposable.add(FeedCountUpdate.getBusInstance().toObservable().subscribe({ event: FeedCountEvent? ->
            if (!isAdded) return@subscribe

            // Ids are compared ignoring case. The new count is the displayed number plus or minus
            // one, so it starts from whatever the label shows, including the 999 cap.
            if (event?.contentId != null && event.contentId.equals(result.getContentId(), ignoreCase = true)) {
                if (event.isCountDecriment) {
                    updateCommentCount(Integer.parseInt(requireView().findViewById<CustomTextView_Regular>(R.id.commentCount).text.toString()) - 1)
                } else {
                    updateCommentCount(Integer.parseInt(requireView().findViewById<CustomTextView_Regular>(R.id.commentCount).text.toString()) + 1)
                }
            }

        }, { it.printStackTrace() }))
        compositeDisposable.add(PageFavoriteUnfavoriteEventBus.getBusInstance().toObservable().subscribe { event: FavoriteEvent? ->
            if (!isAdded) {
                return@subscribe
            }
            // Only events for this content change the icon. A favourite sets the "enabled" tag
            // with the selected drawable; an unfavourite sets "disabled" with the plain one. These
            // are the tags onClick reads.
            if (event!!.id == result.getContentId()) {
                if (event.isMarkingFavorite) {
                    requireView().findViewById<ImageView>(R.id.favriouiteImage).tag = "enabled"
                    requireView().findViewById<SimpplrImageView>(R.id.favriouiteImage).setBackgroundResource(0)
                    requireView().findViewById<SimpplrImageView>(R.id.favriouiteImage).setBackgroundResource(R.drawable.favouritesselected_detail)
                } else {
                    requireView().findViewById<ImageView>(R.id.favriouiteImage).tag = "disabled"
                    requireView().findViewById<SimpplrImageView>(R.id.favriouiteImage).setBackgroundResource(0)
                    MyUtility.darkModeImagePlaceholderBlack60(context, R.drawable.favourites_detail)
                    requireView().findViewById<SimpplrImageView>(R.id.favriouiteImage).setBackgroundResource(R.drawable.favourites_detail)
                }
            }
        })
        compositeDisposable.add(PageLikeUnlikeEventBus.getBusInstance().toObservable().subscribe { likeUnlikeEvent: LikeUnlikeEvent? ->
            if (!isAdded) return@subscribe
            // Likes from elsewhere are applied only while this fragment is not visible. While it
            // is visible, its own taps have already gone through setLikeUnlike in onClick.
            if (likeUnlikeEvent?.id == result.contentId && !isVisible) {
                setLikeUnlike(likeUnlikeEvent)
            }
        })
        // Any share event hides the top progress bar while the fragment is attached.
        compositeDisposable.add(ShareContentEventBus.getBusInstance().toObservable()
                .subscribe({ if (isAdded) hideProgress() }, { it.printStackTrace() }))
        // Each call, and so each page load, announces this content as seen on ContentSeenEventBus,
        // tagged as PAGE.
        val event = ReadUnreadEvent()
        event.id = result.contentId
        event.contentType = ContentEnum.PAGE
        ContentSeenEventBus.getBusInstance().sendEvent(event)
    }
}
