/*
 * Feeds a RecyclerView with must-read content items. Each non-null entry is drawn as a content
 * card and each null entry as an indeterminate progress row. setData replaces the backing list,
 * getItemViewType maps each entry to type 1 or 2, onCreateViewHolder inflates the matching
 * binding, and onBindViewHolder sends card rows to configureViewHolderBlogPosts. A card click
 * records its position, logs analytics and opens DetailActivity_All; onRefreshAdapter later
 * rebinds that one row. containsContent changes an item's read flag in place without notifying, so
 * a rebind is needed before the card colour changes.
 */
package com.oblalin.aurora.mustread.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso
import com.oblalin.aurora.Navigationdrawer.A_Home.DetailActivity_All
import com.oblalin.aurora.R
import com.oblalin.aurora.binding.BindableAdapter
import com.oblalin.aurora.databinding.ContentAdapterLayoutNewdesignBinding
import com.oblalin.aurora.databinding.ItemProgressBarBinding
import com.oblalin.aurora.i10.LocaleManager
import com.oblalin.aurora.modelnew.home.contentListing.Latest
import com.oblalin.aurora.network.PicassoUtility
import com.oblalin.aurora.utils.Firebase.Analytics.FireBaseAnalytics
import com.oblalin.aurora.utils.Firebase.RemoteConfig.BugFenderUtil
import com.oblalin.aurora.utils.MyUtility
import com.oblalin.aurora.utils.manager.SharedPreferencesManager
import com.oblalin.aurora.viewmodels.eventViewModel.EventStandardViewModel

import java.util.ArrayList
import java.util.Locale

/**
 * The view model receives timezone-aware date requests for events whose dates are not already
 * known. The context supplies strings, colours and layout-independent formatting, and is also used
 * to start the detail activity.
 */
