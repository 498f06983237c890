/*
 * Binds a list of favourited content items (events, albums, pages and blog posts) into
 * RecyclerView rows. A null entry in the list stands for a loading row, which is drawn as an
 * indeterminate progress bar. setData replaces the whole list, getItemViewType splits entries into
 * ITEM and LOADING, onCreateViewHolder inflates the matching layout, and onBindViewHolder hands
 * item rows to configureViewHolder. That method fills in the type label, date, description, image
 * or calendar block for each content type, wires the favourite toggle to FavouriteListener, and
 * opens DetailActivity_All on a tap. containsReadContent changes an item's hasRead flag in place,
 * and that flag affects the must-read background only when the row is bound again.
 */
package com.oblalin.aurora.favourites.content.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.oblalin.aurora.Navigationdrawer.A_Home.DetailActivity_All
import com.oblalin.aurora.NetworkActivity
import com.oblalin.aurora.R
import com.oblalin.aurora.binding.BindableAdapter
import com.oblalin.aurora.databinding.ContentAdapterLayoutNewdesignBinding
import com.oblalin.aurora.databinding.ItemProgressBarBinding
import com.oblalin.aurora.favourites.FavouriteListener
import com.oblalin.aurora.i10.LocaleManager
import com.oblalin.aurora.modelnew.home.contentListing.Latest
import com.oblalin.aurora.network.PicassoUtility
import com.oblalin.aurora.utils.Firebase.Analytics.FireBaseAnalytics
import com.oblalin.aurora.utils.Firebase.RemoteConfig.BugFenderUtil
import com.oblalin.aurora.utils.MyUtility
import com.oblalin.aurora.utils.manager.SharedPreferencesManager
import com.oblalin.aurora.viewmodels.eventViewModel.EventStandardViewModel
import java.util.Locale

/**
 * showFavoriteIcons does two jobs: it shows or hides the favourite toggle, and it selects the
 * image source (true uses item.imgUrl, false uses MyUtility.getSearchImage(item)).
 * eventStandardViewModel is asked for event dates when an item has a timezone name but no
 * precomputed start date. context supplies strings and colours, starts detail activities and shows
 * the offline error.
 */
