/*
 * Shows the detail screen for one content item, such as a page, blog, album or event: a WebView
 * for the body, like, favourite, share and comment controls, attached files, an album media grid,
 * related content and moderation buttons. onViewCreated reads the arguments that newInstance
 * wrote, styles and wires the views, asks PageViewModel to fetch the content, and then observes
 * its LiveData. Each delivered Result is stored in result and drawn by onResult, which also
 * subscribes to app-wide RxJava event buses and starts optional language detection. Taps go
 * through onClick, which updates the UI first and then calls SyncServerOperations or navigates.
 * All subscriptions live in compositeDisposable, which is cleared on every new result and in
 * onDestroyView because the handlers call requireView.
 */
package com.oblalin.aurora.contentdetail.page

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.FrameLayout
import android.widget.GridView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.Keep
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import androidx.webkit.WebViewFeature

import com.google.gson.Gson
import com.oblalin.aurora.Application.simpplr
import com.oblalin.aurora.BackendOperations.SyncServerOperations
import com.oblalin.aurora.Model.ContentDetails.ContentDetail.AlbumMedia
import com.oblalin.aurora.Model.ContentDetails.ContentDetail.ListOfFile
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
import com.oblalin.aurora.bus.event.AlbumDetailResultEvent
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
import com.oblalin.aurora.bus.eventbus.other.AlbumDetailLikeUnlikeEventBus
import com.oblalin.aurora.contentdetail.album.GridViewImageAdapter
import com.oblalin.aurora.contentdetail.page.viewmodel.PageViewModel
import com.oblalin.aurora.contentdetail.relatedcontent.RelatedContentAdapter
import com.oblalin.aurora.databinding.FragmentPageDetailBinding
import com.oblalin.aurora.enums.ContentEnum
import com.oblalin.aurora.i10.LocaleManager
import com.oblalin.aurora.i10.LocaleSharedPreferences
import com.oblalin.aurora.modelnew.home.contentListing.Latest
import com.oblalin.aurora.notification.handlers.ContentOnClick
import com.oblalin.aurora.tanslation.repository.TranslationRepository
import com.oblalin.aurora.utils.Analytics.MixPanelEvents
import com.oblalin.aurora.utils.Analytics.MixpanelManager
import com.oblalin.aurora.utils.BaseFragment
import com.oblalin.aurora.utils.DialogUtil
import com.oblalin.aurora.utils.ExpandCollapseTextView
import com.oblalin.aurora.utils.ExpandableHeightGridView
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
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.HashMap
import java.util.WeakHashMap

import kotlin.math.max
import kotlin.math.min

import org.json.JSONObject
import org.jsoup.nodes.Document

/**
 * Detail fragment for one content item. Through the interfaces it implements, it is the WebView
 * offset target, the content click handler, the click listener for its own controls and the link
 * handler for expandable text. It expects its arguments in the form that newInstance writes them.
 */