class MustReadAdapter(
    var eventStandardViewModel: EventStandardViewModel,
    val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), BindableAdapter<ArrayList<Latest?>> {
    /**
     * Holds the adapter's own entries, where null marks a loading row. Positions passed by
     * RecyclerView index straight into this list, so it must only change together with a notify
     * call. setData and containsContent are the only shown code that modifies it or its items.
     */
    private val listAllItemsMustRead: MutableList<Latest?> = ArrayList<Latest?>()
    /**
     * Set to true on the first card click and never set back to false in this class, so once any
     * card has been opened onRefreshAdapter will act on every call.
     */
    private var clickedFromFeatured: Boolean = false
    /**
     * -1 means no card has been clicked yet. Otherwise it holds the position that was captured
     * when the clicked row was bound, not the row's current adapter position.
     */
    private var itemClickedPosition: Int = -1
    lateinit var picasso: Picasso

    /**
     * Holder for type 1 rows. It keeps the generated binding so the bind code can reach each card
     * view directly.
     */
    class ActivityLatestViewHolderTypeEvent(val binding: ContentAdapterLayoutNewdesignBinding) :
        RecyclerView.ViewHolder(binding.getRoot())

    /**
     * Holder for type 2 rows, which are the null entries shown as a loading spinner.
     */
    class ProgressViewHolder(val binding: ItemProgressBarBinding) :
        RecyclerView.ViewHolder(binding.getRoot())

    /**
     * Scans in list order and stops at the first item whose content id equals contentID, sets its
     * hasRead flag and returns true. Null entries never match, because the safe call yields null.
     * Later duplicates with the same id are left unchanged. An empty list or no match returns
     * false. No notify is issued, so the caller must rebind. For example, [A, null, B] with ("B",
     * true) skips A and null, marks B as read and returns true.
     */
    fun containsContent(contentID: String, hasRead: Boolean): Boolean {
        if (listAllItemsMustRead.size > 0) {
            for (latest in listAllItemsMustRead) {
                if (latest?.getContentId() == contentID) {
                    latest?.setHasRead(hasRead)
                    return true
                }
            }
        }
        return false
    }

    /**
     * Binds one card. It returns without touching the views unless the holder is a card holder,
     * the entry is non-null, and both the title and the type are non-null. After that, the steps
     * run in order: generic date line, tablet extras, type-specific badge/date/image, title, click
     * handler, read-state background.
     */
    private fun configureViewHolderBlogPosts(vh: RecyclerView.ViewHolder, position: Int) {
        if (vh is ActivityLatestViewHolderTypeEvent) {
            val latest = listAllItemsMustRead.get(position)
            if (latest != null) {
                if (latest.getTitle() != null && latest.getType() != null) {
                    // A non-empty publishAt shows a formatted date built from both the publish
                    // time and the modified time. An empty or null value hides the line. The Event
                    // branch below may override either outcome.
                    if (latest.getPublishAt() != null && latest.getPublishAt().length > 0) {
                        vh.binding.textViewDate.setVisibility(View.VISIBLE)
                        vh.binding.textViewDate.setText(
                            MyUtility.formatToYesterdayOrToday_New_FullModel(
                                latest.getPublishAt(),
                                latest.getModifiedAt(),
                                context,
                                true
                            )
                        )
                    } else {
                        vh.binding.textViewDate.setVisibility(View.GONE)
                    }

                    // The tablet-only extras run before the type branches. Because of this order,
                    // an Event card later hides textViewDate again and can turn eventTimeDateUI
                    // back on.
                    if (MyUtility.isTablet()) {
                        // Remove Time bud Icon

                        vh.binding!!.eventTimeDateUI?.visibility = View.GONE
                        // These binding fields are nullable, which means the views exist only in
                        // some variants of the layout. The safe calls make these lines do nothing
                        // when the inflated variant lacks the view.
                        if (MyUtility.isValidString(latest.getExcerpt())) {
                            vh.binding!!.textViewDescription?.visibility = View.VISIBLE
                            vh.binding!!.textViewDescription?.text = latest.getExcerpt()
                        } else {
                            vh.binding!!.textViewDescription?.visibility = View.GONE
                        }


                        // When an author name is present, the plain date set above is replaced
                        // with the "by author on date" string. Both use the same date formatting,
                        // so only the author prefix differs.
                        if (MyUtility.isValidString(latest.authorName)) {
                            if (latest.getPublishAt() != null && latest.getPublishAt().length > 0) {
                                vh.binding.textViewDate.setVisibility(View.VISIBLE)
                                val stringBloggerDate = context.getString(
                                    R.string.feed_grouped_content_by_on,
                                    latest.getAuthorName(),
                                    MyUtility.formatToYesterdayOrToday_New_FullModel(
                                        latest.getPublishAt(),
                                        latest.getModifiedAt(),
                                        context,
                                        true
                                    )
                                )
                                vh.binding.textViewDate.setText(stringBloggerDate)
                            } else {
                                vh.binding.textViewDate.setVisibility(View.GONE)
                            }
                        }


                    }


                    // Type strings are compared case-insensitively. An Event card shows the
                    // calendar tile and hides both the image and the date line, whatever the
                    // earlier steps set.
                    if (latest.getType().equals("Event", ignoreCase = true)) {
                        vh.binding.buttonContentType.setText(
                            context.getResources().getString(R.string.content_list_type_event)
                                .uppercase(Locale.getDefault())
                        )
                        vh.binding.dateLayout.setVisibility(View.VISIBLE)
                        // With an empty startsAt, the day and month tiles keep whatever text the
                        // recycled view already had.
                        if (latest.getStartsAt() != null && latest.getStartsAt().length > 0) {
                            vh.binding.monthDate.setText(
                                MyUtility.getEventCalendarDate(
                                    latest.getStartsAt(),
                                    true,
                                    context
                                )
                            )
                            vh.binding.monthMonth.setText(
                                MyUtility.getEventCalendarMonth(
                                    latest.getStartsAt(),
                                    true,
                                    context
                                )
                            )
                        }
                        vh.binding.imageTitleMain.setVisibility(View.GONE)
                        vh.binding.textViewDate.setVisibility(View.GONE)

                        // The event date source is chosen in three ways. With no timezone name,
                        // dates are formatted locally from the start and end strings. With a
                        // standardized event that has a start date, its precomputed values are
                        // used. Otherwise the work is handed to the view model together with the
                        // timezone fields.
                        if (!MyUtility.isValidString(latest.timezoneName)) {
                            if (MyUtility.isTablet()) {
                                vh.binding!!.textViewDescription?.visibility = View.GONE
                                vh.binding!!.eventTimeDateUI?.visibility = View.VISIBLE


                                // The two flags give four layouts. Multi-day and all-day gives a
                                // date range plus the all-day label. All-day alone gives the start
                                // date plus the all-day label. Multi-day alone gives a date range
                                // plus a time range. A single-day event gives the start date plus
                                // a time range. For example, isMultiDay=true and isAllDay=false
                                // with both times valid gives date text "start(without year) -
                                // end" and time text "startTime - endTime".
                                if (latest.getIsMultiDay() && latest.getIsAllDay()) {
                                    if (MyUtility.isValidString(latest.getStartsAt()) && MyUtility.isValidString(
                                            latest.getEndsAt()
                                        )
                                    ) {
                                        // In this case the range text needs a valid endsAt as well
                                        // as startsAt. If either is invalid, both event text views
                                        // keep their previous text.
                                        vh.binding.eventFromToDate?.text =
                                            MyUtility.getMultiDayEvent_DateFromat_new_WithoutYear(latest.getStartsAt()) + " - " + MyUtility.getMultiDayEvent_DateFromat_new_2(latest.getEndsAt())
                                        vh.binding.eventFromToTime?.text =
                                            context.getResources().getString(R.string.event_all_day)
                                    }
                                } else if (latest.getIsAllDay()) {
                                    if (MyUtility.isValidString(latest.getStartsAt())) {
                                        vh.binding.eventFromToDate?.text =
                                            MyUtility.getMultiDayEvent_DateFromat_new_2(latest.getStartsAt())
                                        vh.binding.eventFromToTime?.text =
                                            context.getResources().getString(R.string.event_all_day)
                                    }
                                } else if (latest.getIsMultiDay()) {
                                    if (MyUtility.isValidString(latest.getStartsAt()) && MyUtility.isValidString(
                                            latest.getEndsAt()
                                        )
                                    ) {
                                        vh.binding.eventFromToDate?.text =
                                            MyUtility.getMultiDayEvent_DateFromat_new_WithoutYear(latest.getStartsAt()) + " - " + MyUtility.getMultiDayEvent_DateFromat_new_2(latest.getEndsAt())
                                        vh.binding!!.eventFromToTime?.text =
                                            MyUtility.getTime_new_withoutOffset(latest.getStartsAt()) + " - " + MyUtility.getTime_new_withoutOffset(latest.getEndsAt())
                                    }
                                } else {
                                    if (MyUtility.isValidString(latest.getStartsAt()) && MyUtility.isValidString(
                                            latest.getEndsAt()
                                        )
                                    ) {
                                        vh.binding.eventFromToDate?.text =
                                            MyUtility.getMultiDayEvent_DateFromat_new_2(latest.getStartsAt())
                                        vh.binding.eventFromToTime?.text =
                                            MyUtility.getTime_new_withoutOffset(latest.getStartsAt()) + " - " + MyUtility.getTime_new_withoutOffset(
                                                latest.getEndsAt()
                                            )
                                    }
                                }

                                // Tags the time text with the accessibility string, on tablets
                                // only. The title below receives the same tag on every layout in
                                // this no-timezone branch.
                                vh.binding.eventFromToTime?.tag =
                                    context.getString(R.string.accessibility)
                            }
                            vh.binding.textViewContentTitle.tag =
                                context.getString(R.string.accessibility)
                        } else if (latest.getStandardizedEvent() != null && MyUtility.isValidString(
                                latest.getStandardizedEvent().getStartDate()
                            )
                        ) {
                            // Shows the standardized start date as-is on the date line, which
                            // undoes the hide from the start of the Event branch. The calendar
                            // tiles are derived from its monthDate through the one-argument
                            // overloads.
                            vh.binding.textViewDate.setVisibility(View.VISIBLE)
                            vh.binding.textViewDate.setText(latest.getStandardizedEvent().getStartDate())
                            vh.binding.textViewDate.setTag(context.getString(R.string.accessibility))
                            vh.binding.monthDate.setText(
                                MyUtility.getEventCalendarDate(latest.getStandardizedEvent().getMonthDate())
                            )
                            vh.binding.monthMonth.setText(
                                MyUtility.getEventCalendarMonth(latest.getStandardizedEvent().getMonthDate())
                            )
                        } else {
                            // Only hands the request to the view model, passing the row position
                            // along with the event's timezone data, the locale and the user's
                            // stored timezone. No view on this row is changed in this branch. Both
                            // offsets are converted to Long before the call.
                            eventStandardViewModel.getEventListingDate(
                                latest.getTimezoneIso(),
                                context,
                                position,
                                latest.getTimezoneName(),
                                latest.getTimezoneOffset().toLong(),
                                latest.getStartsAt(),
                                latest.getEndsAt(),
                                latest.getIsAllDay(),
                                latest.getIsMultiDay(),
                                LocaleManager().getLocale(context),
                                SharedPreferencesManager.getCurrentUserTimeZone().toLong()
                            )
                        }
                    } else if (latest.getType().equals("Album", ignoreCase = true)) {
                        // Album cards hide the calendar tile and use imgUrl, whereas Page and blog
                        // cards use the landscape image URL. The album placeholder is shown under
                        // the image before loading starts, so something is visible while the image
                        // loads or if it fails.
                        vh.binding.buttonContentType.setText(
                            context.getResources().getString(R.string.content_list_type_album)
                                .uppercase(Locale.getDefault())
                        )
                        vh.binding.dateLayout.setVisibility(View.GONE)
                        if (latest.getImgUrl() != null && latest.getImgUrl().length > 0) {
                            vh.binding.imageTitleMain.setVisibility(View.VISIBLE)
                            vh.binding.frameimagePlaceHolder.setVisibility(View.VISIBLE)
                            vh.binding.imageviewPlaceHolder.setVisibility(View.VISIBLE)
                            MyUtility.darkModeImagePlaceholder(
                                context,
                                vh.binding.imageviewPlaceHolder,
                                R.drawable.album_placeholder_content
                            )
                            vh.binding.imageviewPlaceHolder.setBackgroundResource(R.drawable.album_placeholder_content)
                            PicassoUtility.PicassoUtilityBuilder(
                                latest.getImgUrl(),
                                vh.binding.imageTitleMain
                            )
                                .setTransformation(MyUtility.getTransformation(context))
                                .setCallbacks(object : PicassoUtility.PicassoLoadingCallBacks {
                                    // Nothing changes on success, so the placeholder frame set
                                    // just above stays visible.
                                    override fun success() {}

                                    // On a load failure the image view is hidden and the
                                    // placeholder is shown again. The callback writes to the
                                    // holder captured at bind time.
                                    override fun error(exception: Exception) {
                                        vh.binding.imageTitleMain.setVisibility(View.GONE)
                                        vh.binding.frameimagePlaceHolder.setVisibility(View.VISIBLE)
                                        vh.binding.imageviewPlaceHolder.setVisibility(View.VISIBLE)
                                        vh.binding.imageviewPlaceHolder.setBackgroundResource(R.drawable.album_placeholder_content)
                                    }
                                }).build().loadImage()
                        } else {
                            vh.binding.imageTitleMain.setVisibility(View.GONE)
                            vh.binding.frameimagePlaceHolder.setVisibility(View.VISIBLE)
                            vh.binding.imageviewPlaceHolder.setVisibility(View.VISIBLE)
                            MyUtility.darkModeImagePlaceholder(
                                context,
                                vh.binding.imageviewPlaceHolder,
                                R.drawable.album_placeholder_content
                            )
                            vh.binding.imageviewPlaceHolder.setBackgroundResource(R.drawable.album_placeholder_content)
                        }
                    } else if (latest.getType().equals("Page", ignoreCase = true)) {
                        vh.binding.buttonContentType.setText(
                            context.getResources().getString(R.string.content_list_type_page)
                                .uppercase(Locale.getDefault())
                        )
                        vh.binding.dateLayout.setVisibility(View.GONE)

                        if (latest.getImgLandscapeUrl() != null && latest.getImgLandscapeUrl().length > 0) {
                            vh.binding.imageTitleMain.setVisibility(View.VISIBLE)
                            vh.binding.frameimagePlaceHolder.setVisibility(View.VISIBLE)
                            vh.binding.imageviewPlaceHolder.setVisibility(View.VISIBLE)
                            MyUtility.darkModeImagePlaceholder(
                                context,
                                vh.binding.imageviewPlaceHolder,
                                R.drawable.page_placeholder_content
                            )
                            vh.binding.imageviewPlaceHolder.setBackgroundResource(R.drawable.page_placeholder_content)
                            PicassoUtility.PicassoUtilityBuilder(
                                latest.getImgLandscapeUrl(),
                                vh.binding.imageTitleMain
                            )
                                .setTransformation(MyUtility.getTransformation(context))
                                .setCallbacks(object : PicassoUtility.PicassoLoadingCallBacks {
                                    override fun success() {}

                                    override fun error(exception: Exception) {
                                        vh.binding.imageTitleMain.setVisibility(View.GONE)
                                        vh.binding.frameimagePlaceHolder.setVisibility(View.VISIBLE)
                                        vh.binding.imageviewPlaceHolder.setVisibility(View.VISIBLE)
                                        vh.binding.imageviewPlaceHolder.setBackgroundResource(R.drawable.page_placeholder_content)
                                    }
                                }).build().loadImage()
                        } else {
                            vh.binding.imageTitleMain.setVisibility(View.GONE)
                            vh.binding.frameimagePlaceHolder.setVisibility(View.VISIBLE)
                            vh.binding.imageviewPlaceHolder.setVisibility(View.VISIBLE)
                            MyUtility.darkModeImagePlaceholder(
                                context,
                                vh.binding.imageviewPlaceHolder,
                                R.drawable.page_placeholder_content
                            )
                            vh.binding.imageviewPlaceHolder.setBackgroundResource(R.drawable.page_placeholder_content)
                        }
                    } else if (latest.getType()
                            .equals("blog_post", ignoreCase = true) || latest.getType()
                            .equals("BlogPost", ignoreCase = true)
                    ) {
                        vh.binding.dateLayout.setVisibility(View.GONE)
                        vh.binding.buttonContentType.setText(
                            context.getResources().getString(R.string.content_list_type_blog)
                                .uppercase(Locale.getDefault())
                        )
                        if (latest.getImgLandscapeUrl() != null && latest.getImgLandscapeUrl().length > 0) {
                            vh.binding.imageTitleMain.setVisibility(View.VISIBLE)
                            vh.binding.frameimagePlaceHolder.setVisibility(View.VISIBLE)
                            vh.binding.imageviewPlaceHolder.setVisibility(View.VISIBLE)
                            MyUtility.darkModeImagePlaceholder(
                                context,
                                vh.binding.imageviewPlaceHolder,
                                R.drawable.blog_placeholder_content
                            )
                            vh.binding.imageviewPlaceHolder.setBackgroundResource(R.drawable.blog_placeholder_content)
                            PicassoUtility.PicassoUtilityBuilder(
                                latest.getImgLandscapeUrl(),
                                vh.binding.imageTitleMain
                            )
                                .setTransformation(MyUtility.getTransformation(context))
                                .setCallbacks(object : PicassoUtility.PicassoLoadingCallBacks {
                                    override fun success() {}

                                    override fun error(exception: Exception) {
                                        vh.binding.imageTitleMain.setVisibility(View.GONE)
                                        vh.binding.frameimagePlaceHolder.setVisibility(View.VISIBLE)
                                        vh.binding.imageviewPlaceHolder.setVisibility(View.VISIBLE)
                                        vh.binding.imageviewPlaceHolder.setBackgroundResource(R.drawable.blog_placeholder_content)
                                    }
                                }).build().loadImage()
                        } else {
                            vh.binding.imageTitleMain.setVisibility(View.GONE)
                            vh.binding.frameimagePlaceHolder.setVisibility(View.VISIBLE)
                            vh.binding.imageviewPlaceHolder.setVisibility(View.VISIBLE)
                            MyUtility.darkModeImagePlaceholder(
                                context,
                                vh.binding.imageviewPlaceHolder,
                                R.drawable.blog_placeholder_content
                            )
                            vh.binding.imageviewPlaceHolder.setBackgroundResource(R.drawable.blog_placeholder_content)
                        }
                    }

                    // Re-enables the card on every bind. A recycled view may still be inside
                    // another row's one-second click lock.
                    vh.binding.lmainLayout.setClickable(true)
                    vh.binding.lmainLayout.setEnabled(true)

                    // An empty or null title hides the title view.
                    if (latest.getTitle() != null && latest.getTitle().length > 0) {
                        vh.binding.textViewContentTitle.setVisibility(View.VISIBLE)
                        vh.binding.textViewContentTitle.setText(latest.getTitle())
                    } else {
                        vh.binding.textViewContentTitle.setVisibility(View.GONE)
                    }

                    // The listener keeps the bind-time position and item. A click therefore
                    // reports that item even if the list has shifted since the row was bound.
                    vh.binding.lmainLayout.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            try {
                                // Records the click so onRefreshAdapter knows which row to rebind
                                // when the user comes back.
                                clickedFromFeatured = true
                                itemClickedPosition = position
                                // Disables the card for 1000 ms so a quick double tap cannot start
                                // the detail screen twice. The posted runnable turns it back on,
                                // on the same view.
                                vh.binding.lmainLayout.setClickable(false)
                                vh.binding.lmainLayout.setEnabled(false)
                                vh.binding.lmainLayout.postDelayed(object : Runnable {
                                    override fun run() {
                                        vh.binding.lmainLayout.setClickable(true)
                                        vh.binding.lmainLayout.setEnabled(true)
                                    }
                                }, 1000) // 1000ms = 1 second

                                // Logs a content referral with the item's id and type, the fixed
                                // source "must_read_listing" and an empty fourth argument. This
                                // happens before the type check, so even an unmatched type is
                                // logged.
                                FireBaseAnalytics.getInstance()
                                    .setEvent_content_referral(
                                        latest.getContentId(),
                                        latest.getType(),
                                        "must_read_listing",
                                        ""
                                    )
                                // Each recognised type opens DetailActivity_All with its own
                                // contentType value, the title, the content id and the screen name
                                // "mustread". Only the Event, Album and Page intents add
                                // showApprovreject=false, and only the Album intent adds an empty
                                // mediaId. An unmatched type opens nothing, but the card still
                                // stays locked for one second.
                                if (latest.getType()
                                        .equals("Event", ignoreCase = true)
                                ) {
                                    context.startActivity(
                                        Intent(context, DetailActivity_All::class.java)
                                            .putExtra("contentType", "EventDetail")
                                            .putExtra("showApprovreject", false)
                                            .putExtra("title", latest.getTitle())
                                            .putExtra("contentId", latest.getContentId())
                                            .putExtra("screenName", "mustread")

                                    )
                                } else if (latest.getType()
                                        .equals("Album", ignoreCase = true)
                                ) {
                                    context.startActivity(
                                        Intent(context, DetailActivity_All::class.java)
                                            .putExtra("contentType", "AlbumDetail")
                                            .putExtra("showApprovreject", false)
                                            .putExtra("title", latest.getTitle())
                                            .putExtra("mediaId", "")
                                            .putExtra("contentId", latest.getContentId())
                                            .putExtra("screenName", "mustread")
                                    )
                                } else if (latest.getType()
                                        .equals("Page", ignoreCase = true)
                                ) {
                                    context.startActivity(
                                        Intent(context, DetailActivity_All::class.java)
                                            .putExtra("contentType", "PageDetail")
                                            .putExtra("showApprovreject", false)
                                            .putExtra("title", latest.getTitle())
                                            .putExtra("contentId", latest.getContentId())
                                            .putExtra("screenName", "mustread")
                                    )
                                } else if (latest.getType()
                                        .equals("blog_post", ignoreCase = true) || latest.getType()
                                        .equals("BlogPost", ignoreCase = true)
                                ) {
                                    context.startActivity(
                                        Intent(context, DetailActivity_All::class.java)
                                            .putExtra("contentType", "BlogDetail")
                                            .putExtra("title", latest.getTitle())
                                            .putExtra("contentId", latest.getContentId())
                                            .putExtra("screenName", "mustread")
                                    )
                                }
                            } catch (e: ArrayIndexOutOfBoundsException) {
                                // Only ArrayIndexOutOfBoundsException is caught here. It is
                                // printed and forwarded to BugFenderUtil, while any other
                                // exception from the click escapes the listener.
                                e.printStackTrace()
                                BugFenderUtil.logErrorModule(e)
                            }
                        }
                    })


                    // Must-read cards are white until read and systemgrey6 once read. Cards that
                    // are not must-read get no background call, so they keep the recycled view's
                    // colour.
                    if (latest.getIsMustRead() && !latest.getHasRead()) {
                        vh.binding.lmainLayout.setBackgroundColor(
                            ContextCompat.getColor(
                                context,
                                R.color.white
                            )
                        )
                    } else if (latest.getIsMustRead() && latest.getHasRead()) {
                        vh.binding.lmainLayout.setBackgroundColor(
                            ContextCompat.getColor(
                                context,
                                R.color.systemgrey6
                            )
                        )
                    }

                    // The must-read button is hidden and disabled on every bound card.
                    vh.binding.buttonMustread.setVisibility(View.GONE)
                    vh.binding.buttonMustread.setEnabled(false)
                }
            }
        }
    }

    /**
     * The count includes the null loading rows, since they sit in the same list.
     */
    override fun getItemCount(): Int {
        return listAllItemsMustRead.size
    }

    /**
     * Returns 1 for a content card and 2 for a null entry. onCreateViewHolder and onBindViewHolder
     * depend on these exact values.
     */
    override fun getItemViewType(position: Int): Int {
        return if (listAllItemsMustRead.get(position) != null) {
            1
        } else {
            2
        }
    }

    /**
     * A type 2 row shows the spinner only when the holder really is a progress holder. Any other
     * view type is left unbound.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (viewHolder.itemViewType) {
            1 -> this.configureViewHolderBlogPosts(viewHolder, position)
            2 -> if (viewHolder is ProgressViewHolder) {
                viewHolder.binding.progressBar.setVisibility(View.VISIBLE)
                viewHolder.binding.progressBar.setIndeterminate(true)
            }
        }
    }

    /**
     * Any view type other than 1 inflates the progress layout. Both layouts are inflated with
     * attachToParent=false, because RecyclerView attaches the item views itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        if (viewType != 1) {
            val binding =
                DataBindingUtil.inflate<ItemProgressBarBinding>(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.item_progress_bar,
                    parent,
                    false
                )
            viewHolder = ProgressViewHolder(binding)
        } else {
            val binding =
                DataBindingUtil.inflate<ContentAdapterLayoutNewdesignBinding>(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.content_adapter_layout_newdesign,
                    parent,
                    false
                )
            viewHolder = ActivityLatestViewHolderTypeEvent(binding)
        }
        return viewHolder
    }

    /**
     * Rebinds only the recorded row, so a read-state change made in place, for example through
     * containsContent, shows its new background. The flags are never cleared, so every later call
     * rebinds the same position again. A position that is no longer valid is caught and logged
     * here.
     */
    fun onRefreshAdapter() {
        try {
            //resetting the corresponding item data as per the interaction of the user
            if (clickedFromFeatured && itemClickedPosition != -1) {
                this.notifyItemChanged(itemClickedPosition)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            BugFenderUtil.logErrorModule(e)
        }
    }

    /**
     * Clears the list and copies the entries into the adapter's own list, so later structural
     * changes to the caller's ArrayList do not affect the adapter, although the Latest objects are
     * shared. notifyDataSetChanged then rebinds every row. itemClickedPosition is kept across
     * calls.
     */
    override fun setData(data: ArrayList<Latest?>) {
        listAllItemsMustRead.clear()
        listAllItemsMustRead.addAll(data)
        notifyDataSetChanged()
    }
}