class FavouriteContentAdapter(
    var showFavoriteIcons: Boolean,
    var eventStandardViewModel: EventStandardViewModel,
    private val favouriteListener: FavouriteListener,
    val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), BindableAdapter<ArrayList<Latest>> {

    var isLoading: Boolean = false
    /**
     * View type codes. A non-null entry maps to ITEM (0) and a null entry to LOADING (1).
     * onCreateViewHolder treats every code other than ITEM as a progress row.
     */
    private val ITEM = 0
    private val LOADING = 1
    /**
     * Backing list whose null slots are loading placeholders, so adapter positions match
     * RecyclerView positions, including the spinner row.
     */
    private val listContent: MutableList<Latest?> = mutableListOf()

    /**
     * Fills one content row. It does nothing for a ProgressViewHolder or for a null slot. Beyond
     * the favourite toggle, it sets nothing unless the item has both a title and a type.
     */
    private fun configureViewHolder(vh: RecyclerView.ViewHolder, position: Int) {
        if (vh is FavouriteContentViewHolder) {
            MyUtility.darkModeImagePlaceholderDarkGrey(
                context,
                R.drawable.favourites_profile_unselected
            )
            val item = listContent[position]
            if (item != null) {
                // With favourite icons on, the icon's tag records the current state as "enabled"
                // or "disabled". The click handler reads this tag, not item.isFavorited, to decide
                // the next action.
                if (showFavoriteIcons) {
                    vh.binding.rLayoutFavorite.visibility = View.VISIBLE
                    if (item.isFavorited) {

                        vh.binding.imageViewFavourite.tag = "enabled"
                        vh.binding.imageViewFavourite.setBackgroundResource(R.drawable.favourite_colour_28)
                    } else {
                        vh.binding.imageViewFavourite.tag = "disabled"
                        vh.binding.imageViewFavourite.setBackgroundResource(R.drawable.favourites_profile_unselected)
                    }
                } else {
                    // Hiding the toggle still leaves the click listener below attached to the
                    // hidden layout.
                    vh.binding.rLayoutFavorite.visibility = View.GONE
                }
                // The listener captures item and vh from this bind. A later bind of the same
                // holder installs a new listener that replaces this one.
                vh.binding.rLayoutFavorite.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(
                        v: View?
                    ) {
                        // The tag flips before the listener call, so a second tap sends the
                        // opposite action without waiting for the first request. Example: tag
                        // "enabled" becomes "disabled" and the listener gets ("unbookmark",
                        // false); tapping again gives ("bookmark", true). Only the tag changes
                        // here; the drawable is chosen on bind from item.isFavorited.
                        if (MyUtility.isConnected()) {
                            val favouriteAction: String
                            var isFavorite = false
                            if (vh.binding.imageViewFavourite.tag == "enabled") {

                                vh.binding.imageViewFavourite.tag = "disabled"
                                favouriteAction = "unbookmark"
                            } else {
                                vh.binding.imageViewFavourite.tag = "enabled"
                                favouriteAction = "bookmark"
                                isFavorite = true
                            }

                            favouriteListener.handleFavouriteClick(
                                item.contentId,
                                favouriteAction, isFavorite, item.type
                            )
                        } else {

                            // Offline taps leave the tag unchanged. The error is shown only when
                            // the hosting context is a NetworkActivity; otherwise the tap has no
                            // visible effect.
                            if (context is NetworkActivity) {
                                context.showNetworkFailError(Throwable("ERROR_INTERNETCONNECTION"))
                            }
                        }
                    }
                })

                // Rows whose item lacks a title or a type get no date, type label, image, title or
                // click-through. Only the favourite toggle above is set for them.
                if (item.title != null && item.type != null) {
                    // Default date line built from publishAt and modifiedAt. On tablets with an
                    // author name it is overwritten below, and for events it is hidden and may be
                    // replaced.
                    if (item.publishAt != null && item.publishAt!!.isNotEmpty()) {
                        vh.binding.textViewDate.visibility = View.VISIBLE
                        vh.binding.textViewDate.text = MyUtility.formatToYesterdayOrToday_New_FullModel(
                            item.publishAt,
                            item.modifiedAt,
                            context, true
                        )
                    } else {
                        vh.binding.textViewDate.visibility = View.GONE
                    }
                    // The tablet block runs for every content type before the type branches. The
                    // event branch can later hide the description and show the time block again.
                    // The nullable bindings (eventTimeDateUI, textViewDescription,
                    // eventFromToDate, eventFromToTime) are checked before each use.
                    if (MyUtility.isTablet()) {
                        if (vh.binding.eventTimeDateUI != null) {
                            vh.binding.eventTimeDateUI.visibility = View.GONE
                        }

                        if (MyUtility.isValidString(item.excerpt)) {
                            if (vh.binding.textViewDescription != null) {
                                vh.binding.textViewDescription.visibility = View.VISIBLE
                            }
                            if (vh.binding.textViewDescription != null) {
                                vh.binding.textViewDescription.setText(item.excerpt)
                            }
                        } else {
                            if (vh.binding.textViewDescription != null) {
                                vh.binding.textViewDescription.visibility = View.GONE
                            }
                        }

                        // With an author, the date line becomes the feed_grouped_content_by_on
                        // string, filled with the author and the same formatted date as above.
                        // Without publishAt the line is hidden, even when an author exists.
                        if (MyUtility.isValidString(item.authorName)) {
                            if (item.publishAt != null && item.publishAt!!.isNotEmpty()) {
                                vh.binding.textViewDate.visibility = View.VISIBLE
                                val description = context.getString(
                                    R.string.feed_grouped_content_by_on, item.authorName, MyUtility.formatToYesterdayOrToday_New_FullModel(
                                        item.publishAt,
                                        item.modifiedAt,
                                        context,true
                                    )
                                )
                                vh.binding.textViewDate.text = description
                            } else {
                                vh.binding.textViewDate.visibility = View.GONE
                            }
                        }
                    }

                    // Type matching ignores case. A type that matches none of the four branches
                    // gets no type label, image or calendar update, and tapping it only logs the
                    // analytics event.
                    if (item.type.equals("Event", ignoreCase = true)) {
                        vh.binding.buttonContentType.text =
                            context.resources.getString(R.string.content_list_type_event)
                                .uppercase(Locale.getDefault())
                        vh.binding.dateLayout.visibility = View.VISIBLE
                        // The calendar day and month are written from startsAt only when startsAt
                        // is non-empty.
                        if (item.startsAt != null && item.startsAt!!.isNotEmpty()) {
                            vh.binding.monthDate.text =
                                MyUtility.getEventCalendarDate(item.startsAt, true, context)
                            vh.binding.monthMonth.text =
                                MyUtility.getEventCalendarMonth(item.startsAt, true, context)
                        }
                        // Events show the calendar block instead of an image. The date line is
                        // hidden here and is shown again only by the standardized-date path below.
                        vh.binding.imageTitleMain.visibility = View.GONE
                        vh.binding.frameimagePlaceHolder.visibility = View.GONE
                        vh.binding.imageviewPlaceHolder.visibility = View.GONE
                        vh.binding.textViewDate.visibility = View.GONE
                        // With a timezone name, a precomputed standardizedEvent.startDate is shown
                        // directly, and the calendar block is redrawn from its monthDate,
                        // overriding the startsAt values set above. Without that start date, the
                        // view model receives this row's position with the raw timing, locale and
                        // user time zone, and the date line stays hidden after this bind.
                        if (MyUtility.isValidString(item.timezoneName)) {
                            if (item.standardizedEvent != null && MyUtility.isValidString(
                                    item?.standardizedEvent?.startDate
                                )
                            ) {
                                vh.binding.textViewDate.visibility = View.VISIBLE
                                vh.binding.textViewDate.text = item.standardizedEvent?.startDate
                                vh.binding.textViewDate.tag =
                                    context.getString(R.string.accessibility)


                                vh.binding.monthDate.text =
                                    MyUtility.getEventCalendarDate(item.standardizedEvent?.monthDate)
                                vh.binding.monthMonth.text =
                                    MyUtility.getEventCalendarMonth(item.standardizedEvent?.monthDate)
                            } else {
                                eventStandardViewModel.getEventListingDate(
                                    item.timezoneIso,
                                    context,
                                    position,
                                    item.timezoneName,
                                    item.timezoneOffset,
                                    item.startsAt,
                                    item.endsAt,
                                    item.isAllDay,
                                    item.isMultiDay,
                                    LocaleManager().getLocale(context),
                                    SharedPreferencesManager.getCurrentUserTimeZone()
                                )
                            }
                        } else {
                            // Events without a timezone name get the from/to block on tablets
                            // only. On phones they keep just the calendar block and the hidden
                            // date line.
                            if (MyUtility.isTablet()) {
                                if (vh.binding.textViewDescription != null)
                                    vh.binding.textViewDescription.visibility = View.GONE
                                if (vh.binding.eventTimeDateUI != null)
                                    vh.binding.eventTimeDateUI.visibility = View.VISIBLE
                                // Case order matters because the flags overlap. Example:
                                // isMultiDay and isAllDay both true gives "<start without year> -
                                // <end>" with the all-day label. isAllDay alone gives a single
                                // start date with the all-day label. isMultiDay alone gives the
                                // date range plus a start-to-end time range. Neither flag gives
                                // the start date plus the time range. Nothing is written when a
                                // required startsAt or endsAt is invalid.
                                if (item.isMultiDay && item.isAllDay) {
                                    if (MyUtility.isValidString(item.startsAt) &&
                                        MyUtility.isValidString(item.endsAt)
                                    ) {
                                        if (vh.binding.eventFromToDate != null)
                                            vh.binding.eventFromToDate.text = MyUtility.getMultiDayEvent_DateFromat_new_WithoutYear(
                                                item.startsAt
                                            ) + " - " +
                                                    MyUtility.getMultiDayEvent_DateFromat_new_2(
                                                        item.endsAt
                                                    )

                                        // All Day Event
                                        if (vh.binding.eventFromToTime != null)
                                            vh.binding.eventFromToTime.text =
                                                context.resources.getString(R.string.event_all_day)
                                    }
                                } else if (item.isAllDay) {
                                    if (MyUtility.isValidString(item.startsAt)) {
                                        if (vh.binding.eventFromToDate != null)
                                            vh.binding.eventFromToDate.text =
                                                MyUtility.getMultiDayEvent_DateFromat_new_2(
                                                    item.startsAt
                                                )

                                        // All Day Event
                                        if (vh.binding.eventFromToTime != null)
                                            vh.binding.eventFromToTime.text =
                                                context.resources.getString(R.string.event_all_day)
                                    }
                                } else if (item.isMultiDay) {
                                    if (MyUtility.isValidString(item.startsAt) &&
                                        MyUtility.isValidString(item.endsAt)
                                    ) {
                                        if (vh.binding.eventFromToDate != null)
                                            vh.binding.eventFromToDate.text = MyUtility.getMultiDayEvent_DateFromat_new_WithoutYear(
                                                item.startsAt
                                            ) + " - " +
                                                    MyUtility.getMultiDayEvent_DateFromat_new_2(
                                                        item.endsAt
                                                    )
                                        if (vh.binding.eventFromToTime != null)
                                            vh.binding.eventFromToTime.text = MyUtility.getTime_new_withoutOffset(
                                                item.startsAt
                                            ) +
                                                    " - " + MyUtility.getTime_new_withoutOffset(
                                                item.endsAt
                                            )
                                    }
                                } else {
                                    // A single-day timed event still needs a valid endsAt, because
                                    // the time range uses both ends.
                                    if (MyUtility.isValidString(item.startsAt) &&
                                        MyUtility.isValidString(item.endsAt)
                                    ) {
                                        if (vh.binding.eventFromToDate != null)
                                            vh.binding.eventFromToDate.text =
                                                MyUtility.getMultiDayEvent_DateFromat_new_2(
                                                    item.startsAt
                                                )
                                        if (vh.binding.eventFromToTime != null)
                                            vh.binding.eventFromToTime.text = MyUtility.getTime_new_withoutOffset(
                                                item.startsAt
                                            ) +
                                                    " - " + MyUtility.getTime_new_withoutOffset(
                                                item.endsAt
                                            )
                                    }
                                }
                                // In this no-timezone path, both the time line (when present) and
                                // the title get the accessibility string as their tag, whether or
                                // not the device is a tablet.
                                if (vh.binding.eventFromToTime != null)
                                    vh.binding.eventFromToTime.tag =
                                        context.getString(R.string.accessibility)
                            }
                            vh.binding.textViewContentTitle.tag =
                                context.getString(R.string.accessibility)
                        }
                    } else if (item.type.equals("Album", ignoreCase = true)) {
                        // Albums, pages and blog posts share one pattern. Each hides the calendar
                        // block and picks its image URL by showFavoriteIcons. It then shows the
                        // type's placeholder views while the main image loads.
                        vh.binding.buttonContentType.text =
                            context.resources.getString(R.string.content_list_type_album)
                                .uppercase(Locale.getDefault())
                        vh.binding.dateLayout.visibility = View.GONE
                        val imageURL: String? =
                            if (showFavoriteIcons) item.imgUrl else MyUtility.getSearchImage(item)
                        // A valid URL shows the main image view and the placeholder views
                        // together, then starts the network load.
                        if (MyUtility.isValidString(imageURL)) {
                            vh.binding.imageTitleMain.visibility = View.VISIBLE
                            vh.binding.frameimagePlaceHolder.visibility = View.VISIBLE
                            vh.binding.imageviewPlaceHolder.visibility = View.VISIBLE
                            MyUtility.darkModeImagePlaceholder(
                                context,
                                vh.binding.imageviewPlaceHolder,
                                R.drawable.album_placeholder_content
                            )

                            vh.binding.imageviewPlaceHolder.setBackgroundResource(R.drawable.album_placeholder_content)
                            // The image loads asynchronously into imageTitleMain with the shared
                            // transformation. On failure the main image is hidden and only the
                            // placeholder stays. Success leaves the views as they were set before
                            // the load.
                            PicassoUtility.PicassoUtilityBuilder(
                                imageURL,
                                vh.binding.imageTitleMain
                            )
                                .setTransformation(MyUtility.getTransformation(context))
                                .setCallbacks(object : PicassoUtility.PicassoLoadingCallBacks {
                                    override fun error(exception: Exception) {
                                        vh.binding.imageTitleMain.visibility = View.GONE
                                        vh.binding.frameimagePlaceHolder.visibility = View.VISIBLE
                                        vh.binding.imageviewPlaceHolder.visibility = View.VISIBLE
                                        vh.binding.imageviewPlaceHolder.setBackgroundResource(R.drawable.album_placeholder_content)
                                    }

                                    override fun success() {
                                    }
                                })
                                .build()
                                .loadImage()
                        } else {
                            // With no usable URL, only the placeholder is shown and no network
                            // load is started.
                            vh.binding.imageTitleMain.visibility = View.GONE
                            vh.binding.frameimagePlaceHolder.visibility = View.VISIBLE
                            vh.binding.imageviewPlaceHolder.visibility = View.VISIBLE
                            MyUtility.darkModeImagePlaceholder(
                                context,
                                vh.binding.imageviewPlaceHolder,
                                R.drawable.album_placeholder_content
                            )

                            vh.binding.imageviewPlaceHolder.setBackgroundResource(R.drawable.album_placeholder_content)
                        }

                    } else if (item.type.equals("Page", ignoreCase = true)) {
                        // Same flow as the album branch, using the page label and page
                        // placeholder.
                        vh.binding.buttonContentType.text =
                            context.resources.getString(R.string.content_list_type_page)
                                .uppercase(Locale.getDefault())
                        vh.binding.dateLayout.visibility = View.GONE
                        val imageURL: String? =
                            if (showFavoriteIcons) item.imgUrl else MyUtility.getSearchImage(item)

                        if (MyUtility.isValidString(imageURL)) {
                            vh.binding.imageTitleMain.visibility = View.VISIBLE
                            vh.binding.frameimagePlaceHolder.visibility = View.VISIBLE
                            vh.binding.imageviewPlaceHolder.visibility = View.VISIBLE

                            MyUtility.darkModeImagePlaceholder(
                                context,
                                vh.binding.imageviewPlaceHolder,
                                R.drawable.page_placeholder_content
                            )
                            vh.binding.imageviewPlaceHolder.setBackgroundResource(R.drawable.page_placeholder_content)
                            PicassoUtility.PicassoUtilityBuilder(
                                imageURL,
                                vh.binding.imageTitleMain
                            )
                                .setTransformation(MyUtility.getTransformation(context))
                                .setCallbacks(object : PicassoUtility.PicassoLoadingCallBacks {
                                    override fun error(exception: Exception) {
                                        vh.binding.imageTitleMain.visibility = View.GONE
                                        vh.binding.frameimagePlaceHolder.visibility = View.VISIBLE
                                        vh.binding.imageviewPlaceHolder.visibility = View.VISIBLE
                                        vh.binding.imageviewPlaceHolder.setBackgroundResource(R.drawable.page_placeholder_content)
                                    }

                                    override fun success() {
                                    }
                                })
                                .build()
                                .loadImage()
                        } else {
                            vh.binding.imageTitleMain.visibility = View.GONE
                            vh.binding.frameimagePlaceHolder.visibility = View.VISIBLE
                            vh.binding.imageviewPlaceHolder.visibility = View.VISIBLE
                            MyUtility.darkModeImagePlaceholder(
                                context,
                                vh.binding.imageviewPlaceHolder,
                                R.drawable.page_placeholder_content
                            )
                            vh.binding.imageviewPlaceHolder.setBackgroundResource(R.drawable.page_placeholder_content)
                        }

                    } else if (item.type.equals("blog_post", ignoreCase = true) || item.type.equals("BlogPost", ignoreCase = true)) {
                        // Both the "blog_post" and "BlogPost" spellings map to the blog label and
                        // placeholder. The tap handler below accepts the same two spellings.
                        vh.binding.dateLayout.visibility = View.GONE
                        vh.binding.buttonContentType.text =
                            context.resources.getString(R.string.content_list_type_blog)
                                .uppercase(Locale.getDefault())
                        val imageURL: String? =
                            if (showFavoriteIcons) item.imgUrl else MyUtility.getSearchImage(item)
                        if (MyUtility.isValidString(imageURL)) {
                            vh.binding.imageTitleMain.visibility = View.VISIBLE
                            vh.binding.frameimagePlaceHolder.visibility = View.VISIBLE
                            vh.binding.imageviewPlaceHolder.visibility = View.VISIBLE

                            MyUtility.darkModeImagePlaceholder(
                                context,
                                vh.binding.imageviewPlaceHolder,
                                R.drawable.blog_placeholder_content
                            )
                            vh.binding.imageviewPlaceHolder.setBackgroundResource(R.drawable.blog_placeholder_content)
                            PicassoUtility.PicassoUtilityBuilder(
                                imageURL,
                                vh.binding.imageTitleMain
                            )
                                .setTransformation(MyUtility.getTransformation(context))
                                .setCallbacks(object : PicassoUtility.PicassoLoadingCallBacks {
                                    override fun error(exception: Exception) {
                                        vh.binding.imageTitleMain.visibility = View.GONE
                                        vh.binding.frameimagePlaceHolder.visibility = View.VISIBLE
                                        vh.binding.imageviewPlaceHolder.visibility = View.VISIBLE
                                        vh.binding.imageviewPlaceHolder.setBackgroundResource(R.drawable.blog_placeholder_content)
                                    }

                                    override fun success() {
                                    }
                                })
                                .build()
                                .loadImage()
                        } else {
                            vh.binding.imageTitleMain.visibility = View.GONE
                            vh.binding.frameimagePlaceHolder.visibility = View.VISIBLE
                            vh.binding.imageviewPlaceHolder.visibility = View.VISIBLE

                            MyUtility.darkModeImagePlaceholder(
                                context,
                                vh.binding.imageviewPlaceHolder,
                                R.drawable.blog_placeholder_content
                            )
                            vh.binding.imageviewPlaceHolder.setBackgroundResource(R.drawable.blog_placeholder_content)
                        }
                    }
                    // Re-enables the row on every bind, because a tap disables it for a second and
                    // the holder may be rebound before the delayed re-enable runs.
                    vh.binding.lmainLayout.isClickable = true
                    vh.binding.lmainLayout.isEnabled = true
                    // An empty title hides the title view rather than leaving a blank line.
                    if (item.title != null) {
                        if (item.title!!.isNotEmpty()) {
                            vh.binding.textViewContentTitle.visibility = View.VISIBLE
                            vh.binding.textViewContentTitle.text = item.title
                        } else {
                            vh.binding.textViewContentTitle.visibility = View.GONE
                        }
                    } else {
                        vh.binding.textViewContentTitle.visibility = View.GONE
                    }

                    // Debounces taps by disabling the row and re-enabling it after 1000 ms, so a
                    // quick double tap starts only one detail screen.
                    vh.binding.lmainLayout.setOnClickListener {
                        try {
                            vh.binding.lmainLayout.isClickable = false
                            vh.binding.lmainLayout.isEnabled = false
                            vh.binding.lmainLayout.postDelayed({
                                vh.binding.lmainLayout.isClickable = true
                                vh.binding.lmainLayout.isEnabled = true
                            }, 1000)
                            // The referral event is logged with source "favorites" before the type
                            // check, so it is sent for every tap, including types that open
                            // nothing.
                            FireBaseAnalytics.getInstance().setEvent_content_referral(item.contentId,item.type,"favorites","")
                            // Each type opens DetailActivity_All with its own contentType:
                            // EventDetail, AlbumDetail, PageDetail or BlogDetail. Each intent also
                            // carries title, contentId and screenName "favorite". Albums also pass
                            // an empty mediaId, and only blog posts omit showApprovreject.
                            if (item.type.equals("Event", ignoreCase = true)) {
                                context.startActivity(
                                    Intent(context, DetailActivity_All::class.java)
                                        .putExtra(
                                            "contentType",
                                            "EventDetail"
                                        )
                                        .putExtra("showApprovreject", false)
                                        .putExtra("title", item.title)
                                        .putExtra("contentId", item.contentId)
                                        .putExtra(
                                            "screenName",
                                            "favorite"
                                        )
                                )
                            } else if (item.type.equals("Album", ignoreCase = true)) {
                                context.startActivity(
                                    Intent(context, DetailActivity_All::class.java)
                                        .putExtra(
                                            "contentType",
                                            "AlbumDetail"
                                        )
                                        .putExtra("showApprovreject", false)
                                        .putExtra("title", item.title)
                                        .putExtra("mediaId", "")
                                        .putExtra("contentId", item.contentId)
                                        .putExtra(
                                            "screenName",
                                            "favorite"
                                        )
                                )
                            } else if (item.type.equals(
                                    "Page", ignoreCase = true)
                            ) {

                                context.startActivity(
                                    Intent(context, DetailActivity_All::class.java)
                                        .putExtra(
                                            "contentType",
                                            "PageDetail"
                                        )
                                        .putExtra("showApprovreject", false)
                                        .putExtra("title", item.title)
                                        .putExtra("contentId", item.contentId)
                                        .putExtra(
                                            "screenName",
                                            "favorite"
                                        )
                                )
                            } else if (item.type.equals("blog_post", ignoreCase = true) ||
                                item.type.equals("BlogPost", ignoreCase = true)
                            ) {
                                context.startActivity(
                                    Intent(context, DetailActivity_All::class.java)
                                        .putExtra(
                                            "contentType",
                                            "BlogDetail"
                                        )
                                        .putExtra("title", item.title)
                                        .putExtra("contentId", item.contentId)
                                        .putExtra(
                                            "screenName",
                                            "favorite"
                                        )
                                )
                            }
                        } catch (e: ArrayIndexOutOfBoundsException) {
                            // Only ArrayIndexOutOfBoundsException is caught here, where it is
                            // printed and sent to the error logger. Any other exception thrown by
                            // the tap propagates.
                            e.printStackTrace()
                            BugFenderUtil.logErrorModule(e)
                        }
                    }
                    // Must-read rows get a white background while unread and systemgrey5 once
                    // read. Rows that are not must-read get no background set here.
                    if (item.isMustRead && !item.hasRead) {

                        vh.binding.lmainLayout.setBackgroundColor(
                            ContextCompat.getColor(
                                context,
                                R.color.white
                            )
                        )
                    } else if (item.isMustRead && item.hasRead) {

                        vh.binding.lmainLayout.setBackgroundColor(
                            ContextCompat.getColor(context, R.color.systemgrey5)
                        )
                    }
                    // The must-read button is always hidden and disabled in this list.
                    vh.binding.buttonMustread.visibility = View.GONE
                    vh.binding.buttonMustread.isEnabled = false
                }
            }
        }
    }

    /**
     * Holder for the data-bound content row. Several of its bindings are nullable because some
     * layouts lack those views, so the bind code checks them first.
     */
    class FavouriteContentViewHolder(val binding: ContentAdapterLayoutNewdesignBinding)
        : RecyclerView.ViewHolder(binding.root) {
    }

    /**
     * Holder for the progress row shown for each null entry in listContent.
     */
    class ProgressViewHolder (val binding: ItemProgressBarBinding): RecyclerView.ViewHolder(binding.root) {
    }

    /**
     * Finds the first entry with the given contentId, sets its hasRead flag and returns true. It
     * returns false when no entry matches or the list is empty. The adapter is not notified, so
     * the caller must refresh the row for the must-read background to change.
     */
    fun containsReadContent(contentID: String, hasRead: Boolean): Boolean {
        if (listContent.size > 0) {
            for (latest in listContent) {
                if (latest!!.contentId == contentID) {
                    latest.hasRead = hasRead
                    return true
                }
            }
        }
        return false
    }

    override fun getItemCount(): Int {
        return listContent.size
    }

    /**
     * Example: a list [item, item, null] reports ITEM, ITEM, LOADING, so the last row becomes a
     * spinner.
     */
    override fun getItemViewType(position: Int): Int {
        return when (listContent[position] != null) {
            true -> ITEM
            else -> LOADING
        }
    }

    /**
     * Dispatches on the holder's view type. A LOADING holder only gets its spinner made visible
     * and indeterminate.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder.itemViewType) {
            ITEM -> configureViewHolder(holder, position)
            LOADING -> {
                if(holder is ProgressViewHolder) {
                    holder.binding.progressBar.visibility = View.VISIBLE
                    holder.binding.progressBar.isIndeterminate = true
                }
            }
        }

    }

    /**
     * Inflates through DataBindingUtil without attaching to the parent, because RecyclerView
     * attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM-> {
                val binding: ContentAdapterLayoutNewdesignBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.content_adapter_layout_newdesign,
                    parent,
                    false)
                FavouriteContentViewHolder(binding)
            }
            else -> {
                val binding: ItemProgressBarBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_progress_bar,
                    parent,
                    false)
                ProgressViewHolder(binding)
            }
        }
    }

    /**
     * Replaces the whole list and redraws every row. Elements are copied into listContent, so
     * later adds or removes on the passed list do not reach the adapter. Every entry added here is
     * non-null, so setData on its own never creates loading rows.
     */
    override fun setData(data: ArrayList<Latest>) {
        listContent.clear()
        listContent.addAll(data)
        notifyDataSetChanged()
    }
}
