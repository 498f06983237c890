/*
 * Drives a RecyclerView of published content. getItemCount caps the rows at maxItems,
 * getItemViewType turns null entries into progress rows, and onBindViewHolder fills content rows.
 * For an event whose dates are not yet worked out, it asks the view model for them. Each holder
 * handles its own tap, looking the item up again by position and passing it to open, which builds
 * the detail intent.
 */
package com.oblalin.aurora.Navigationdrawer.profile

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.oblalin.aurora.Navigationdrawer.A_Home.DetailActivity_All
import com.oblalin.aurora.R
import com.oblalin.aurora.i10.LocaleManager
import com.oblalin.aurora.modelnew.home.contentListing.Latest
import com.oblalin.aurora.network.PicassoUtility
import com.oblalin.aurora.utils.MyUtility
import com.oblalin.aurora.utils.manager.SharedPreferencesManager
import com.oblalin.aurora.viewmodels.eventViewModel.EventStandardViewModel
import com.oblalin.aurora.views.ProgressViewHolder

/**
 * The content a person published (profile and ProfilePublishedContent): type, title, date and
 * picture of each item; a null item is the loading row of the next page. An event's date comes
 * from eventStandardViewModel, which answers with the row's position (the screens then set
 * Latest.standardizedEvent and redraw the row). A tap opens the content in DetailActivity_All.
 * maxItems > 0 shows only that many items.
 */
class ContentAdapter(
    private val eventStandardViewModel: EventStandardViewModel?,
    private val recyclerView: RecyclerView?,
    private val items: ArrayList<Latest?>?,
    private val activity: FragmentActivity?,
    private val screenName: String,
    private val siteId: String?,
    private val maxItems: Int,
    val isSelfProfile: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type codes; a null entry in items becomes PROGRESS.
     */
    private val CONTENT = 0
    private val PROGRESS = 1

    override fun getItemCount(): Int {
        val count = items?.size ?: 0
        // For example, maxItems 3 with 10 items shows 3 rows, maxItems 0 shows all 10, and a null
        // list shows none.
        return if (maxItems > 0) Math.min(maxItems, count) else count
    }

    override fun getItemViewType(position: Int): Int {
        // items is non-null here, because a null list gives a count of 0 and no position is ever
        // asked for.
        return if (items!![position] == null) PROGRESS else CONTENT
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == PROGRESS) {
            ProgressViewHolder(inflater.inflate(R.layout.item_progress_bar, parent, false))
        } else {
            ContentViewHolder(inflater.inflate(R.layout.profile_content_row, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ProgressViewHolder) {
            // The footer spinner shows only while online, so it does not spin when no next page
            // can load.
            holder.progressBar.visibility = if (MyUtility.isConnected()) View.VISIBLE else View.GONE
            return
        }
        // Only content rows reach this point, and their entries are non-null.
        val latest = items!![position]!!
        val vh = holder as ContentViewHolder
        val context = vh.itemView.context
        vh.title.text = latest.title
        // A null type leaves the label empty.
        vh.type.text = latest.type?.uppercase()
        // Matched ignoring case, so "event" and "Event" are both treated as events.
        if ("event".equals(latest.type, ignoreCase = true)) {
            val standardized = latest.standardizedEvent
            if (standardized != null) {
                vh.date.text = standardized.startDate
            } else {
                // Blanked so a recycled row shows no stale date. The request carries the position
                // so the answer can land on this row, and missing time zone values default to UTC
                // or empty text. Every bind of an event still lacking standardizedEvent asks
                // again.
                vh.date.text = ""
                eventStandardViewModel?.getEventListingDate(latest.timezoneIso ?: "UTC", context, position,
                        latest.timezoneName ?: "", latest.timezoneOffset, latest.startsAt ?: "", latest.endsAt ?: "",
                        latest.isAllDay, latest.isMultiDay, LocaleManager().getLocale(context),
                        SharedPreferencesManager.getCurrentUserTimeZone())
            }
        } else {
            // Other content shows its publish or modified time as MyUtility formats it.
            vh.date.text = MyUtility.formatToYesterdayOrToday_New_FullModel(latest.publishAt, latest.modifiedAt, context, false)
        }
        if (MyUtility.isValidString(latest.imgUrl)) {
            vh.image.visibility = View.VISIBLE
            PicassoUtility.PicassoUtilityBuilder(latest.imgUrl, vh.image).build()
        } else {
            // Rows without a valid picture hide the image view instead of showing the previous
            // row's.
            vh.image.visibility = View.GONE
        }
    }

    /**
     * Does nothing when there is no activity. The lowercased type picks the detail screen:
     * "Blog_Post" opens BlogDetail, and any unlisted or null type opens PageDetail.
     */
    private fun open(latest: Latest) {
        val host = activity ?: return
        val contentType = when (latest.type?.lowercase()) {
            "event" -> "EventDetail"
            "album" -> "AlbumDetail"
            "blog_post" -> "BlogDetail"
            else -> "PageDetail"
        }
        // screenName falls back to "profile" when it is empty or invalid.
        val intent = Intent(host, DetailActivity_All::class.java)
                .putExtra("contentType", contentType)
                .putExtra("showApprovreject", false)
                .putExtra("title", latest.title)
                .putExtra("contentId", latest.contentId)
                .putExtra("mediaId", "")
                .putExtra("screenName", if (MyUtility.isValidString(screenName)) screenName else "profile")
        // siteId is added only when known; the profile screen passes null.
        if (siteId != null) {
            intent.putExtra("siteId", siteId)
        }
        host.startActivity(intent)
    }

    inner class ContentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val layout: LinearLayout = itemView.findViewById(R.id.lLayoutContent)
        val image: ImageView = itemView.findViewById(R.id.imageViewContent)
        val type: TextView = itemView.findViewById(R.id.textViewContentType)
        val title: TextView = itemView.findViewById(R.id.textViewContentTitle)
        val date: TextView = itemView.findViewById(R.id.textViewContentDate)

        init {
            layout.setOnClickListener {
                // Looked up at tap time. A row being removed has position -1, which getOrNull
                // turns into null, as it does a progress entry, so nothing opens.
                val latest = items?.getOrNull(adapterPosition)
                if (latest != null) {
                    open(latest)
                }
            }
        }
    }
}