@Keep
class PageDetailFragment : BaseFragment(), InternalLinkHandlerUtility.WebViewTragetOffset, ContentOnClick,
    View.OnClickListener, ExpandCollapseTextView.LinksClickInterface {

    /**
     * Adapter for the album media grid. It is null when the fragment had no context in
     * onViewCreated, which is why most uses go through ?. Its cell width must be set again
     * whenever InitilizeGridLayout recomputes columnWidth.
     */
    private var albumGridAdapter: GridViewImageAdapter? = null
    private lateinit var binding: FragmentPageDetailBinding
    /**
     * Pixel width of one album grid cell. InitilizeGridLayout computes it and it is passed to the
     * adapter; it stays 0 until that method runs.
     */
    private var columnWidth: Int = 0
    /**
     * Language code that translateString detects for the title. It is null until detection
     * succeeds, and it also serves as a key into titleString and bodyContent.
     */
    var contentLanguage: String? = null
    /**
     * Read from the "contentType" argument at the start of onViewCreated. Every later reader,
     * including onConfigurationChanged, sharing and analytics, relies on that line having run
     * first.
     */
    lateinit var contentType: String

    private var expandCollapseTextView: ExpandCollapseTextView? = null
    private lateinit var filesRecyclerViewAdapter: ContentDetail_File_Fragment_Adapter
    /**
     * Mirrors viewModel.isContentEnabled. While it is false, taps on like, favourite and share do
     * nothing, and no offline error is shown for them either.
     */
    var isContentEnabled: Boolean = false
    /**
     * Mirrors viewModel.isBroadcast and is passed to the feed screen as "siteIsBroadcast" when
     * comments are opened.
     */
    var isSiteBroadcast = false
    /**
     * Starts from the user's automated-translation preference in onResult. translateString then
     * narrows it to whether the detected language differs from the user's language.
     */
    private var isToShowTranslation = false
    var isTranslated: Boolean = false
    private lateinit var mWebChromeClient: MyWebChromeclient
    /**
     * Language part of the persisted locale. onResult sets it before translateString reads it; for
     * example, "pt_BR" becomes "pt".
     */
    lateinit var userLanguage: String
    private lateinit var viewModel: PageViewModel
    /**
     * Holds every event-bus and translation subscription. clear() disposes them but keeps the
     * container usable, so the next registerEvent call can add to it again.
     */
    val compositeDisposable = CompositeDisposable()
    var dialogUtil = DialogUtil()
    /**
     * Latest content delivered by pageLiveData. It is an empty Result until the first delivery, so
     * any click handler that runs earlier sees default values.
     */
    var result: Result = Result()

    /**
     * Together with titleString, this map keys text by language. "defaultKey" holds the text as
     * fetched, and translateString copies that text under the detected language code as well.
     */
    val bodyContent = HashMap<String, String>()
    val titleString = HashMap<String, String>()

    companion object {

        // Packs every parameter into the fragment arguments, which onViewCreated, loadMore,
        // sendMixPanelEvent and the click handlers read later. isFromBottomNavigation is stored
        // under the key "fromNotification", and the moderation flag is stored under the key held
        // in isContentForModeration.
        fun newInstance(
            isFromBottomNavigation: Boolean,
            contentType: String?,
            contentId: String?,
            contentTitle: String?,
            isScreenFromApprovalContent: Boolean,
            mediaId: String?,
            screenName: String?
        ): BaseFragment {
            val fragment = PageDetailFragment()
            fragment.arguments = bundleOf(
                "contentId" to contentId,
                "contentType" to contentType,
                "title" to contentTitle,
                "fromNotification" to isFromBottomNavigation,
                "albumMediaId" to mediaId,
                isContentForModeration to isScreenFromApprovalContent
            )
            // screenName is stored only when it is non-null. sendMixPanelEvent treats a missing
            // value as the referral source "others".
            screenName?.let {
                fragment.arguments!!.putString("screenName", screenName)
            }
            return fragment
        }

        // Bundle key for the moderation flag. The approve handler sets this entry to false, so any
        // later fetch through loadMore runs without moderation mode.
        var isContentForModeration = "toShowApproveReject"
    }

    /**
     * Sizes the album grid: 4 columns on tablets and 3 otherwise, with 7dp used as the outer
     * padding and as both spacings. Cell width is the screen width minus (columns + 1) paddings,
     * divided by the column count. Example: a phone in portrait, 1080px wide at density 3, gets
     * 21px padding, so columnWidth = (1080 − 4 × 21) / 3 = 332.
     */
    private fun InitilizeGridLayout() {
        val padding = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 7f,
            resources.displayMetrics
        )
        val displaymetrics = context!!.resources.displayMetrics
        // In landscape the longer display side is used as the width, and otherwise the shorter
        // side.
        var screenWidth = max(displaymetrics.heightPixels, displaymetrics.widthPixels).toFloat()
        val screenheight = min(displaymetrics.heightPixels, displaymetrics.widthPixels).toFloat()
        screenWidth = if (MyUtility.isLandscapeMode(context)) screenWidth else screenheight
        // On tablets the width is capped at the tab_max_width dimension, so cells are sized for
        // that width rather than for the full screen.
        if (MyUtility.isTablet()) {
            if (screenWidth > context!!.resources.getDimension(R.dimen.tab_max_width))
                screenWidth = context!!.resources.getDimension(R.dimen.tab_max_width)

        }
        val actualScreenWidth = screenWidth
        columnWidth =
            ((actualScreenWidth - ((if (MyUtility.isTablet()) 4 else 3) + 1) * padding) / (if (MyUtility.isTablet()) 4 else 3)).toInt()

        requireView().findViewById<ExpandableHeightGridView>(R.id.gridView)
            .numColumns = if (MyUtility.isTablet()) 4 else 3
        requireView().findViewById<ExpandableHeightGridView>(R.id.gridView)
            .columnWidth = columnWidth
        // NO_STRETCH keeps each cell at exactly columnWidth, so any leftover width remains blank
        // instead of widening the cells.
        requireView().findViewById<ExpandableHeightGridView>(R.id.gridView).stretchMode =
            GridView.NO_STRETCH
        requireView().findViewById<ExpandableHeightGridView>(R.id.gridView).setPadding(
            padding.toInt(),
            padding.toInt(),
            padding.toInt(),
            padding.toInt()
        )
        requireView().findViewById<ExpandableHeightGridView>(R.id.gridView).horizontalSpacing =
            padding.toInt()
        requireView().findViewById<ExpandableHeightGridView>(R.id.gridView).verticalSpacing =
            padding.toInt()
    }

    /**
     * Runs only on tablets where MyUtility.addTopPadding agrees: the whole layout gets a 1dp inset
     * and a border drawable. In every other case the layout is left as it is. onResult calls this
     * on each result, and each call simply applies the same values again.
     */
    private fun addBorders() {
        if (MyUtility.isTablet() && MyUtility.addTopPadding(context)) {
            requireView().findViewById<LinearLayout>(R.id.rLayoutComplete).setPadding(
                MyUtility.convertDpToPixel(1f), MyUtility.convertDpToPixel(1f),
                MyUtility.convertDpToPixel(1f), MyUtility.convertDpToPixel(1f)
            )
            requireView().findViewById<LinearLayout>(R.id.rLayoutComplete)
                .setBackgroundResource(R.drawable.toplayoutborder)
        }
    }

    /**
     * Sends every tappable control to onClick. Any id added here needs a matching branch there, or
     * its taps are silently ignored.
     */
    private fun clickListeners() {
        requireView().findViewById<CustomTextView_Semibold>(R.id.showallTextView)
            .setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.backbutton_action)
            .setOnClickListener(this)
        requireView().findViewById<Button>(R.id.mustReadButton).setOnClickListener(this)
        requireView().findViewById<Button>(R.id.rejectButton).setOnClickListener(this)
        requireView().findViewById<Button>(R.id.approveButton).setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.lLayoutLike).setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.rlSharePost).setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.commentsLayout).setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.lLayoutfavriouite).setOnClickListener(this)
        requireView().findViewById<Button>(R.id.albumShowMore).setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.userLayout).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.mustread_user_layout).setOnClickListener(this)
    }

    /**
     * Works out the new like count from the number currently on screen rather than from result, so
     * repeated toggles build on what is displayed. It trims whitespace, parses the integer, then
     * adds one when liking, or subtracts one when unliking without going below 0. Example: " 5 "
     * gives 6 when liked and 4 when unliked, and "0" unliked gives 0. Null or empty text returns 0
     * even when liking, and non-numeric text is logged and also gives 0.
     */
    private fun getLikeCount(textView: TextView?, isLiked: Boolean): Int {
        if (textView == null || textView.text.isEmpty())
            return 0
        try {
            val likeText = textView.text.toString()
            val length = likeText.length
            var startFound = false
            var startIndex = 0
            var i = length - 1
            // Two-phase trim: it first advances startIndex past leading whitespace, then sets
            // startFound and walks i back past trailing whitespace. The loop ends when the indices
            // cross or a non-blank character is found.
            while (startIndex <= i) {
                // Any character at or below the space code point counts as blank. That covers
                // ASCII spaces, tabs, newlines and other control characters.
                val isBlank = likeText[if (!startFound) startIndex else i] <= ' '
                if (!startFound) {
                    if (!isBlank)
                        startFound = true
                    else
                        startIndex++
                } else {
                    if (!isBlank)
                        break
                    else
                        i--
                }
            }
            // The end index of subSequence is exclusive, hence i + 1. If the text is all blank,
            // the slice is empty and parseInt throws, and the catch below turns that into 0.
            val count = Integer.parseInt(likeText.subSequence(startIndex, i + 1).toString())
            if (isLiked)
                return count + 1
            // Unliking never produces a negative count: a parsed 0 stays 0.
            return if (!isLiked && count > 0) count - 1 else 0

        } catch (exception: Exception) {
            BugFenderUtil.logErrorModule(exception)

        }
        return 0
    }

    /**
     * Tapping the button translates the title and body into the user's language, or back
     * (TranslateClickListener).
     */
    @SuppressLint("SetTextI18n")
    private fun handleTranslation(context: Context) {
        // LocaleManager turns the detected language code into a display name for the "published
        // in" line.
        val language = LocaleManager().getLanguageText(context, contentLanguage)
        // Each call installs a new TranslateClickListener and resets the label to the translate
        // string in the brand colour.
        requireView().findViewById<CustomTextView_Regular>(R.id.textTranslateButton)
            .setOnClickListener(TranslateClickListener(this, context))
        requireView().findViewById<CustomTextView_Regular>(R.id.textTranslateButton)
            .setText(R.string.translate)
        requireView().findViewById<CustomTextView_Regular>(R.id.textTranslateButton)
            .setTextColor(SharedPreferencesManager.getBrandColor())
        requireView().findViewById<CustomTextView_Regular>(R.id.textTranslate).text =
            getString(R.string.published_in_language, language)

    }

    /**
     * Hides the top progress bar. It is internal, so other code in the same module can end the
     * loading indicator.
     */
    internal fun hideProgress() {
        requireView().findViewById<ProgressBar>(R.id.progress_bar_top_detail).visibility = View.GONE
    }

    /**
     * Called when the WebView enters fullscreen. showSystemUI later drops the hide flags but keeps
     * the layout flags.
     */
    private fun hideSystemUI() {
        // Enables sticky immersive mode.
        activity?.window?.decorView?.systemUiVisibility =
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
            // Set the content to appear under the system bars so that the
            // content doesn't resize when the system bars hide and show.
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
            // Hide the nav bar and status bar
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
            View.SYSTEM_UI_FLAG_FULLSCREEN
    }

    /**
     * Opens the compose-post screen through WritePostActivity.launchForSharingContent with result
     * and its content id. The ContentEnum is chosen from contentType, ignoring case, and any other
     * type starts no screen. Because it reads result, a call before the first pageLiveData
     * delivery shares an empty Result.
     */
    private fun launchSharePostScreen() {
        val intent = Intent(activity, WritePostActivity::class.java)
        if (contentType.equals("blog", true))
            startActivity(
                WritePostActivity.launchForSharingContent(
                    result, intent, result.contentId,
                    ContentEnum.BLOG
                )
            )
        else if (contentType.equals("page", true))
            startActivity(
                WritePostActivity.launchForSharingContent(
                    result, intent, result.contentId,
                    ContentEnum.PAGE
                )
            )
        else if (contentType.equals("album", true))
            startActivity(
                WritePostActivity.launchForSharingContent(
                    result, intent, result.contentId,
                    ContentEnum.ALBUM
                )
            )
        else if (contentType.equals("event", true))
            startActivity(
                WritePostActivity.launchForSharingContent(
                    result, intent, result.contentId,
                    ContentEnum.EVENT
                )
            )
    }

    /**
     * Asks the view model to fetch content using the stored arguments: the fromNotification flag,
     * contentType, the moderation flag and the content id. The content id must be present because
     * of the !!. Nothing happens if the fragment has no context, and isPullToRefresh is passed
     * through unchanged.
     */
    private fun loadMore(isPullToRefresh: Boolean = false) {
        context?.let {
            viewModel.fetchContentFromRepository(
                arguments!!.getBoolean("fromNotification"),
                contentType, arguments!!.getBoolean(isContentForModeration),
                arguments!!.getString("contentId")!!, it, isPullToRefresh
            )
        }
    }

    /**
     * Configures the body WebView: no caching; JavaScript, DOM storage and databases enabled; a
     * custom user agent; wide viewport; mixed-content compatibility. It adds the access token as a
     * bearer Authorization header, installs MywebView and MyWebChromeclient, and exposes a
     * WebViewJavaScriptInterface to page scripts. onViewCreated calls it before loadMore, so these
     * settings are in place before any fetch completes.
     */
    private fun loadWebview() {
        requireView().findViewById<AdvancedWebView>(R.id.webView).scrollBarStyle =
            View.SCROLLBARS_INSIDE_OVERLAY
        requireView().findViewById<AdvancedWebView>(R.id.webView).settings.setAppCacheEnabled(false)
        requireView().findViewById<AdvancedWebView>(R.id.webView).settings.cacheMode =
            WebSettings.LOAD_NO_CACHE
        requireView().findViewById<AdvancedWebView>(R.id.webView).settings.javaScriptEnabled = true
        requireView().findViewById<AdvancedWebView>(R.id.webView).settings.javaScriptCanOpenWindowsAutomatically =
            true
        requireView().findViewById<AdvancedWebView>(R.id.webView).settings.domStorageEnabled = true
        requireView().findViewById<AdvancedWebView>(R.id.webView).settings.databaseEnabled = true

        // Errors from the dark-mode calls are only printed. The WebView still gets the remaining
        // settings below.
        try {
            // Force dark is only applied on Android Q and above
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                when {
                    MyUtility.isDarkModeEnabled() -> {
                        requireView().findViewById<AdvancedWebView>(R.id.webView).settings.setForceDark(
                            WebSettings.FORCE_DARK_ON
                        )
                        // Checks whether the WebView supports the FORCE_DARK feature
                        if (WebViewFeature.isFeatureSupported("FORCE_DARK")) {
                            // Applies FORCE_DARK through the compat settings API
                            androidx.webkit.WebSettingsCompat.setForceDark(requireView().findViewById<AdvancedWebView>(R.id.webView).settings, 1)
                        }
                    }
                    else -> {
                        requireView().findViewById<AdvancedWebView>(R.id.webView).settings.setForceDark(
                            WebSettings.FORCE_DARK_OFF
                        )
                    }
                }
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }

        requireView().findViewById<AdvancedWebView>(R.id.webView).settings
            .userAgentString = MyUtility.getUserAgent(activity)
        requireView().findViewById<AdvancedWebView>(R.id.webView).settings.loadsImagesAutomatically =
            true
        requireView().findViewById<AdvancedWebView>(R.id.webView).settings.useWideViewPort = true
        requireView().findViewById<AdvancedWebView>(R.id.webView).settings.mixedContentMode =
            WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        // The token is read when this line runs, so the header carries the token that was current
        // at view creation.
        requireView().findViewById<AdvancedWebView>(R.id.webView)
            .addHttpHeader("Authorization", "Bearer " + SharedPreferencesManager.getAccessToken())
        requireView().findViewById<AdvancedWebView>(R.id.webView)
            .webViewClient = MywebView()
        // Kept in a field because this instance tracks the fullscreen custom view between its show
        // and hide callbacks.
        mWebChromeClient = MyWebChromeclient()
        requireView().findViewById<AdvancedWebView>(R.id.webView)
            .webChromeClient = mWebChromeClient
        // Methods the interface exposes become callable from page scripts as window.Android. The
        // fragment passed in here implements WebViewTragetOffset and ContentOnClick.
        val wvjsi = WebViewJavaScriptInterface(this, activity)
        requireView().findViewById<AdvancedWebView>(R.id.webView)
            .addJavascriptInterface(wvjsi, "Android")
    }

    /**
     * Draws the action bar and state for the current result, then runs the per-result setup. The
     * view tags it writes ("likedAdded"/"likedempty" and "enabled"/"disabled") are what onClick
     * later reads to decide whether a tap likes or unlikes, and bookmarks or unbookmarks. The
     * order at the end matters: registerEvent clears compositeDisposable, so it must run before
     * translateString adds its subscription, and the default texts and userLanguage must be set
     * before translateString reads them.
     */
    private fun onResult() {
        requireView().findViewById<SimpplrImageView>(R.id.likeImageView).setImageResource(0)
        if (result.isLiked) {
            MyUtility.darkModeImagePlaceholderBrand(context, R.drawable.content_liked)
            requireView().findViewById<SimpplrImageView>(R.id.likeImageView)
                .setImageDrawable(context!!.getDrawable(R.drawable.content_liked))
            requireView().findViewById<SimpplrImageView>(R.id.likeImageView).tag = "likedAdded"
        } else {
            MyUtility.darkModeImagePlaceholderBlack60(context, R.drawable.content_like)
            requireView().findViewById<SimpplrImageView>(R.id.likeImageView).tag = "likedempty"
            requireView().findViewById<LinearLayout>(R.id.linearLayoutLike).tag = "likedempty"
            requireView().findViewById<SimpplrImageView>(R.id.likeImageView)
                .setImageDrawable(context!!.getDrawable(R.drawable.content_like))
        }
        // A count of 0 or less hides the number and blanks its accessibility text. The text still
        // holds the number, such as "0", so getLikeCount can parse it later.
        if (result.likeCount > 0) {
            requireView().findViewById<CustomTextView_Regular>(R.id.likeCount)
                .text = "" + result.likeCount
            requireView().findViewById<CustomTextView_Regular>(R.id.likeCount).visibility =
                View.VISIBLE
            requireView().findViewById<CustomTextView_Regular>(R.id.likeCount).contentDescription =
                context!!.getString(R.string.accessibility_like_count, "" + result.likeCount)
        } else {
            requireView().findViewById<CustomTextView_Regular>(R.id.likeCount)
                .text = "" + result.likeCount
            requireView().findViewById<CustomTextView_Regular>(R.id.likeCount).visibility = View.GONE
            requireView().findViewById<CustomTextView_Regular>(R.id.likeCount).contentDescription =
                ""
        }
        // Share visibility follows the global share setting, not this content's own state.
        if (MyUtility.isShareEnabled())
            requireView().findViewById<RelativeLayout>(R.id.rlSharePost).visibility = View.VISIBLE
        else
            requireView().findViewById<RelativeLayout>(R.id.rlSharePost).visibility = View.GONE

        // Comments are shown only when both the content and the global feed setting allow them.
        // updateCommentCount makes the layout visible by itself.
        if (result.feedEnabled && SharedPreferencesManager.isFeedOn())
            updateCommentCount(result.postCount)
        else
            requireView().findViewById<RelativeLayout>(R.id.commentsLayout).visibility = View.GONE

        if (result.isFavorited) {
            requireView().findViewById<SimpplrImageView>(R.id.favriouiteImage).tag =
                "enabled"
            requireView().findViewById<SimpplrImageView>(R.id.favriouiteImage)
                .setBackgroundResource(R.drawable.favouritesselected_detail)
        } else {
            requireView().findViewById<SimpplrImageView>(R.id.favriouiteImage).tag =
                "disabled"
            MyUtility.darkModeImagePlaceholderBlack60(context, R.drawable.favourites_detail)
            requireView().findViewById<SimpplrImageView>(R.id.favriouiteImage)
                .setBackgroundResource(R.drawable.favourites_detail)
        }


        registerEvent()

        // The fetched text is stored under "defaultKey" so that translateString can copy it under
        // the detected language code.
        bodyContent["defaultKey"] = result.body
        titleString["defaultKey"] = result.title
        userLanguage = LocaleSharedPreferences(context).persistedLocale
        // Keeps only the part before the first underscore, so "en_GB" becomes "en" before
        // translateString compares it.
        if (userLanguage.contains("_")) {
            userLanguage = userLanguage.substring(0, userLanguage.indexOf("_"))
        }
        // The translation UI is considered only when the user's automated-translation setting is
        // on, and translateString may switch it off again.
        isToShowTranslation =
            SharedUserPreferencesManager.getInstance().automatedTranslationEnabled
        context?.let { translateString(it) }

        addBorders()
    }

    /**
     * Each subscription is added to compositeDisposable, which onDestroyView clears. The
     * content-seen event is sent every time this method runs.
     */
    private fun registerEvent() {
        // Clearing first stops repeated onResult calls from stacking duplicate subscriptions. It
        // also disposes any translation request from an earlier result that is still running.
        compositeDisposable.clear()

        // When an alert is removed the snackbar is hidden. On an update or a new alert,
        // showSnackBar runs again and still checks the stored alert count. The first matching flag
        // wins.
        compositeDisposable.add(AlertEventBus.getBusInstance().toObservable()
            .subscribe(Consumer<AlertEvent> { event ->
                when {
                    event.isAlertRemoved -> hideSnackBar()
                    event.isAlertUpdated -> showSnackBar()
                    event.isShowAlert -> showSnackBar()
                }
            }, Consumer<Throwable> { it.printStackTrace() }))

        // Replaces the album item at the event's position only when its createdAt matches the
        // event's, ignoring case, so a position that now points at another item is ignored. A
        // position outside the list throws, and the catch logs it.
        compositeDisposable.add(AlbumDetailLikeUnlikeEventBus.getBusInstance().toObservable()
            .subscribe(Consumer<AlbumDetailResultEvent> { event ->

                try {
                    val albumList = viewModel.albumMediaList
                    if (albumList[event.itemPosition].createdAt != null
                        && viewModel.albumMediaList[event.itemPosition].createdAt.equals(
                            event.albumList.createdAt, true
                        )
                    ) {
                        viewModel.albumMediaList[event.itemPosition] = event.albumList
                        albumGridAdapter?.updateApproveReject(event.isApproved)
                        albumGridAdapter?.notifyDataSetChanged()
                    }

                } catch (e: Exception) {
                    BugFenderUtil.logErrorModule(e)
                    e.printStackTrace()
                }

            }))


        // Comment count changes are applied to the number currently shown, so the on-screen text
        // acts as the running total. updateCommentCount caps at 999, so a shown 999 plus one stays
        // 999 and minus one becomes 998. Events for other content ids, compared ignoring case, are
        // ignored.
        compositeDisposable.add(FeedCountUpdate.getBusInstance().toObservable()
            .subscribe(Consumer<FeedCountEvent> { event ->
                if (isAdded) {
                    if (event.contentId != null &&
                        event.contentId.equals(result.contentId, true)
                    )
                        when {
                            event.isCountDecriment ->
                                updateCommentCount(
                                    requireView().findViewById<CustomTextView_Regular>(R.id.commentCount).text.toString().toInt() - 1

                                )
                            else ->
                                updateCommentCount(
                                    requireView().findViewById<CustomTextView_Regular>(R.id.commentCount).text.toString().toInt() + 1
                                )
                        }
                }
            }, Consumer<Throwable> { it.printStackTrace() }))

        // Changes only the favourite icon and its tag; result.isFavorited keeps its old value. The
        // background is cleared before the new drawable is set.
        compositeDisposable.add(PageFavoriteUnfavoriteEventBus.getBusInstance().toObservable()
            .subscribe(Consumer<FavoriteEvent> { event ->
                if (isAdded) {
                    if (event.id == result.contentId) {
                        if (event.isMarkingFavorite) {
                            requireView().findViewById<SimpplrImageView>(R.id.favriouiteImage).tag =
                                    "enabled"
                            requireView().findViewById<SimpplrImageView>(R.id.favriouiteImage)
                                .setBackgroundResource(0)
                            requireView().findViewById<SimpplrImageView>(R.id.favriouiteImage)
                                .setBackgroundResource(R.drawable.favouritesselected_detail)
                        } else {
                            requireView().findViewById<SimpplrImageView>(R.id.favriouiteImage).tag =
                                "disabled"
                            requireView().findViewById<SimpplrImageView>(R.id.favriouiteImage)
                                .setBackgroundResource(0)
                            MyUtility.darkModeImagePlaceholderBlack60(
                                context,
                                R.drawable.favourites_detail
                            )
                            requireView().findViewById<SimpplrImageView>(R.id.favriouiteImage)
                                .setBackgroundResource(R.drawable.favourites_detail)
                        }
                    }
                }
            }))
        // The like state from the bus is applied only while the fragment is added but not visible.
        // Taps on this screen already call setLikeUnlike directly from onClick.
        compositeDisposable.add(PageLikeUnlikeEventBus.getBusInstance().toObservable()
            .subscribe(Consumer<LikeUnlikeEvent> { event ->
                if (isAdded) {
                    if (event.id == result.contentId) {
                        if (!isVisible) {
                            setLikeUnlike(event)
                        }
                    }
                }
            }))

        // Any event on this bus opens the share screen for the current result, as long as the
        // fragment is attached.
        compositeDisposable.add(ShareContentEventBus.getBusInstance().toObservable()
            .subscribe(Consumer<Any> {
                if (isAdded) {
                    launchSharePostScreen()
                }
            }, Consumer<Throwable> { it.printStackTrace() }))
        // Reports this content as seen, always tagged as PAGE whatever contentType holds.
        val contentViewEvent = ReadUnreadEvent()
        contentViewEvent.id = result.contentId
        contentViewEvent.contentType = ContentEnum.PAGE
        ContentSeenEventBus.getBusInstance().sendEvent(contentViewEvent)
    }

    /**
     * Sends an analytics event with the content type in lower case, the content id from the
     * arguments and the site id. For view events it adds content_referral_source: the "screenName"
     * argument when present, otherwise "others". If building the properties throws, for example
     * because the contentId argument is missing, the error is logged and the event is still sent
     * with whatever properties were added before the failure.
     */
    private fun sendMixPanelEvent(event: MixPanelEvents, isViewEvent: Boolean = false) {
        val props = JSONObject()
        try {
            props.put("content_type", contentType.lowercase())
            props.put("content_id", arguments?.getString("contentId")!!)
            props.put("site_id", result.site?.siteId)
            if (isViewEvent) {
                if (arguments != null) {
                    val screenName = arguments!!.getString("screenName")
                    if (screenName == null)
                        props.put("content_referral_source", "others")
                    else {
                        val jsonObject = props.put("content_referral_source", screenName)
                        if (jsonObject == null) {
                            props.put("content_referral_source", "others")
                        }
                    }
                } else {
                    props.put("content_referral_source", "others")
                }
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            BugFenderUtil.logErrorModule(exception)
        }
        MixpanelManager.getMixpanelManager().sendEventFor(event, props)
    }

    /**
     * Applies a like or unlike to the icon, both view tags and the visible count. The count comes
     * from the shown number through getLikeCount, not from result. Example: a shown "3" with a
     * like event gives 4, and a shown "1" with an unlike gives 0, which hides the count. Nothing
     * changes when the fragment isn't added or the event is for another content id.
     */
    private fun setLikeUnlike(event: LikeUnlikeEvent?) {

        if (isAdded) {
            if (event!!.id == result.contentId) {
                val newLikeCount: Int
                if (event.isLiked) {
                    requireView().findViewById<SimpplrImageView>(R.id.likeImageView).tag =
                            "likedAdded"
                    requireView().findViewById<LinearLayout>(R.id.linearLayoutLike).tag =
                            "likedAdded"
                    newLikeCount =
                        getLikeCount(
                            requireView().findViewById<CustomTextView_Regular>(
                                R.id.likeCount
                            ), true
                        )

                    MyUtility.darkModeImagePlaceholderBrand(context, R.drawable.content_liked)
                    requireView().findViewById<SimpplrImageView>(R.id.likeImageView)
                        .setImageDrawable(context?.getDrawable(R.drawable.content_liked))

                } else {
                    requireView().findViewById<SimpplrImageView>(R.id.likeImageView).tag =
                            "likedempty"
                    requireView().findViewById<LinearLayout>(R.id.linearLayoutLike).tag =
                            "likedempty"
                    newLikeCount = getLikeCount(
                        requireView().findViewById<CustomTextView_Regular>(
                            R.id.likeCount
                        ), false
                    )
                    requireView().findViewById<SimpplrImageView>(R.id.likeImageView)
                        .setImageDrawable(context?.getDrawable(R.drawable.content_like))
                    MyUtility.darkModeImagePlaceholderBlack60(context, R.drawable.content_like)
                }
                if (newLikeCount > 0) {
                    requireView().findViewById<CustomTextView_Regular>(R.id.likeCount)
                        .text = "" + newLikeCount
                    requireView().findViewById<CustomTextView_Regular>(R.id.likeCount).visibility =
                            View.VISIBLE
                    requireView().findViewById<CustomTextView_Regular>(R.id.likeCount).contentDescription =
                        context!!.getString(R.string.accessibility_like_count, "" + newLikeCount)
                } else {
                    requireView().findViewById<CustomTextView_Regular>(R.id.likeCount)
                        .text = "" + newLikeCount
                    requireView().findViewById<CustomTextView_Regular>(R.id.likeCount).visibility =
                            View.GONE
                    requireView().findViewById<CustomTextView_Regular>(R.id.likeCount).contentDescription =
                        ""
                }
            }
        }
    }

    /**
     * Drops the hide flags that hideSystemUI set but keeps the stable and fullscreen layout flags,
     * so content is still laid out behind the system bars.
     */
    private fun showSystemUI() {
        activity?.window?.decorView?.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }

    /**
     * Called before each navigation in onClick that leaves this screen. The work is delegated to
     * MyUtility.stopWebView.
     */
    private fun stopWebView() {
        MyUtility.stopWebView(requireView().findViewById(R.id.webView))
    }

    /**
     * Always makes the comments layout visible, then shows the count capped at 999, or hides just
     * the number when it is 0 or less. Example: 1500 shows "999". Values of 0 and −1 are still
     * written as text but hidden, which keeps the text parseable for the FeedCountUpdate handler.
     */
    private fun updateCommentCount(count: Int) {
        requireView().findViewById<RelativeLayout>(R.id.commentsLayout).visibility = View.VISIBLE
        var commentCount = count
        if (commentCount > 0) {
            if (commentCount >= 999)
                commentCount = 999

            requireView().findViewById<CustomTextView_Regular>(R.id.commentCount)
                .text = "" + commentCount
            requireView().findViewById<CustomTextView_Regular>(R.id.commentCount).visibility =
                    View.VISIBLE
        } else {
            requireView().findViewById<CustomTextView_Regular>(R.id.commentCount)
                .text = "" + commentCount
            requireView().findViewById<CustomTextView_Regular>(R.id.commentCount).visibility =
                    View.GONE
        }
    }

    /**
     * Links tapped in the expandable text are passed to the view model; the index is not used.
     */
    override fun clickedLink(link: String, index: Int) {
        viewModel.handleLinkClick(context, link)
    }


    /**
     * Called when an alert is removed and whenever the page is scrolled away from the top.
     */
    fun hideSnackBar() {
        requireView().findViewById<CustomTextView_Regular>(R.id.snackbarTextView).visibility =
                View.GONE
    }


    /**
     * The offset is converted from dp to pixels and added to the WebView's top before
     * scrolling.
     */
    override fun offsetValue(offSetValue: Int) {
        // Scrolls the outer NestedScrollView, not the WebView itself, and keeps x at 0.
        val toPosition = requireView().findViewById<AdvancedWebView>(R.id.webView).top + MyUtility.convertDpToPixel(
            offSetValue.toFloat()
        )
        requireView().findViewById<NestedScrollView>(R.id.nestedScrollView).scrollTo(
            0, toPosition
        )
    }

    /**
     * Handles taps on the controls registered in clickListeners. The like and favourite toggles
     * choose their direction from the view tags and need both a connection and isContentEnabled.
     * Without a connection, and only when content is enabled, the host shows a network error if it
     * is a NetworkActivity. Branches that navigate stop the WebView first.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.backbutton_action -> {
                stopWebView()
                activity!!.onBackPressed()
            }
            // The feed screen gets the site name and ids only when the site access is set and
            // isn't "unlisted". For unlisted or missing access, the site name and id are passed
            // empty and originalSiteId is left out.
            R.id.commentsLayout -> {
                stopWebView()
                if (result.site?.access != null && !result.site?.access.equals(
                        "unlisted",
                        true
                    )
                ) {
                    startActivity(
                        Intent(activity, FeedBaseActivity::class.java)
                            .putExtra("siteIsBroadcast", isSiteBroadcast)
                            .putExtra("siteName", result.site?.name)
                            .putExtra("siteId", result.site?.chatterGroupId)
                            .putExtra("contentType", "comment")
                            .putExtra("type", contentType)
                            .putExtra("lastModifiedDateTimeStamp", result.lastModifiedDateTimeStamp)
                            .putExtra("id", result.id)
                            .putExtra("originalSiteId", result.site?.siteId)
                    )
                } else
                    startActivity(
                        Intent(activity, FeedBaseActivity::class.java)
                            .putExtra("siteIsBroadcast", isSiteBroadcast)
                            .putExtra("siteName", "")
                            .putExtra("siteId", "")
                            .putExtra("contentType", "comment")
                            .putExtra("type", contentType)
                            .putExtra("lastModifiedDateTimeStamp", result.lastModifiedDateTimeStamp)
                            .putExtra("id", result.id)
                    )
            }

            R.id.userLayout -> {
                stopWebView()
                // An empty id opens the own-profile view when the author is the signed-in user,
                // compared ignoring case; otherwise the author's id is passed. The profile is
                // added on top of this fragment rather than replacing it.
                val detailFragment =
                    if (result.authoredBy.peopleId.equals(
                            SharedPreferencesManager.getPeopleId(),
                            true
                        )
                    )
                        ProfileFragmentNew.newInstance("")
                    else
                        ProfileFragmentNew.newInstance(result.authoredBy.peopleId)

                activity!!.supportFragmentManager
                    .beginTransaction()
                    .add(R.id.container_layout, detailFragment)
                    .addToBackStack("selfProfile").commit()
            }

            // Same as userLayout, but for the person who marked the content as must-read.
            R.id.mustread_user_layout -> {
                stopWebView()
                val detailFragment =
                    if (result.mustReadDetails.createdBy.peopleId.equals(
                            SharedPreferencesManager.getPeopleId(),
                            true
                        )
                    )
                        ProfileFragmentNew.newInstance("")
                    else
                        ProfileFragmentNew.newInstance(result.mustReadDetails.createdBy.peopleId)

                activity!!.supportFragmentManager
                    .beginTransaction()
                    .add(R.id.container_layout, detailFragment)
                    .addToBackStack("selfProfile").commit()
            }

            // The attached files are passed as a JSON string that Gson builds from
            // result.listOfFiles.
            R.id.showallTextView -> {
                stopWebView()
                val detailFragment = AttachedFilesFragment.newInstance(Gson().toJson(result.listOfFiles))
                activity!!.supportFragmentManager
                    .beginTransaction()
                    .add(R.id.container_layout, detailFragment)
                    .addToBackStack("selfProfile").commit()
            }

            R.id.lLayoutfavriouite -> {
                if (MyUtility.isConnected() && isContentEnabled) {
                    val requestParams = WeakHashMap<String, String>()
                    requestParams["recordId"] = result.contentId
                    // The tag, not result.isFavorited, decides the direction: "enabled" means the
                    // item is a favourite now, so this tap unbookmarks it. Only bookmarking sends
                    // an analytics event.
                    if (requireView().findViewById<SimpplrImageView>(R.id.favriouiteImage).tag == "enabled") {
                        requestParams["action"] = "unbookmark"
                        SyncServerOperations.getInstance().updateFavrioute_content(
                            requestParams, false, result.contentId,
                            ContentEnum.PAGE
                        )
                    } else {
                        requestParams["action"] = "bookmark"
                        SyncServerOperations.getInstance().updateFavrioute_content(
                            requestParams, true, result.contentId,
                            ContentEnum.PAGE
                        )
                        sendMixPanelEvent(MixPanelEvents.contentFavorite)

                    }

                } else {
                    if (activity is NetworkActivity && isContentEnabled)
                        (activity as NetworkActivity).showNetworkFailError(Throwable("ERROR_INTERNETCONNECTION"))
                }
            }
            R.id.lLayoutLike -> {
                if (MyUtility.isConnected() && isContentEnabled) {
                    // A "likedempty" tag means not liked, so the tap likes. setLikeUnlike updates
                    // the UI first, the server call follows, and only likes are sent to analytics.
                    if (requireView().findViewById<SimpplrImageView>(R.id.likeImageView).tag.toString()
                            .equals("likedempty", true)
                    ) {
                        val event = LikeUnlikeEvent()
                        event.id = result.contentId
                        event.setLiked(true)
                        setLikeUnlike(event)
                        SyncServerOperations.getInstance()
                            .likeApi(result.contentId, true, ContentEnum.PAGE)
                        sendMixPanelEvent(MixPanelEvents.contentLike)
                    } else {
                        val event = LikeUnlikeEvent()
                        event.id = result.contentId
                        event.setLiked(false)
                        setLikeUnlike(event)
                        SyncServerOperations.getInstance()
                            .likeApi(result.contentId, false, ContentEnum.PAGE)
                    }
                } else {
                    if (activity is NetworkActivity && isContentEnabled)
                        (activity as NetworkActivity).showNetworkFailError(Throwable("ERROR_INTERNETCONNECTION"))
                }
            }
            R.id.rlSharePost -> {
                if (isContentEnabled) {
                    stopWebView()
                    launchSharePostScreen()
                }
            }
            R.id.mustReadButton -> {
                context?.let { viewModel.mustReadConfirm(it) }
            }
            R.id.approveButton -> {
                if (MyUtility.isConnected()) {
                    // Clearing the moderation flag in the arguments makes any later loadMore, such
                    // as a pull to refresh, fetch the content outside moderation mode. The success
                    // dialog is shown right after approvePressed returns.
                    arguments!!.putBoolean(isContentForModeration, false)
                    context?.let {
                        viewModel.approvePressed(
                            it,
                            result.title
                        )
                    }
                    DialogUtil().sucessErrorDialog(
                        context, false, R.string.content_status_approved
                    )
                } else {
                    if (activity is NetworkActivity)
                        (activity as NetworkActivity).showNetworkFailError(Throwable("ERROR_INTERNETCONNECTION"))
                }
            }
            R.id.rejectButton -> {
                context?.let { viewModel.showRejectionDialog(it, result.title) }
            }
            // Passes the full media list together with the number of items the grid adapter holds
            // now; nothing happens when the adapter is null.
            R.id.albumShowMore -> {
                val listCount = albumGridAdapter?.getCount()
                if (listCount != null)
                    viewModel.showAllAlbumMediaItems(
                        result.listOfMedia, listCount
                    )
            }
        }
    }

    /**
     * Only tablet album screens recompute columnWidth on a configuration change; every other case
     * applies the existing width again. The adapter must exist, since it is dereferenced with !!.
     */
    override fun onConfigurationChanged(configuration: Configuration) {
        super.onConfigurationChanged(configuration)
        if (MyUtility.isTablet()) {
            if (contentType.equals("album", true)) {
                InitilizeGridLayout()
            }
        }
        albumGridAdapter!!.setColumnWidth(columnWidth)
        albumGridAdapter!!.notifyDataSetChanged()
    }

    /**
     * The view model is scoped to this fragment and built by BaseViewModelFactory with the
     * "pageRepository" key, so it outlives view recreation while the fragment instance lives.
     * binding.pageDetail exposes it to the layout's binding expressions, and lifecycleOwner lets
     * those expressions follow its LiveData.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_page_detail, container, false
        )
        binding.lifecycleOwner = this
        viewModel = ViewModelProviders.of(this, BaseViewModelFactory("pageRepository")).get(PageViewModel::class.java)
        binding.pageDetail = viewModel
        return binding.root
    }

    /**
     * Clearing here stops bus events from reaching a destroyed view, because their handlers call
     * requireView. The container is cleared, not disposed, so a recreated view can subscribe again.
     */
    override fun onDestroyView() {
        compositeDisposable.clear()
        TranslationRepository.getInstance()?.clearRepository()
        super.onDestroyView()
    }


    /**
     * Runs showSnackBar again so that an alert count changed while away is reflected, then applies
     * MyUtility's dark-mode handling to the shared action icons.
     */
    override fun onResume() {
        showSnackBar()
        MyUtility.darkModeImagePlaceholderBlack60(context, R.drawable.content_like)
        MyUtility.darkModeImagePlaceholderBlack60(context, R.drawable.translated_by_google)
        MyUtility.darkModeImagePlaceholderBlack60(context, R.drawable.content_comment)
        MyUtility.darkModeImagePlaceholderBlack60(context, R.drawable.favourites_detail)
        MyUtility.darkModeImagePlaceholderBlack60(context, R.drawable.content_share)
        MyUtility.darkModeImagePlaceholder(context, R.drawable.arrow_right)
        super.onResume()
    }

    /**
     * Wires the screen: reads contentType, styles the brand-coloured controls, configures the
     * WebView, starts the fetch, registers clicks and then observes the view model. Observers use
     * viewLifecycleOwner, so they stop with the view. pageLiveData delivers its latest value once
     * its observer becomes active, so a fetch that finishes before that point is still drawn.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast has no null check, so a missing contentType argument throws here. Every later
        // use of the lateinit contentType depends on this line.
        contentType = arguments?.get("contentType") as String


        val gradientDrawable = GradientDrawable()
        gradientDrawable.gradientType = GradientDrawable.RECTANGLE
        gradientDrawable.setStroke(
            MyUtility.convertDpToPixel(1f, context),
            SharedPreferencesManager.getBrandColor()
        )
        gradientDrawable.cornerRadius = MyUtility.convertDpToPixel(4f, context).toFloat()
        gradientDrawable.shape = GradientDrawable.RECTANGLE
        gradientDrawable.setColor(SharedPreferencesManager.getBrandColor())
        requireView().findViewById<Button>(R.id.mustReadButton).background = gradientDrawable

        // Replacing "#" in the brand colour string with "#10" turns "#RRGGBB" into the ARGB form
        // "#10RRGGBB", giving a faint fill in the brand colour. A brand string that already
        // carries alpha would produce ten hex digits, which Color.parseColor rejects with an
        // exception.
        val lightmodeOpacity = "#10"
        val bgTransparentDrawable = GradientDrawable()
        bgTransparentDrawable.gradientType = GradientDrawable.RECTANGLE
        bgTransparentDrawable.setStroke(
            MyUtility.convertDpToPixel(1f, context),
            SharedPreferencesManager.getBrandColor()
        )
        bgTransparentDrawable.cornerRadius = MyUtility.convertDpToPixel(5f, context).toFloat()
        bgTransparentDrawable.shape = GradientDrawable.RECTANGLE
        bgTransparentDrawable.setColor(
            Color.parseColor(SharedPreferencesManager.getBrandColorString().replace("#", lightmodeOpacity))
        )
        requireView().findViewById<LinearLayout>(R.id.mustread_user_layout).background =
            bgTransparentDrawable

        // Outline drawable for the album show-more button: it has a brand-colour stroke but no
        // fill colour.
        val drawableborder = GradientDrawable()
        drawableborder.gradientType = GradientDrawable.RECTANGLE
        drawableborder.setStroke(
            MyUtility.convertDpToPixel(1f, context),
            SharedPreferencesManager.getBrandColor()
        )
        drawableborder.cornerRadius = MyUtility.convertDpToPixel(4f, context).toFloat()
        drawableborder.shape = GradientDrawable.RECTANGLE

        requireView().findViewById<Button>(R.id.albumShowMore)
            .setTextColor(SharedPreferencesManager.getBrandColor())
        requireView().findViewById<Button>(R.id.albumShowMore).background = drawableborder

        requireView().findViewById<Toolbar>(R.id.toolbar)
            .setBackgroundColor(SharedPreferencesManager.getBrandColor())

        requireView().findViewById<CustomTextView_Semibold>(R.id.showallTextView)
            .setTextColor(SharedPreferencesManager.getBrandColor())
        // loadWebview configures the view before loadMore starts the fetch, and clickListeners
        // needs the views to be inflated already.
        loadWebview()
        loadMore()
        clickListeners()
        val seemoreLabel = simpplr.getInstance().resources.getString(R.string.common_see_more)
        expandCollapseTextView =
            ExpandCollapseTextView(this, 3, seemoreLabel)

        // Each delivery replaces result, passes the author id to the album adapter, ends the
        // pull-to-refresh state and redraws through onResult. The analytics view event is sent
        // only once per view model, because isViewEventSent lives there and survives view
        // recreation.
        viewModel.pageLiveData.observe(viewLifecycleOwner, Observer<Result> { data ->
            result = data
            albumGridAdapter?.setAuthorPeopleId(data.authoredBy?.peopleId)
            viewModel.isPullToRefresh().value = false
            onResult()
            if (!viewModel.isViewEventSent) {
                viewModel.isViewEventSent = true
                sendMixPanelEvent(MixPanelEvents.contentView, true)
            }
        })

        val recyclerViewLayoutManager =
            GridLayoutManager(activity, if (MyUtility.isTablet()) 4 else 3)
        recyclerViewLayoutManager.isAutoMeasureEnabled = true
        // columnWidth must be computed before the adapter below is built, because it is passed in
        // as the cell width.
        InitilizeGridLayout()
        // The adapter gets the moderation flag, the "albumMediaId" argument and the view model's
        // albumMediaList. The observer below only calls notifyDataSetChanged when that list
        // changes.
        albumGridAdapter = context?.let {
            GridViewImageAdapter(
                arguments!!.getBoolean(isContentForModeration),
                arguments!!.getString("albumMediaId"),
                it,
                viewModel.albumMediaList,
                columnWidth
            )
        }

        viewModel.albumMediaObserver.observe(viewLifecycleOwner, Observer<List<AlbumMedia>> { data ->
            albumGridAdapter!!.notifyDataSetChanged()
        })
        requireView().findViewById<ExpandableHeightGridView>(R.id.gridView)
            .adapter = albumGridAdapter

        // true stops the shimmer on both skeleton layouts, and false starts it on both.
        viewModel.skeletonLayoutEnable.observe(viewLifecycleOwner, Observer<Boolean> { skeletonAnimationEnable ->
            if (skeletonAnimationEnable) {
                requireView().findViewById<CustomShimmerFrameLayout>(R.id.skeletonLayout)
                    .hideShimmer()
                requireView().findViewById<CustomShimmerFrameLayout>(R.id.skeletonLayoutAlbum)
                    .hideShimmer()
            } else {
                requireView().findViewById<CustomShimmerFrameLayout>(R.id.skeletonLayout)
                    .showShimmer(true)
                requireView().findViewById<CustomShimmerFrameLayout>(R.id.skeletonLayoutAlbum)
                    .showShimmer(true)
            }
        })

        // The must-read description arrives as a parsed jsoup Document and is passed on as its
        // html() string.
        viewModel.mustReadViewtTopdescription.observe(viewLifecycleOwner, Observer<Document> { data ->
            expandCollapseTextView!!.setTextViewHTMLMustread(
                requireView().findViewById<CustomTextView_Regular>(R.id.mustReadTopDescription),
                data.html()
            )
        })


        viewModel.isBroadcast.observe(viewLifecycleOwner, Observer<Boolean> { data ->
            isSiteBroadcast = data
        })

        // Built only when a context exists; filesRecyclerViewAdapter is lateinit, so the setup
        // below assumes this block ran. The adapter is given the WebView and
        // viewModel.filesListThree.
        context?.let {
            filesRecyclerViewAdapter = ContentDetail_File_Fragment_Adapter(
                true,
                requireView().findViewById(R.id.webView), viewModel.filesListThree, it
            )
            requireView().findViewById<Button>(R.id.approveButton)
                .setTextColor(it.getColor(R.color.warning1))
        }
        requireView().findViewById<RecyclerView>(R.id.filesRecyclerView).layoutManager =
            LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.filesRecyclerView).itemAnimator =
            DefaultItemAnimator()
        requireView().findViewById<RecyclerView>(R.id.filesRecyclerView).adapter =
            filesRecyclerViewAdapter
        requireView().findViewById<RecyclerView>(R.id.filesRecyclerView).isNestedScrollingEnabled =
            false

        // context!! throws if the fragment is detached. The adapter is given
        // viewModel.relatedContent, and the observer below refreshes it.
        val releatedRecyclerAdapter = RelatedContentAdapter(viewModel.relatedContent, context!!)
        requireView().findViewById<RecyclerView>(R.id.relatedContentRecyclerview).adapter =
            releatedRecyclerAdapter
        val snapHelper = SnapToBlock(1)
        // On every update, a new horizontal layout manager sized from the current relatedContent
        // count is installed, and the snap helper is attached again.
        viewModel.relatedContentListing
            .observe(viewLifecycleOwner, Observer<ArrayList<Latest>> { relatedLatestContentList ->
                requireView().findViewById<RecyclerView>(R.id.relatedContentRecyclerview).layoutManager =
                    PreLoadingLinearLayoutManager(
                        viewModel.relatedContent.size,
                        context, LinearLayoutManager.HORIZONTAL, false
                    )
                snapHelper.attachToRecyclerView(requireView().findViewById(R.id.relatedContentRecyclerview))
                releatedRecyclerAdapter.notifyDataSetChanged()
            })

        // Only album screens link the bottom bar to the grid. A VISIBLE bar calls
        // updateApproveReject(true); any other value, including null, calls it with false.
        if (contentType.equals("album", true)) {
            viewModel.likeFavoriteShareCommentBottomBarVisiblity
                .observe(viewLifecycleOwner, Observer<Int> { visibility ->
                    if (visibility != null && visibility == View.VISIBLE)
                        albumGridAdapter?.updateApproveReject(true)
                    else
                        albumGridAdapter?.updateApproveReject(false)
                })
        }
        viewModel.isContentEnabled.observe(viewLifecycleOwner, Observer<Boolean> {
            isContentEnabled = it
        })

        // Empty lists skip the refresh, so rows already shown stay until a non-empty list arrives.
        viewModel.filesviewListOfFiles.observe(viewLifecycleOwner, Observer<List<ListOfFile>> { data ->
            if (data.isNotEmpty())
                filesRecyclerViewAdapter.notifyDataSetChanged()
        })

        // LinkMovementMethod makes the clickable spans in the site name and topics respond to
        // taps.
        requireView().findViewById<TextView>(R.id.siteName).setMovementMethod(
            LinkMovementMethod.getInstance()
        )

        requireView().findViewById<CustomTextView_Semibold>(R.id.topicsTextView).setMovementMethod(
            LinkMovementMethod.getInstance()
        )

        // Handles navigation events from the view model and does nothing offline. "category" opens
        // the site's pages for that category when both ids are valid. "people" opens either the
        // own or another profile, depending on a comparison with the signed-in user id. "site"
        // opens site detail by chatter group id when the id is one, and by site id otherwise.
        // Other share types are ignored.
        viewModel.siteCatogoryClick.observe(viewLifecycleOwner, Observer<SharedPost> { post ->
            if (MyUtility.CheckInternetConnectivity(context)) {
                when (post?.shareType) {
                    "category" ->
                        if (MyUtility.isValidString(post.siteID) && MyUtility.isValidString(post.categoryID)) {
                            val detailFragment: BaseFragment =
                                Sites_DashBoard_Pages_PageDetail_Activity.newInstance(
                                    post.siteID, post.categoryID, post.siteName
                                )
                            // commitAllowingStateLoss lets the transaction go through even after
                            // state was saved, at the cost that it may be lost on restore.
                            activity!!.supportFragmentManager
                                .beginTransaction()
                                .add(R.id.container_layout, detailFragment)
                                .addToBackStack("eventDetail").commitAllowingStateLoss()
                        }
                    "people" -> {
                        // A null user id ends this observer call without navigating.
                        val userId = post.userID ?: return@Observer
                        if (userId.equals(SharedPreferencesManager.getsfUserId(), true))
                            context!!.startActivity(
                                Intent(context, DetailActivity_All::class.java)
                                    .putExtra("comingFrom", "contentFeed")
                                    .putExtra("contentType", "SelfProfile")
                            )
                        else
                            context!!.startActivity(
                                Intent(context, DetailActivity_All::class.java)
                                    .putExtra("peopleId", userId).putExtra("comingFrom", "contentFeed")
                                    .putExtra("contentType", "OtherProfile")
                            )
                    }
                    "site" -> {
                        when {
                            MyUtility.isChattergroupId(post.siteID) ->
                                context!!.startActivity(
                                    Intent(context, SiteDetailBase_Activity::class.java)
                                        .putExtra("contentType", "SiteRequest")
                                        .putExtra("chatterGroupId", post.siteID)
                                        .putExtra("title", post.siteName)
                                        .putExtra("landTo", "0")
                                )
                            else ->
                                context!!.startActivity(
                                    Intent(context, SiteDetailBase_Activity::class.java)
                                        .putExtra("contentType", "SiteRequest")
                                        .putExtra("siteId", post.siteID)
                                        .putExtra("title", post.siteName)
                                        .putExtra("categoryName", "")
                                        .putExtra("siteId", post.siteID)
                                        .putExtra("isAccessRequested", false)
                                        .putExtra("isFeatured", false)
                                )
                        }

                    }

                }
            }
        })

        // A refresh while the view model is still loading is ignored; otherwise the content is
        // fetched again with the pull-to-refresh flag set.
        requireView().findViewById<PullRefreshLayout>(R.id.activity_main_swipe_refresh_layout)
            .setOnRefreshListener(object :
                PullRefreshLayout.OnRefreshListener {
                override fun onRefresh() {
                    if (!viewModel.isLoading)
                        loadMore(true)
                }

                override fun onRefreshDistance(distance: Int, fraction: Float) {
                }
            })

        // Any scroll enables the refresh layout again and ends a running refresh animation. The
        // alert snackbar is shown only at the very top, where scrollY is 0, and hidden once the
        // page is scrolled.
        requireView().findViewById<NestedScrollView>(R.id.nestedScrollView).setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { _: NestedScrollView, _: Int,
                  scrollY: Int, _: Int,
                  _: Int ->
                MyUtility.print("page scrolling $scrollY")
                if (requireView().findViewById<PullRefreshLayout>(R.id.activity_main_swipe_refresh_layout) != null) {
                    requireView().findViewById<PullRefreshLayout>(R.id.activity_main_swipe_refresh_layout).isEnabled =
                            true
                    requireView().findViewById<PullRefreshLayout>(R.id.activity_main_swipe_refresh_layout).completeRefresh()
                }
                if (scrollY > 0)
                    hideSnackBar()
                else
                    showSnackBar()
            })

    }




    override fun setPullToRefresh(value: Boolean) {
        viewModel.isPullToRefreshRequire = true
    }

    /**
     * Shows the alert bar while the stored alert count is above zero, and hides it otherwise.
     * Tapping it opens the alert bottom sheet on the host, which must be a BaseActivity or the
     * cast throws.
     */
    fun showSnackBar() {
        if (SharedPreferencesManager.getInstance().alertCount > 0) {
            MyUtility.setTextViewDrawableColor(requireView().findViewById<CustomTextView_Regular>(R.id.snackbarTextView))
            requireView().findViewById<CustomTextView_Regular>(R.id.snackbarTextView).visibility =
                View.VISIBLE
            requireView().findViewById<CustomTextView_Regular>(R.id.snackbarTextView)
                .setOnClickListener {
                    (activity as BaseActivity).showAlertBottomSheet(false)
                }
        } else
            hideSnackBar()

    }

    /**
     * Runs only when translation is enabled: it detects the title's language on the io scheduler
     * and handles the result on the main thread. The original title and body are copied under the
     * detected code. The translate bar is shown when that code differs from userLanguage, ignoring
     * case, and LocaleManager has a display name for it. Example: userLanguage "en" with detected
     * "de" shows the bar and calls handleTranslation, while detected "EN" turns
     * isToShowTranslation off. Detection errors are only printed.
     */
    fun translateString(context: Context) {
        if (isToShowTranslation) {
            // Added to compositeDisposable, so a new result or onDestroyView cancels a detection
            // that is still running before its handler can reach requireView.
            compositeDisposable.add(TranslationRepository.getInstance()!!
                .fetchSourceLanguage(titleString["defaultKey"]!!)?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(Consumer<String> { integer ->
                    contentLanguage = integer
                    // Requires that onResult already stored the "defaultKey" entries; a null
                    // detected code throws here.
                    titleString[contentLanguage!!] = titleString["defaultKey"]!!
                    bodyContent[contentLanguage!!] = bodyContent["defaultKey"]!!
                    if (!userLanguage.equals(contentLanguage, true) &&
                        MyUtility.isValidString(
                            LocaleManager().getLanguageText(
                                context,
                                contentLanguage
                            )
                        )
                    ) {
                        isToShowTranslation = true
                        requireView().findViewById<LinearLayout>(R.id.layoutTranslateView).visibility =
                                View.VISIBLE
                    } else {
                        isToShowTranslation = false
                    }
                    if (isToShowTranslation) {
                        handleTranslation(context)
                    }

                }, Consumer<Throwable> { it.printStackTrace() })!!)
        }

    }

    /**
     * Shows fullscreen web content by laying the view the page supplies over the activity's decor
     * view, and removes it again on hide. The decor view must be a FrameLayout and the fragment
     * must be attached, since both are cast or dereferenced with !!.
     */
    inner class MyWebChromeclient : WebChromeClient() {

        /**
         * State of the current fullscreen view: the view itself, the system UI flags read when it
         * was shown, and the callback that must be told when it is hidden.
         */
        private var mCustomView: View? = null
        private var mOriginalSystemUiVisibility: Int = 0
        private var mCustomViewCallback: CustomViewCallback? = null

        /**
         * Removes the fullscreen view, restores the saved flags, tells WebView through the
         * callback that the view is gone, and then applies showSystemUI. Calling it with no saved
         * callback throws because of the !!.
         */
        override fun onHideCustomView() {

            (activity!!.window.decorView as FrameLayout).removeView(this.mCustomView)
            this.mCustomView = null

            activity!!.window.decorView.systemUiVisibility = this.mOriginalSystemUiVisibility

            mCustomViewCallback!!.onCustomViewHidden()


            this.mCustomViewCallback = null
            showSystemUI()
        }

        /**
         * A second show request while a view is already up hides the current view instead of
         * stacking another.
         */
        override fun onShowCustomView(paramView: View?, paramCustomViewCallback: CustomViewCallback?) {
            if (this.mCustomView != null) {
                onHideCustomView()
                return
            }
            hideSystemUI()
            this.mCustomView = paramView
            this.mOriginalSystemUiVisibility = activity!!.window.decorView.systemUiVisibility
            this.mCustomViewCallback = paramCustomViewCallback

            (activity!!.window.decorView as FrameLayout).addView(
                this.mCustomView, FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
            )
        }
    }

    /**
     * Returning true tells WebView not to load any navigation itself, so link taps inside the body
     * don't navigate it. Loads started through loadUrl or loadData do not go through this method.
     */
    private class MywebView : WebViewClient() {

        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            return true
        }
    }

    /**
     * Does nothing here; the toolbar back button goes through onClick instead.
     */
    override fun onBackTap() {
        /* NoOp*/
    }
}
