/*
 * Renders a mixed feed held in one untyped list as RecyclerView rows: carousel blocks, content
 * cards, a site header with favourite and follow controls, and a loading footer. getItemViewType
 * classifies each element by its runtime class and, for carousels, by layoutType.
 * onCreateViewHolder inflates the matching layout and onBindViewHolder sends the holder to one
 * fill method per kind. Carousel rows host a nested horizontal RecyclerView whose adapter is
 * rebuilt on every bind. When touch exploration is on, the carousel rows also get arrow buttons
 * that step through items. Content cards open DetailActivity_All with extras chosen by content
 * type.
 */
package com.oblalin.aurora.home.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.oblalin.aurora.BackendOperations.SyncServerOperations
import com.oblalin.aurora.Model.Activity.Carousal_new.CarousalItemsModel
import com.oblalin.aurora.Model.Sites.SiteDashBoard.SiteAbout.SiteResultData
import com.oblalin.aurora.Navigationdrawer.A_Home.DetailActivity_All
import com.oblalin.aurora.NetworkActivity
import com.oblalin.aurora.R
import com.oblalin.aurora.home.viewmodel.SiteFollowMemberViewmodel
import com.oblalin.aurora.modelnew.home.CarousalResultStandard
import com.oblalin.aurora.modelnew.home.contentListing.Latest
import com.oblalin.aurora.network.PicassoUtility
import com.oblalin.aurora.notification.handlers.NavigationOnClick
import com.oblalin.aurora.utils.Firebase.RemoteConfig.BugFenderUtil
import com.oblalin.aurora.utils.MyUtility
import com.oblalin.aurora.utils.RatioLayoutManager
import com.oblalin.aurora.utils.Slider.NormalRecyclerAdapter
import com.oblalin.aurora.utils.Slider.ShowcaseRecyclerAdapter
import com.oblalin.aurora.utils.SnapToBlock
import com.oblalin.aurora.utils.Slider.StandardRecyclerAdapter
import com.oblalin.aurora.utils.manager.SharedPreferencesManager
import com.oblalin.aurora.views.ProgressViewHolder

import java.util.Locale
import java.util.WeakHashMap

/**
 * dataList is read by index on every call and never copied, so the owner must call the
 * RecyclerView notify methods after changing it. siteId being a valid string switches the click
 * analytics name from home to site dashboard, and it is forwarded to every carousel adapter.
 * siteFollowMemberViewmodel may be null only if the list never contains a SiteResultData.
 */
