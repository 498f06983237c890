/*
 * Shows a list of Category rows in a RecyclerView. Each row shows the category name and its site
 * count. Any entry whose itemType is "progress" becomes a loading footer instead. getItemViewType
 * picks the row kind, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills
 * it in. Tapping a category puts its name, its id, a list type and a source name into a Bundle and
 * passes it to the OnClickListenerSite given at construction.
 */
package com.oblalin.aurora.site.sitelisting.adapter

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import com.oblalin.aurora.Application.simpplr
import com.oblalin.aurora.R
import com.oblalin.aurora.modelnew.home.siteListing.Category
import com.oblalin.aurora.site.sitelisting.handlers.OnClickListenerSite
import com.oblalin.aurora.utils.MyUtility
import com.oblalin.aurora.views.ProgressViewHolder

class SiteCategoryAdapter constructor(categoryList: ArrayList<Category>,
                                      context: Context,
                                      navigationOnClick: OnClickListenerSite,
                                      screenName: String) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val context: Context
    private val navigationOnClick: OnClickListenerSite
    private var categoryList = ArrayList<Category>()
    /**
     * Basic row kind is 0 and the footer kind is 5; getItemViewType returns only these two values.
     */
    private var ITEM_VIEW_TYPE_BASIC = 0
    private val ITEM_VIEW_TYPE_FOOTER = 5
    private val screenName: String
    /**
     * Sent as site_source on each click. It is set by getStringName in init, and it is public, so
     * callers can replace it.
     */
    var screenNameList: String
    private val picasso: Picasso
    override fun getItemCount(): Int {
        return categoryList.size
    }

    /**
     * Returns the footer kind only when the item's itemType passes MyUtility.isValidString and
     * equals "progress". Any other item, including one without a valid itemType, is a basic row.
     */
    override fun getItemViewType(position: Int): Int {
        if (MyUtility.isValidString(categoryList[position].itemType)) {
            if (categoryList[position].itemType.equals("progress")) return ITEM_VIEW_TYPE_FOOTER
        }
        return ITEM_VIEW_TYPE_BASIC
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Marks the holder as not recyclable, so RecyclerView does not reuse it for another
        // position while this flag is off.
        holder.setIsRecyclable(false)
        when (holder.itemViewType) {
            ITEM_VIEW_TYPE_BASIC -> {
                val item = categoryList[position]
                if (holder is SiteCellHolder) {
                    val holder_recent_item = holder
                    // Category name followed by its site count in a muted color
                    holder_recent_item.textViewName.text = Html.fromHtml(item.name
                        + "<font color=" + MyUtility.getColorBlack40(context) +">"  +
                            " (" + item.siteCount + ")</font>")
                    // screenNameList is read when the row is tapped, so a later change to it
                    // applies. Example: a category named Design with id 12 on the my_sites screen
                    // sends categoryName Design, categoryId 12, listType 5 and site_source
                    // my_sites_listing.
                    holder_recent_item.main_layout.setOnClickListener {
                        val bundle = Bundle()
                        bundle.putString("categoryName", item.name)
                        bundle.putString("categoryId", item.categoryId)
                        bundle.putInt("listType", 5)
                        bundle.putString("site_source", screenNameList)
                        navigationOnClick.cateogryClick(bundle)
                    }
                }
            }
            ITEM_VIEW_TYPE_FOOTER -> {
                // The footer spinner shows only while MyUtility.isConnected() reports a
                // connection. Otherwise the footer row stays in the list but its bar is hidden.
                if (MyUtility.isConnected()) {
                    (holder as ProgressViewHolder).progressBar.visibility = View.VISIBLE
                    (holder as ProgressViewHolder).progressBar.isIndeterminate = true
                } else {
                    (holder as ProgressViewHolder).progressBar.visibility = View.GONE
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int): RecyclerView.ViewHolder {
        var viewHolder: RecyclerView.ViewHolder
        // Any view type other than 0 or 5 also gets the progress layout, so a holder is always
        // returned.
        if (viewType == ITEM_VIEW_TYPE_BASIC) {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.site_category_item, parent, false)
            viewHolder = SiteCellHolder(v)
        } else if (viewType == ITEM_VIEW_TYPE_FOOTER) {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.item_progress_bar, parent, false)
            viewHolder = ProgressViewHolder(v)
        } else {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.item_progress_bar, parent, false)
            viewHolder = ProgressViewHolder(v)
        }
        return viewHolder
    }

    inner class SiteCellHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var main_layout: RelativeLayout
        var textViewName: TextView

        init {
            main_layout = itemView.findViewById(R.id.main_layout)
            textViewName = itemView.findViewById(R.id.textViewName)
        }
    }

    // Maps a screen name to the source name reported for its listing
    private fun getStringName(screenName: String): String {
        // Five known screen names get a _listing suffix. Any other name is returned unchanged, so
        // site_search stays site_search.
        return if (screenName == "recent_sites") {
            "recent_sites_listing"
        } else if (screenName == "my_sites") {
            "my_sites_listing"
        } else if (screenName == "featured_sites") {
            "featured_sites_listing"
        } else if (screenName == "popular_sites") {
            "popular_sites_listing"
        } else if (screenName == "site_category") {
            "site_category_listing"
        } else screenName
    }

    init {
        this.categoryList = categoryList
        this.context = context
        this.navigationOnClick = navigationOnClick
        this.screenName = screenName
        // Shared across adapters, built once with the app-wide image client; rows in this adapter
        // do not load images with it.
        picasso = sharedPicasso
        screenNameList = getStringName(screenName)
    }

    private companion object {
        /**
         * Built on the first construction of any adapter and then reused. Kotlin's default lazy is
         * synchronized, so concurrent first access still builds only one instance.
         */
        val sharedPicasso: Picasso by lazy {
            Picasso.Builder(simpplr.getInstance()).downloader(OkHttp3Downloader(MyUtility.imageClient())).build()
        }
    }
}