class HomeAdapter(
    private val siteFollowMemberViewmodel: SiteFollowMemberViewmodel?,
    private var siteId: String,
    private val dataList: ArrayList<Any>,
    val context: Context,
    private val navigationOnClick: NavigationOnClick
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The view-type codes must stay distinct. getItemViewType, onCreateViewHolder and
     * onBindViewHolder all compare against these same fields, so changing one value changes it for
     * all three at once.
     */
    private val ITEM_VIEW_TYPE_CAROUSAL_SHOWCASE = 1
    private var ITEM_VIEW_TYPE_CAROUSAL_STANDARD = 0
    private val ITEM_VIEW_TYPE_CAROUSAL_MOBILE = 2
    private val ITEM_VIEW_TYPE_LIST = 3
    private val ITEM_VIEW_TYPE_SITE_FOLLOW_LAYOUT = 4
    private val ITEM_VIEW_TYPE_FOOTER = 5
    /**
     * Shared by every carousel row's arrow listeners. Each click first reloads it from that row's
     * layout manager, so a value left behind by another row does not affect the result.
     */
    var currentCount: Int = 0

    /**
     * Wires the left and right arrows of a carousel row for screen-reader users and hides both
     * arrows otherwise. Call it after the slider's layout manager is set, because every lookup
     * casts that layout manager to LinearLayoutManager. It compares adapter positions against
     * list.size, so the inner adapter is expected to show one row per list entry.
     */
    private fun accessiblityCode(
        list: ArrayList<CarousalItemsModel>,
        showcase: HomeAdapter.SliderViewHolderShowcase
    ) {
        // Touch exploration is the mode a screen reader such as TalkBack turns on. Arrow
        // navigation is only offered in that mode.
        val accessibilityManager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        if (accessibilityManager.isTouchExplorationEnabled) {
            // maxCount is captured once per bind, so the listeners keep using the size the list
            // had when the row was bound.
            val maxCount = list.size

            // At bind time the slider may not be laid out yet, and the position may then be -1
            // (RecyclerView.NO_POSITION). That still passes the check below. Any index from 0 to
            // maxCount - 1 passes it as well, so the right arrow is shown whenever this branch
            // runs.
            currentCount = (showcase.showcaseSlider.layoutManager!! as LinearLayoutManager).findLastVisibleItemPosition()
            if (currentCount < maxCount) {
                showcase.arrowRight.visibility = View.VISIBLE
            }
            // Advances past the last visible item. Example with 5 items where the last visible
            // index is 2: 2 + 1 < 5, so the slider scrolls to 3 and the left arrow appears. A
            // later click that reaches index 4 (maxCount - 1) hides the right arrow and moves
            // focus to the left arrow.
            showcase.arrowRight.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    currentCount = (showcase.showcaseSlider.layoutManager!! as LinearLayoutManager).findLastVisibleItemPosition()
                    // The + 1 guard stops a click on the last item from scrolling past the end.
                    if (currentCount + 1 < maxCount) {
                        // The pre-increment updates currentCount before scrolling, so the end
                        // check below sees the new index.
                        showcase.showcaseSlider.scrollToPosition(++currentCount)
                        // Focus is moved to the left arrow before the right one becomes invisible
                        // to the reader, so the screen reader does not lose its place.
                        if (currentCount == maxCount - 1) {
                            showcase.arrowRight.visibility = View.INVISIBLE
                            showcase.arrowLeft.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                            showcase.arrowLeft.requestFocus()
                        }
                        showcase.arrowLeft.visibility = View.VISIBLE

                    }
                }
            })
            // Mirrors the right arrow, but works from the first visible item. Reaching index 0
            // hides the left arrow and hands focus to the right arrow.
            showcase.arrowLeft.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    currentCount = (showcase.showcaseSlider.layoutManager!! as LinearLayoutManager).findFirstVisibleItemPosition()
                    // Index 0 is the lower bound. A click while the first visible item is 0 does
                    // nothing.
                    if (currentCount - 1 >= 0) {
                        showcase.showcaseSlider.scrollToPosition(--currentCount)
                        if (currentCount == 0) {
                            showcase.arrowLeft.visibility = View.INVISIBLE
                            showcase.arrowRight.requestFocus()
                            showcase.arrowRight.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                        }
                        showcase.arrowRight.visibility = View.VISIBLE

                    }
                }
            })
        }else{
            // GONE rather than INVISIBLE, so without a screen reader the arrows take no layout
            // space. This also resets arrows that a recycled holder showed while the reader was
            // on.
            showcase.arrowRight.visibility = View.GONE
            showcase.arrowLeft.visibility = View.GONE
        }
    }


    /**
     * Fills a content card from a Latest element. If the element is not a Latest, or has a null
     * title or type, nothing is bound and the recycled views keep their previous state. The four
     * type branches set the label, the date block and the image. Shared steps then handle the
     * title, the must-read badge, the seen background and the click target.
     */
    @SuppressLint("SetTextI18n")
    private fun homeListData(holder: ActivityLatestViewHolder, i: Int) {

        val latest = dataList[i] as? Latest
        if (latest != null && latest.title != null && latest.type != null) {
            // The subtitle shows the formatted publish date. modifiedAt is passed alongside
            // publishAt to the formatter. When publishAt is null or empty the subtitle is hidden.
            if (latest.publishAt != null && latest.publishAt.isNotEmpty())
            {
                holder.textViewsubTitle.visibility = View.VISIBLE
                holder.textViewsubTitle.text = MyUtility.formatToYesterdayOrToday_New_FullModel(latest.publishAt, latest.modifiedAt, context, true)
            }else{
                holder.textViewsubTitle.visibility = View.GONE
            }

            // Only tablet holders have the event range and description views initialised (see
            // ActivityLatestViewHolder). Every access to those four fields must stay inside an
            // isTablet() check, or lateinit throws.
            if(MyUtility.isTablet()){
                holder.eventTimeDateUI.visibility = View.GONE
                if (MyUtility.isValidString(latest.excerpt)) {
                    holder.textViewDescription.visibility = View.VISIBLE
                    holder.textViewDescription.text = latest.excerpt
                } else {
                    holder.textViewDescription.visibility = View.GONE
                }
                // On tablets with an author name, this replaces the plain date set above with the
                // combined author-and-date string resource, using the same formatted date.
                if(MyUtility.isValidString(latest.authorName)){
                    if (latest.publishAt != null && latest.publishAt.isNotEmpty())
                    {
                        holder.textViewsubTitle.visibility = View.VISIBLE
                        val formatedDate = context.getString(R.string.feed_grouped_content_by_on,
                                latest.authorName, MyUtility.formatToYesterdayOrToday_New_FullModel(latest.publishAt, latest.modifiedAt, context, true))
                        holder.textViewsubTitle.text = formatedDate
                    }else{
                        holder.textViewsubTitle.visibility = View.GONE
                    }
                }
            }

            // Type matching ignores case. A type that matches none of the four branches leaves the
            // type label, date block and image views as the recycled holder had them.
            if (latest.type.equals("Event", ignoreCase = true))
            {
                holder.buttonPageType.text = context.resources.getString(R.string.content_list_type_event)
                holder.dateLayout.visibility = View.VISIBLE
                holder.imageTitleMain.visibility = View.GONE
                holder.frameimagePlaceHolder.visibility = View.GONE
                holder.imageviewPlaceHolder.visibility = View.GONE
                holder.textViewsubTitle.visibility = View.GONE
                // The calendar tile is filled from startsAt first. If a timezoneName is present, a
                // valid standardizedEvent overwrites it below.
                if (latest.startsAt != null && latest.startsAt.isNotEmpty()) {
                    holder.monthDate.text = MyUtility.getEventCalendarDate(latest.startsAt, true, context)
                    holder.monthMonth.text = MyUtility.getEventCalendarMonth(latest.startsAt, true, context)
                }
                // With a timezone name, the subtitle carries standardizedEvent.startDate verbatim
                // and the tile uses its monthDate. Without one, only tablets get the detailed date
                // and time range.
                if (MyUtility.isValidString(latest.timezoneName))
                {
                    // If standardizedEvent or its startDate is missing, the subtitle stays hidden
                    // from the line above and the tile keeps the startsAt values.
                    if (latest.standardizedEvent != null  && MyUtility.isValidString(latest.standardizedEvent!!.startDate))
                    {
                        holder.textViewsubTitle.visibility = View.VISIBLE
                        holder.textViewsubTitle.text = latest.standardizedEvent!!.startDate
                        holder.textViewsubTitle.tag = context.getString(R.string.accessibility)
                        holder.monthDate.text = MyUtility .getEventCalendarDate(latest.standardizedEvent!!.monthDate)
                        holder.monthMonth.text=  MyUtility.getEventCalendarMonth(latest.standardizedEvent!!.monthDate)
                    }
                }else {
                    // Picks one of four layouts from isMultiDay and isAllDay. Multi-day all-day
                    // gives "start - end" with the all-day label. All-day gives one date with the
                    // all-day label. Multi-day timed gives a date range plus "time - time". A
                    // plain event gives one date plus "time - time". The start date drops the year
                    // only when the event spans days.
                    if (MyUtility.isTablet()) {
                        holder.textViewDescription.visibility = View.GONE
                        holder.eventTimeDateUI.visibility = View.VISIBLE
                        if (latest.isMultiDay && latest.isAllDay) {
                            if (MyUtility.isValidString(latest.startsAt) && MyUtility.isValidString(latest.endsAt)) {
                                holder.topViewEventFromToDate.text = (MyUtility.getMultiDayEvent_DateFromat_new_WithoutYear(latest.startsAt)
                                        + " - " + MyUtility.getMultiDayEvent_DateFromat_new_2(latest.endsAt))
                                holder.bottomViewEventFromToTime.text =
                                    context.resources.getString(R.string.event_all_day)
                            }
                        } else if (latest.isAllDay) {
                            // An all-day event needs only startsAt. Every other case needs both
                            // startsAt and endsAt, or the range text is left unchanged.
                            if (MyUtility.isValidString(latest.startsAt)) {
                                holder.topViewEventFromToDate.text = MyUtility.getMultiDayEvent_DateFromat_new_2(latest.startsAt)
                                holder.bottomViewEventFromToTime.text = context.resources.getString(R.string.event_all_day)
                            }
                        } else if (latest.isMultiDay) {
                            if (MyUtility.isValidString(latest.startsAt) && MyUtility.isValidString(latest.endsAt)) {
                                holder.topViewEventFromToDate.text = (MyUtility.getMultiDayEvent_DateFromat_new_WithoutYear(latest.startsAt)
                                        + " - " + MyUtility.getMultiDayEvent_DateFromat_new_2(latest.endsAt))
                                holder.bottomViewEventFromToTime.text = (MyUtility.getTime_new_withoutOffset(latest.startsAt)
                                        + " - " + MyUtility.getTime_new_withoutOffset(latest.endsAt))
                            }
                        } else {
                            if (MyUtility.isValidString(latest.startsAt) && MyUtility.isValidString(latest.endsAt)) {
                                holder.topViewEventFromToDate.text = MyUtility.getMultiDayEvent_DateFromat_new_2(latest.startsAt)
                                holder.bottomViewEventFromToTime.text = (MyUtility.getTime_new_withoutOffset(latest.startsAt)
                                        + " - " + MyUtility.getTime_new_withoutOffset(latest.endsAt))
                            }
                        }
                        // The tag is set even when no range text was written above, because the
                        // branches skip only the text when dates are missing.
                        holder.bottomViewEventFromToTime.tag = context.getString(R.string.accessibility)
                    }
                    // This tag is applied only on the no-timezone path. The timezone path tags the
                    // subtitle instead.
                    holder.textViewTitleMain.tag = context.getString(R.string.accessibility)
                }

            } else if (latest.type.equals("Album", ignoreCase = true)) {
                // An album uses imgUrl while a page or blog post uses imgLandscapeUrl. The
                // placeholder is shown before loading starts so the frame is never empty while the
                // request is pending.
                holder.buttonPageType.text = context.resources.getString(R.string.content_list_type_album)
                holder.dateLayout.visibility = View.GONE
                if (latest.imgUrl != null && latest.imgUrl!!.isNotEmpty()) {
                    holder.imageTitleMain.visibility = View.VISIBLE
                    holder.frameimagePlaceHolder.visibility = View.VISIBLE
                    holder.imageviewPlaceHolder.visibility = View.VISIBLE
                    MyUtility.darkModeImagePlaceholder(context, holder.imageviewPlaceHolder, R.drawable.album_placeholder_content)
                    holder.imageviewPlaceHolder.setBackgroundResource(R.drawable.album_placeholder_content)
                    // The load runs asynchronously. If the holder is recycled before the callback
                    // fires, the callback still writes into this holder.
                    PicassoUtility. PicassoUtilityBuilder( (latest.imgUrl), holder.imageTitleMain)
                        .setTransformation(MyUtility.getTransformation(context))
                        .setCallbacks(object : PicassoUtility.PicassoLoadingCallBacks {
                            override fun success() {
                            }

                            // On failure the image view is hidden and the placeholder is restored.
                            // This path applies only the background resource and does not repeat
                            // the darkModeImagePlaceholder call.
                            override fun error(e: Exception) {
                                holder.imageTitleMain.visibility = View.GONE
                                holder.frameimagePlaceHolder.visibility = View.VISIBLE
                                holder.imageviewPlaceHolder.visibility = View.VISIBLE
                                holder.imageviewPlaceHolder.setBackgroundResource(R.drawable.album_placeholder_content)
                            }
                        }).build().loadImage()
                } else {
                    holder.imageTitleMain.visibility = View.GONE
                    holder.frameimagePlaceHolder.visibility = View.VISIBLE
                    holder.imageviewPlaceHolder.visibility = View.VISIBLE
                    MyUtility.darkModeImagePlaceholder(context, holder.imageviewPlaceHolder, R.drawable.album_placeholder_content)
                    holder.imageviewPlaceHolder.setBackgroundResource(R.drawable.album_placeholder_content)
                }
            } else if (latest.type.equals("Page", ignoreCase = true)) {
                holder.buttonPageType.text = context.resources.getString(R.string.content_list_type_page)
                holder.dateLayout.visibility = View.GONE
                // Same pattern as albums, with the page placeholder drawable.
                if (latest.imgLandscapeUrl != null && latest.imgLandscapeUrl!!.isNotEmpty()) {
                    holder.imageTitleMain.visibility = View.VISIBLE
                    holder.frameimagePlaceHolder.visibility = View.VISIBLE
                    holder.imageviewPlaceHolder.visibility = View.VISIBLE
                    MyUtility.darkModeImagePlaceholder(context, holder.imageviewPlaceHolder, R.drawable.page_placeholder_content)
                    holder.imageviewPlaceHolder.setBackgroundResource(R.drawable.page_placeholder_content)
                    PicassoUtility. PicassoUtilityBuilder( (latest.imgLandscapeUrl), holder.imageTitleMain)
                        .setTransformation(MyUtility.getTransformation(context))
                        .setCallbacks(object : PicassoUtility.PicassoLoadingCallBacks {
                            // Only the page branch hides the placeholder frame when the image
                            // loads. Album and blog branches leave it visible after success.
                            override fun success() {
                                holder.frameimagePlaceHolder.visibility = View.GONE
                            }

                            // Restores the page placeholder the same way the album error path
                            // does.
                            override fun error(e: Exception) {
                                holder.imageTitleMain.visibility = View.GONE
                                holder.frameimagePlaceHolder.visibility = View.VISIBLE
                                holder.imageviewPlaceHolder.visibility = View.VISIBLE
                                holder.imageviewPlaceHolder.setBackgroundResource(R.drawable.page_placeholder_content)
                            }
                        }).build().loadImage()
                } else {
                    holder.imageTitleMain.visibility = View.GONE
                    holder.frameimagePlaceHolder.visibility = View.VISIBLE
                    holder.imageviewPlaceHolder.visibility = View.VISIBLE
                    MyUtility.darkModeImagePlaceholder(context, holder.imageviewPlaceHolder, R.drawable.page_placeholder_content)
                    holder.imageviewPlaceHolder.setBackgroundResource(R.drawable.page_placeholder_content)
                }
            } else if (latest.type.equals("blog_post", ignoreCase = true) || latest.type.equals("BlogPost", ignoreCase = true)) {
                // Both "blog_post" and "BlogPost" are accepted. The click handler repeats the same
                // two-spelling match.
                holder.dateLayout.visibility = View.GONE
                holder.buttonPageType.text = context.resources.getString(R.string.content_list_type_blog)
                // A missing or empty landscape URL skips loading and goes straight to the blog
                // placeholder.
                if (latest.imgLandscapeUrl != null && latest.imgLandscapeUrl!!.isNotEmpty()) {
                    holder.imageTitleMain.visibility = View.VISIBLE
                    holder.frameimagePlaceHolder.visibility = View.VISIBLE
                    holder.imageviewPlaceHolder.visibility = View.VISIBLE
                    MyUtility.darkModeImagePlaceholder(context, holder.imageviewPlaceHolder, R.drawable.blog_placeholder_content)
                    holder.imageviewPlaceHolder.setBackgroundResource(R.drawable.blog_placeholder_content)
                    PicassoUtility. PicassoUtilityBuilder( (latest.imgLandscapeUrl), holder.imageTitleMain)
                        .setTransformation(MyUtility.getTransformation(context))
                        .setCallbacks(object : PicassoUtility.PicassoLoadingCallBacks {
                            override fun success() {
                            }

                            override fun error(e: Exception) {
                                holder.imageTitleMain.visibility = View.GONE
                                holder.frameimagePlaceHolder.visibility = View.VISIBLE
                                holder.imageviewPlaceHolder.visibility = View.VISIBLE
                                holder.imageviewPlaceHolder.setBackgroundResource(R.drawable.blog_placeholder_content)
                            }
                        }).build().loadImage()
                } else {
                    holder.imageTitleMain.visibility = View.GONE
                    holder.frameimagePlaceHolder.visibility = View.VISIBLE
                    holder.imageviewPlaceHolder.visibility = View.VISIBLE
                    MyUtility.darkModeImagePlaceholder(context, holder.imageviewPlaceHolder, R.drawable.blog_placeholder_content)
                    holder.imageviewPlaceHolder.setBackgroundResource(R.drawable.blog_placeholder_content)
                }
            }

            // The outer check already excludes a null title, so only an empty title reaches the
            // GONE branch. The content description appends the heading suffix, so screen readers
            // announce the title as a heading.
            if (latest.title != null && latest.title!!.isNotEmpty())
            {
                holder.textViewTitleMain.visibility = View.VISIBLE
                holder.textViewTitleMain.text = latest.title
                holder.textViewTitleMain.contentDescription = (holder.textViewTitleMain.text.toString() +
                        context.getString(R.string.accessibility_heading))
            }else{
                holder.textViewTitleMain.visibility = View.GONE
            }


            // The badge appears only for unread must-read items. Its label is upper-cased with the
            // device's default locale.
            if (latest.isMustRead && !latest.hasRead) {
                holder.buttonMustread.visibility = View.VISIBLE
                holder.buttonMustread.text = (context.resources.getString(R.string.content_list_tag_must_read)).uppercase(Locale.getDefault())
            } else {
                holder.buttonMustread.visibility = View.GONE
            }
            // Seen items get the systemgrey6 background. Both branches set a colour, so a recycled
            // row never keeps the previous item's colour.
            if (latest.hasSeen) {
                holder.lmainLayout.setBackgroundColor( ContextCompat.getColor(context, R.color.systemgrey6))
            } else {
                holder.lmainLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
            }

            // The listener captures this bind's latest, so a click opens the item that was bound
            // last into this row.
            holder.lmainLayout.setOnClickListener(object : View.OnClickListener {
                @SuppressLint("SuspiciousIndexing")
                override fun onClick(v: View) {
                    try {
                        if (latest != null) {
                            // The screen name is decided at click time from siteId, so it follows
                            // the adapter's current siteId rather than the one at bind time.
                            var screenName = "home_dashbaord"
                            // A valid siteId means the feed belongs to a single site. Otherwise it
                            // is the global home feed.
                            if(MyUtility.isValidString(siteId)){
                                screenName = "site_dashbaord"
                            }else{
                                screenName = "home_dashbaord"
                            }
                            // Every branch targets DetailActivity_All and differs in the
                            // contentType extra. Events, pages and albums also pass
                            // showApprovreject = false. Albums add an empty mediaId.
                            if (latest.type.equals("Event", ignoreCase = true)) {
                                val intent =
                                    Intent(context, DetailActivity_All::class.java)
                                        .putExtra("contentType", "EventDetail")
                                        .putExtra("showApprovreject", false)
                                        .putExtra("title", latest.title)
                                        .putExtra("contentId", latest.contentId)
                                        .putExtra("screenName", screenName)
                               context.startActivity(intent)
                            } else if (latest.type.equals("Album", ignoreCase = true)) {
                                val intent =
                                    Intent(context, DetailActivity_All::class.java)
                                        .putExtra("contentType", "AlbumDetail")
                                        .putExtra("showApprovreject", false)
                                        .putExtra("title", latest.title)
                                        .putExtra("mediaId", "")
                                        .putExtra("contentId", latest.contentId)
                                        .putExtra("screenName", screenName)
                                // The album intent is the only one carrying a mediaId extra.
                                context.startActivity(intent)
                            } else if (latest.type.equals("Page", ignoreCase = true) ) {
                                val intent =
                                    Intent(context, DetailActivity_All::class.java)
                                        .putExtra("contentType", "PageDetail")
                                        .putExtra("showApprovreject", false)
                                        .putExtra("title", latest.title)
                                        .putExtra("contentId", latest.contentId)
                                        .putExtra("screenName", screenName)
                                context.startActivity(intent)
                            }
                            else if (latest.type.equals("blog_post", ignoreCase = true) || latest.type.equals("BlogPost", ignoreCase = true)) {
                                // The blog intent omits showApprovreject, so the receiving screen
                                // falls back to its own default for that extra.
                                val intent = Intent(context, DetailActivity_All::class.java)
                                        .putExtra("contentType", "BlogDetail")
                                        .putExtra("title", latest.title)
                                        .putExtra("contentId", latest.contentId)
                                        .putExtra("screenName", screenName)
                                context.startActivity(intent)
                            }
                        }
                    } catch (e: ArrayIndexOutOfBoundsException) {
                        // Only ArrayIndexOutOfBoundsException is caught and logged through
                        // BugFenderUtil. Any other exception from building or starting the intent
                        // propagates to the click dispatcher.
                        e.printStackTrace()
                        BugFenderUtil.logErrorModule(e)
                    }
                }
            })
            // The must-read badge is disabled so it acts only as a label. Taps fall through to the
            // row's own click listener.
            holder.buttonMustread.isEnabled = false

        }
    }



    /**
     * Binds a carousel whose layoutType is exactly "Standard". Unlike the other two carousel
     * binders, it also passes the row position to StandardRecyclerAdapter.
     */
    private fun standardSliderFillData(position: Int, holder: SliderViewHolderShowcase) {
        val carousalItems = dataList[position] as? CarousalResultStandard
        // A missing carousel or an empty carousalData list skips the whole bind. The slider then
        // keeps whatever adapter and arrows a previous bind left on this holder.
        val list: ArrayList<CarousalItemsModel>? = carousalItems?.carousalData
        if (list != null && list.size > 0) {
            // A new layout manager and adapter are created on every bind. This discards the
            // previous scroll position of the inner slider.
            holder.showcaseSlider.layoutManager = RatioLayoutManager(context, RecyclerView.HORIZONTAL, false)
            val recyclerShowcaseAdapter = StandardRecyclerAdapter(position, siteId, list, context)
            holder.showcaseSlider.adapter = recyclerShowcaseAdapter
            // The arrow wiring must follow the layout manager assignment, because it reads
            // positions from that manager.
            accessiblityCode(list, holder)
        }
    }



    /**
     * Binds a carousel whose layoutType is exactly "Showcase". It is inflated from
     * slider_view_showcase and is the only carousel using a plain LinearLayoutManager.
     */
    private fun showcaseSliderFillData(position: Int, holder: SliderViewHolderShowcase) {
        val carousalItems = dataList[position] as? CarousalResultStandard

        val list : ArrayList<CarousalItemsModel>? = carousalItems?.carousalData
        if (list != null && list.size > 0) {
            holder.showcaseSlider.layoutManager =
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // ShowcaseRecyclerAdapter gets siteId and the items but, unlike the standard adapter,
            // no row position.
            val recyclerShowcaseAdapter = ShowcaseRecyclerAdapter(siteId, list, context)
            holder.showcaseSlider.adapter = recyclerShowcaseAdapter
            accessiblityCode(list, holder)
        }
    }


    /**
     * Binds every carousel whose layoutType is neither "Showcase" nor "Standard", including a null
     * layoutType. It shares slider_view_standard with the standard carousel but uses
     * NormalRecyclerAdapter.
     */
    private fun normalOldSlider(holder: SliderViewHolderShowcase, position: Int) {
        val carousalItems = dataList[position] as? CarousalResultStandard
        val list: ArrayList<CarousalItemsModel>? = carousalItems?.carousalData

        if (list != null && list.size > 0) {
            // Uses the same RatioLayoutManager as the standard carousel, so the
            // LinearLayoutManager cast in the arrow code applies here too.
            holder.showcaseSlider.layoutManager = RatioLayoutManager(context, RecyclerView.HORIZONTAL, false)
            val recyclerShowcaseAdapter = NormalRecyclerAdapter(siteId, list, context)
            holder.showcaseSlider.adapter = recyclerShowcaseAdapter
            accessiblityCode(list, holder)
        }
    }

    /**
     * Binds the site header row: the favourite toggle, the member or follower count, and the
     * follow or membership controls, which are handed to the view model.
     */
    @SuppressLint("SetTextI18n")
    private fun siteLatestTagView(i: Int, holdser: LatestTagViewHolder) {
        // The !! below relies on getItemViewType returning the site-follow type only for
        // SiteResultData elements.
        val siteResultData: SiteResultData? = dataList[i] as? SiteResultData
        // The check uses the size of the whole feed, so carousels and the footer are counted too.
        // For example, a header plus one card is 2, so the header is hidden.
        if (dataList.size < 3) {
            // hide the latest header when the list holds fewer than three items
            holdser.lLayoutLatest_ll.visibility = View.GONE
        } else {
            holdser.lLayoutLatest_ll.visibility = View.VISIBLE
        }
        MyUtility.darkModeImagePlaceholderDarkGrey(context, R.drawable.favourites_profile_unselected)
        MyUtility.darkModeImagePlaceholderBlack60(context, R.drawable.user)

        // The ImageView tag ("enabled" or "disabled") is the state the click handler reads, so it
        // must be written together with the drawable on every bind.
        if (siteResultData!!.isFavorited) {
            holdser.imagefavouriteIcon.tag = "enabled"
            holdser.imagefavouriteIcon.setBackgroundResource(R.drawable.favourite_colour_28)
        } else {
            holdser.imagefavouriteIcon.tag = "disabled"
            holdser.imagefavouriteIcon.setBackgroundResource(R.drawable.favourites_profile_unselected)
        }

        // Toggles the favourite optimistically. The tag, the model flag and the server call are
        // updated first, then the icon is redrawn from isFavorited. No rollback is shown here if
        // the server call fails.
        holdser.rlayoutimagefavouriteIcon.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Offline taps change nothing. An error is shown only when the context is a
                // NetworkActivity, and any other host ignores the tap silently.
                if (MyUtility.isConnected()) {
                    // The request parameters carry siteId and an action of "addfavorite" or
                    // "removefavorite". The boolean passed alongside matches the new favourite
                    // state.
                    val parms: MutableMap<String?, String?> = WeakHashMap<String?, String?>()
                    parms.put("siteId", siteResultData.siteId)
                    // The current state is read from the tag rather than from siteResultData. The
                    // two are written together, so they agree.
                    if (holdser.imagefavouriteIcon.tag.toString()
                            .equals("enabled", ignoreCase = true)
                    ) {
                        holdser.imagefavouriteIcon.tag = "disabled"
                        parms.put("action", "removefavorite")
                        siteResultData.isFavorited = false
                        // The model object is mutated in place. The favourite state therefore
                        // survives rebinding this row without a reload.
                        SyncServerOperations.getInstance()
                            .updateFavrioute_sites(parms, false, siteResultData.siteId)
                    } else {
                        holdser.imagefavouriteIcon.tag = "enabled"
                        parms.put("action", "addfavorite")
                        siteResultData.isFavorited = true
                        SyncServerOperations.getInstance()
                            .updateFavrioute_sites(parms, true, siteResultData.siteId)
                    }

                    MyUtility.darkModeImagePlaceholderDarkGrey(context, R.drawable.favourites_profile_unselected)

                    // Redraws from the model flag just set, so the tag and drawable end in the
                    // same state the branch above chose.
                    if (siteResultData.isFavorited) {
                        holdser.imagefavouriteIcon.tag = "enabled"
                        holdser.imagefavouriteIcon.setBackgroundResource(R.drawable.favourite_colour_28)
                    } else {
                        holdser.imagefavouriteIcon.tag = "disabled"
                        holdser.imagefavouriteIcon.setBackgroundResource(R.drawable.favourites_profile_unselected)
                    }
                } else {
                    if (context is NetworkActivity) {
                        (context as NetworkActivity).showNetworkFailError(
                            Throwable(
                                "ERROR_INTERNETCONNECTION"
                            )
                        )
                    }
                }
            }
        })

        // When the follower feature is on, public sites show followerCount and every other access
        // value shows members. When the feature is off, members is always used. For example, a
        // public site with followerCount 42 shows "42". The access comparison is case-sensitive.
        if (SharedPreferencesManager.getIsSiteMemberFollowersEnabled()){
            if (siteResultData.access.equals("public")){
                // The count is turned into a string before validation. "0" is written only when
                // isValidString rejects that string.
                if (MyUtility.isValidString("${siteResultData.followerCount}")){
                    holdser.textViewNoOfPeople.setText("${siteResultData.followerCount}")
                }else{
                    holdser.textViewNoOfPeople.setText("0")
                }
            }else{
                if (MyUtility.isValidString("${siteResultData.members}")) {
                    holdser.textViewNoOfPeople.setText("${siteResultData.members}")
                } else {
                    holdser.textViewNoOfPeople.text="0"
                }
            }
        }else{
            if (MyUtility.isValidString("${siteResultData.members}")){
                holdser.textViewNoOfPeople.setText("${siteResultData.members}")
            }else{
                holdser.textViewNoOfPeople.setText("0")
            }
        }
        // The view model drives the follow button and the membership-requested label, tagged with
        // the site dashboard screen name. A null view model throws here, so any adapter whose list
        // holds a SiteResultData must receive one.
        siteFollowMemberViewmodel!!.siteRequestMethod(
            holdser.membershipRequested,holdser.btnFollow,context, siteResultData, "site_dashbaord")
    }

    /**
     * The footer is an ordinary list element, so it counts toward the size like any content row.
     */
    override fun getItemCount(): Int {
        return dataList.size
    }


    /**
     * Classifies by runtime class in a fixed order: carousel, site header, content item, then
     * footer for anything else, including null elements.
     */
    override fun getItemViewType(position: Int): Int {

        return if (dataList[position] is CarousalResultStandard) {
            val carousalnew = dataList[position] as? CarousalResultStandard
            // The layoutType comparison is case-sensitive. "showcase" in lower case, or any
            // unknown value, falls through to the mobile carousel type.
            if (carousalnew!=null && carousalnew.layoutType.equals("Showcase", ignoreCase = false)) {
                ITEM_VIEW_TYPE_CAROUSAL_SHOWCASE
            }else if(carousalnew!=null && carousalnew.layoutType.equals("Standard", ignoreCase = false)) {
                ITEM_VIEW_TYPE_CAROUSAL_STANDARD
            }
            else {
                ITEM_VIEW_TYPE_CAROUSAL_MOBILE
            }

        } else if (dataList[position] is SiteResultData) {
            // A SiteResultData always maps to the site header type, regardless of its position in
            // the list.
            ITEM_VIEW_TYPE_SITE_FOLLOW_LAYOUT
        } else if (dataList[position] is Latest) {
            ITEM_VIEW_TYPE_LIST
        } else
        {
            // Any element that is not one of the three model classes renders as the loading
            // footer.
            ITEM_VIEW_TYPE_FOOTER
        }
    }


    /**
     * Sends each holder to its fill method by the view type it was created with, so the casts
     * below hold as long as onCreateViewHolder builds the matching holder class for each type.
     */
    @SuppressLint("SetTextI18n", "NewApi", "WrongConstant")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        MyUtility.darkModeImagePlaceholderBlack60(context, R.drawable.url_placeholder)
        MyUtility.darkModeImagePlaceholderGrey(context, R.drawable.link_placeholder_feed)
        // holder.itemViewType is the type the holder was created for. It equals
        // getItemViewType(position) for the position being bound.
        val type = holder.itemViewType
        if (type == ITEM_VIEW_TYPE_LIST) {
            homeListData(holder as ActivityLatestViewHolder, position)
        } else if (type == ITEM_VIEW_TYPE_CAROUSAL_MOBILE) {
            normalOldSlider(holder as SliderViewHolderShowcase, position)
        }else if (type == ITEM_VIEW_TYPE_CAROUSAL_STANDARD) {
            standardSliderFillData(position, holder as SliderViewHolderShowcase)
        }
          else if (type == ITEM_VIEW_TYPE_CAROUSAL_SHOWCASE) {
            showcaseSliderFillData(position, holder as SliderViewHolderShowcase)
        }  else if (type == ITEM_VIEW_TYPE_SITE_FOLLOW_LAYOUT) {
            siteLatestTagView(position, holder as LatestTagViewHolder)
        } else if (type == ITEM_VIEW_TYPE_FOOTER) {
            // The footer spinner is shown and set indeterminate only while a connection is
            // reported. Offline it is hidden so the list does not appear to be loading.
            if (MyUtility.isConnected()) {
                holder as ProgressViewHolder
                holder.progressBar.visibility = View.VISIBLE
                holder.progressBar.isIndeterminate = true
            }else{
                val progressViewHolder = holder as ProgressViewHolder
                progressViewHolder.progressBar.visibility = View.GONE
            }
        }
    }


    /**
     * The inflated layout decides which holder fields exist, so each type must keep its layout and
     * holder class paired here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        val contentItemViewHolder: RecyclerView.ViewHolder
        if (type == ITEM_VIEW_TYPE_LIST) {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.content_adapter_layout_newdesign, parent, false)
            contentItemViewHolder = ActivityLatestViewHolder(v)
        } else if (type == ITEM_VIEW_TYPE_CAROUSAL_MOBILE) {
            // Mobile and standard carousels share slider_view_standard. They differ only in the
            // adapter set at bind time.
            val vi = LayoutInflater.from(parent.context).inflate(R.layout.slider_view_standard, parent, false)
            contentItemViewHolder = SliderViewHolderShowcase(vi)
        } else if (type == ITEM_VIEW_TYPE_CAROUSAL_STANDARD) {
            val vi = LayoutInflater.from(parent.context).inflate(R.layout.slider_view_standard, parent, false)
            contentItemViewHolder = SliderViewHolderShowcase(vi)
        } else if (type == ITEM_VIEW_TYPE_CAROUSAL_SHOWCASE) {
            // Only the showcase type inflates slider_view_showcase. It still uses the same holder
            // class, so that layout must contain recyclerViewShowcase and both arrow ids.
            val vi = LayoutInflater.from(parent.context).inflate(R.layout.slider_view_showcase, parent, false)
            contentItemViewHolder = SliderViewHolderShowcase(vi)
        } else if (type == ITEM_VIEW_TYPE_SITE_FOLLOW_LAYOUT) {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.latest_tag_layout, parent, false)
            contentItemViewHolder = LatestTagViewHolder(v)
        }else if (type == ITEM_VIEW_TYPE_FOOTER) {
            val loadingView = LayoutInflater.from(parent.context).inflate(R.layout.item_progress_bar, parent, false)
            contentItemViewHolder =  ProgressViewHolder(loadingView)
        }
        else {
            // Unknown types get a progress holder, matching the footer. onBindViewHolder then
            // binds nothing for them, because no branch matches.
            val loadingView = LayoutInflater.from(parent.context).inflate(R.layout.item_progress_bar, parent, false)
             contentItemViewHolder = ProgressViewHolder(loadingView)
        }
        return contentItemViewHolder
    }

    /**
     * Holds the views of one content card. The event date range, time range, description and their
     * container are looked up only on tablets. On phones those four fields stay uninitialised and
     * must not be read.
     */
    class ActivityLatestViewHolder : RecyclerView.ViewHolder {
        lateinit var topViewEventFromToDate: TextView
        lateinit var bottomViewEventFromToTime: TextView
        lateinit var textViewDescription   : TextView
        lateinit var eventTimeDateUI: RelativeLayout
        lateinit var textViewTitleMain: TextView
        lateinit var buttonMustread: TextView
        lateinit var monthMonth: TextView
        lateinit var monthDate: TextView
        lateinit var imageTitleMain: ImageView
        lateinit var imageviewPlaceHolder: ImageView
        lateinit var frameimagePlaceHolder: FrameLayout
        lateinit var buttonPageType: TextView
        lateinit var textViewsubTitle: TextView
        lateinit var dateLayout: LinearLayout
        lateinit var lmainLayout: LinearLayout


        constructor(view: View) : super(view) {
            // The tablet check here must match the checks in homeListData. A layout variant with
            // those ids is expected only on tablets.
            if (MyUtility.isTablet()){
                topViewEventFromToDate = view.findViewById(R.id.eventFromToDate)
                bottomViewEventFromToTime = view.findViewById(R.id.eventFromToTime)
                textViewDescription = view.findViewById(R.id.textViewDescription)
                eventTimeDateUI = view.findViewById(R.id.eventTimeDateUI)
            }
            textViewTitleMain = view.findViewById(R.id.textViewContentTitle)
            buttonMustread = view.findViewById(R.id.buttonMustread)
            monthMonth = view.findViewById(R.id.monthMonth)
            monthDate = view.findViewById(R.id.monthDate)
            imageTitleMain = view.findViewById(R.id.imageTitleMain)
            imageviewPlaceHolder = view.findViewById(R.id.imageviewPlaceHolder)
            frameimagePlaceHolder = view.findViewById(R.id.frameimagePlaceHolder)
            buttonPageType = view.findViewById(R.id.buttonContentType)
            textViewsubTitle = view.findViewById(R.id.textViewDate)
            dateLayout = view.findViewById(R.id.dateLayout)
            lmainLayout = view.findViewById(R.id.lmainLayout)
        }
    }

    /**
     * Holds the site header views. The count is reset to "0" and the follow button is tinted with
     * the brand colour once per holder, at creation rather than on each bind.
     */
    class LatestTagViewHolder : RecyclerView.ViewHolder {
        lateinit var textViewNoOfPeople: TextView
        lateinit var imagefavouriteIcon: ImageView
        lateinit var membershipRequested : TextView
        lateinit var btnFollow : TextView
        lateinit var rlayoutimagefavouriteIcon: RelativeLayout
        lateinit var lLayoutLatest_ll: LinearLayout

        constructor(view: View) : super(view) {
            textViewNoOfPeople = view.findViewById(R.id.textViewNoOfPeople)
            // This initial "0" stays visible only until siteLatestTagView writes the real count.
            textViewNoOfPeople.setText("0")
            imagefavouriteIcon = view.findViewById(R.id.imagefavouriteIcon)
            // The inflated layout must contain these two ids, or the lateinit fields receive null.
            membershipRequested = view.findViewById(com.oblalin.aurora.R.id.membershipRequested)
            btnFollow = view.findViewById(com.oblalin.aurora.R.id.btnFollow)
            // Follow button text uses the brand colour stored in SharedPreferencesManager. It is
            // read once at holder creation, so a later brand change affects only newly created
            // holders.
            btnFollow.setTextColor(SharedPreferencesManager.getBrandColor())
            btnFollow.isEnabled = true
            rlayoutimagefavouriteIcon = view.findViewById(R.id.rlayoutimagefavouriteIcon)
            lLayoutLatest_ll = view.findViewById(R.id.lLayoutLatest_ll)
        }
    }

    /**
     * Shared by all three carousel types. Each bind replaces the inner adapter and layout manager
     * but reuses the arrows and the snap helper.
     */
    class SliderViewHolderShowcase : RecyclerView.ViewHolder {
        lateinit var showcaseSlider: RecyclerView
        lateinit var arrowLeft: ImageView
        lateinit var arrowRight: ImageView

        constructor(itemView: View) : super(itemView) {
            showcaseSlider = itemView.findViewById(R.id.recyclerViewShowcase)
            // The snap helper is attached once, when the holder is created. Rebinding with a new
            // layout manager does not attach it again.
            val snapToBlock = SnapToBlock()
            snapToBlock.attachToRecyclerView(showcaseSlider)
            arrowLeft = itemView.findViewById(R.id.arrow_left)
            arrowRight = itemView.findViewById(R.id.arrow_right)
        }

    }
}
