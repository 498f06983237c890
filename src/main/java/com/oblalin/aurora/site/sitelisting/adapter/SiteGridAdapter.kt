/*
 * Lays out sites as fixed-size tiles in a RecyclerView. Each tile shows a thumbnail, a name with
 * an optional lock or mandatory badge, and a people count, and tapping it opens the site detail
 * screen. In featured mode, with more than four sites on a phone or six on a tablet, each cell
 * pairs two consecutive sites: fillSiteData fills the top panel and fillSiteDataBottom the bottom
 * one, so the item count halves, rounded up. An item whose itemType is "showMore" takes its slot
 * as a brand-coloured panel that reports listType and the mapped screen name to the
 * OnClickListenerSite. Tile sizes come from calculateCellSize, recomputed from the current screen
 * width on every bind, and all instances load images through one lazily built Picasso.
 */
package com.oblalin.aurora.site.sitelisting.adapter

import android.content.Context
import android.content.Intent
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import com.oblalin.aurora.Application.simpplr
import com.oblalin.aurora.Navigationdrawer.A_Home.SiteDetailBase_Activity
import com.oblalin.aurora.R
import com.oblalin.aurora.modelnew.home.siteListing.Latest
import com.oblalin.aurora.site.sitelisting.handlers.OnClickListenerSite
import com.oblalin.aurora.utils.MyUtility
import com.oblalin.aurora.utils.manager.SharedPreferencesManager

/**
 * siteList is read by index on every bind and never copied here. listType and the mapped
 * screenName go to showAllClick, and the raw screenName is sent as the "site_source" extra when a
 * tile opens a site.
 */
class SiteGridAdapter(
    var listType: Int,
    private var siteList: ArrayList<Latest>,
    val context: Context,
    private val navigationOnClick: OnClickListenerSite,
    private val screenName: String
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * getItemViewType returns this for every position, so every row is inflated from
     * site_grid_item.
     */
    private var ITEM_VIEW_TYPE_BASIC = 0
    private val ITEM_VIEW_TYPE_SHOWMORE = 1
    /**
     * Only setTag sets this, and nothing clears it. Without it shouldDistributeDataInMultiline is
     * always false and each site gets its own cell.
     */
    var isFeatured = false
    /**
     * Mapped once in init by getStringName. Both show-more click paths pass it to showAllClick.
     */
    var screenNameList: String
    /**
     * Caps the phone and tablet thresholds through Math.min. At 8 it leaves the limits of 4 and 6
     * unchanged.
     */
    private val maxTilesAllowedInRow = 8
    private val picasso: Picasso
    /**
     * Every call switches the adapter into featured mode, whatever string is passed.
     */
    fun setTag(str: String) {
        isFeatured = true
    }

    /**
     * Divides the usable dp width by the tile count plus a quarter, so that many whole tiles plus
     * a quarter tile span the width. The subtracted gap is 10 per slot for one or two tiles and 20
     * per slot otherwise. Example at 360 dp wide: with 2 tiles, (360 - 30) / 2.25 gives 146; with
     * 3 tiles, (360 - 80) / 3.25 gives 86, truncated by toInt.
     */
    private fun calculateCellSize(context: Context): Int {
        val widthDp = context.resources.configuration.screenWidthDp
        val siteItemToShow = MyUtility.siteItemToShow(context)
        return if (siteItemToShow <= 2) {
            val marginInPixels = 10 * (1 + siteItemToShow)
            ((widthDp - marginInPixels) / (siteItemToShow + 0.25f)).toInt()
        } else {
            val marginInPixels = 20 * (1 + siteItemToShow)
            ((widthDp - marginInPixels) / (siteItemToShow + 0.25f)).toInt()
        }
    }

    /**
     * Fills the top panel of a cell. It runs for every site in single mode and for the
     * even-indexed site of each pair in multiline mode.
     */
    private fun fillSiteData(holder: SiteCellHolder, siteId: Latest) {
        val paramsContainer = holder.main_layout.layoutParams
        paramsContainer.width = MyUtility.dpToPx(calculateCellSize(context))
        // The container and the image both get the cell width and the cell size plus 75 dp as
        // height. The dp values go through dpToPx before they reach LayoutParams.
        paramsContainer.height = MyUtility.dpToPx(calculateCellSize(context) + 75)
        holder.main_layout.visibility = View.VISIBLE
        holder.textViewName.text = siteId.name
        // The top panel shows members plus followers, while the bottom panel shows memberCount
        // alone.
        holder.textViewNoOfPeople.text =
            (siteId.memberCount + siteId.followerCount).toString()
        val layoutParams = holder.imageTitleMain.layoutParams
        layoutParams.width = MyUtility.dpToPx(calculateCellSize(context))
        layoutParams.height = MyUtility.dpToPx(calculateCellSize(context) + 75)
        val layoutParams1 = holder.textViewName_featured.layoutParams
        layoutParams1.width = MyUtility.dpToPx(calculateCellSize(context))
        holder.textViewName.layoutParams = layoutParams1
        holder.main_layout.layoutParams = paramsContainer
        var imageUrl = siteId.img
        // A thumbnail URL built from the file id and the version taken from thumbnailImg replaces
        // img whenever an image file with an id exists.
        if (siteId.imgFile != null && siteId.imgFile.id != null) {
            imageUrl = MyUtility.thumbnailImageUrl(
                siteId.imgFile.id,
                MyUtility.extractImageVersionId(siteId.imgFile.thumbnailImg)
            )
        }
        // The `!!` throws if the placeholder drawable cannot be resolved.
        picasso.load(imageUrl).fit().centerCrop().placeholder(
            ContextCompat.getDrawable(context, R.drawable.site_icon_without_border)!!
        )
            .into(holder.imageTitleMain)
        holder.main_layout.setOnClickListener {
            try {
                context.startActivity(
                    Intent(context, SiteDetailBase_Activity::class.java)
                        .putExtra("contentType", "SiteRequest")
                        .putExtra("siteId", siteId.siteId)
                        .putExtra("title", siteId.name)
                        .putExtra("site_source", screenName)
                        .putExtra("landTo", "0")
                )
            } catch (e: ArrayIndexOutOfBoundsException) {
                e.printStackTrace()
            }
        }
        MyUtility.darkModeImagePlaceholderBlack60(context, R.drawable.user)
        // Private or unlisted takes precedence over mandatory, so a site never shows both badges.
        // The Kotlin equals extension treats a null access as matching neither value.
        if (siteId.access.equals("private", ignoreCase = true) || siteId.access.equals(
                "unlisted", ignoreCase = true
            )
        ) {
            // The name was reset from siteId.name above, so the prefixes do not stack on a rebind.
            // "Design" becomes " Design", then "* Design", and the span replaces the "*" at index
            // 0 with the lock icon, leaving a space before the name.
            holder.textViewName.text = " " + holder.textViewName.text
            val is1 = ImageSpan(context, R.drawable.lock, ImageSpan.ALIGN_CENTER)
            val ssbuilder1 = SpannableString("*" + holder.textViewName.text)
            ssbuilder1.setSpan(is1, 0, 1, 0)
            holder.textViewName.text = ssbuilder1
        } else if (siteId.isInMandatorySubscription || siteId.isMandatory) {
            holder.textViewName.text = " " + holder.textViewName.text
            val is1 = ImageSpan(context, R.drawable.mandatory, ImageSpan.ALIGN_CENTER)
            val ssbuilder1 = SpannableString("*" + holder.textViewName.text)
            ssbuilder1.setSpan(is1, 0, 1, 0)
            holder.textViewName.text = ssbuilder1
        }
    }

    private companion object {
        private val sharedPicasso: Picasso by lazy {
            Picasso.Builder(simpplr.getInstance()).downloader(
                OkHttp3Downloader(MyUtility.imageClient())
            ).build()
        }
    }

    /**
     * All adapters share one Picasso instance, built on first use, which downloads through
     * MyUtility.imageClient().
     */
    init {
        picasso = sharedPicasso
        this.screenNameList = getStringName(screenName)
    }

    /**
     * Mirrors fillSiteData for the bottom panel of a paired cell, using the _featured views.
     */
    private fun fillSiteDataBottom(holder: SiteCellHolder, siteId: Latest) {
        val paramsContainer = holder.main_layout_featured.layoutParams
        paramsContainer.width = MyUtility.dpToPx(calculateCellSize(context))
        paramsContainer.height = MyUtility.dpToPx(calculateCellSize(context) + 75)
        holder.main_layout_featured.visibility = View.VISIBLE
        holder.textViewName_featured.text = siteId.name
        // Only memberCount is shown here, unlike the member-plus-follower sum in the top panel.
        holder.textViewNoOfPeople_featured.text = siteId.memberCount.toString() + ""
        val layoutParams1 = holder.textViewName_featured.layoutParams
        val layoutParams = holder.imageTitleMain_featured.layoutParams
        layoutParams.width = MyUtility.dpToPx(calculateCellSize(context))
        layoutParams.height = MyUtility.dpToPx(calculateCellSize(context) + 75)
        layoutParams1.width = MyUtility.dpToPx(calculateCellSize(context))
        holder.imageTitleMain_featured.layoutParams = layoutParams
        holder.textViewName_featured.layoutParams = layoutParams1
        holder.main_layout_featured.layoutParams = paramsContainer
        var imageUrl = siteId.img
        if (siteId.imgFile != null && siteId.imgFile.id != null) {
            imageUrl = MyUtility.thumbnailImageUrl(
                siteId.imgFile.id,
                MyUtility.extractImageVersionId(siteId.imgFile.thumbnailImg)
            )
        }
        picasso.load(imageUrl).fit().centerCrop().placeholder(
            ContextCompat.getDrawable(context, R.drawable.site_icon_without_border)!!
        )
            .into(holder.imageTitleMain_featured)
        // Only the image is clickable in the bottom panel, whereas the top panel listens on its
        // whole container.
        holder.imageTitleMain_featured.setOnClickListener {
            try {
                context.startActivity(
                    Intent(context, SiteDetailBase_Activity::class.java)
                        .putExtra("contentType", "SiteRequest")
                        .putExtra("siteId", siteId.siteId)
                        .putExtra("title", siteId.name)
                        .putExtra("site_source", screenName)
                        .putExtra("landTo", "0")
                )
            } catch (e: ArrayIndexOutOfBoundsException) {
                e.printStackTrace()
            }
        }
        // Same badge rule as the top panel: the lock wins over the mandatory icon, and the icon
        // span covers the leading "*".
        if (siteId.access.equals("private", ignoreCase = true) || siteId.access.equals(
                "unlisted", ignoreCase = true
            )
        ) {
            MyUtility.darkModeImagePlaceholder(context, R.drawable.lock)
            holder.textViewName_featured.text = " " + holder.textViewName_featured.text
            val is1 = ImageSpan(context, R.drawable.lock, ImageSpan.ALIGN_CENTER)
            val ssbuilder1 = SpannableString("*" + holder.textViewName_featured.text)
            ssbuilder1.setSpan(is1, 0, 1, 0)
            holder.textViewName_featured.text = ssbuilder1
        } else if (siteId.isInMandatorySubscription || siteId.isMandatory) {
            MyUtility.darkModeImagePlaceholder(context, R.drawable.mandatory)
            holder.textViewName_featured.text = " " + holder.textViewName_featured.text
            val is1 = ImageSpan(context, R.drawable.mandatory, ImageSpan.ALIGN_CENTER)
            val ssbuilder1 = SpannableString("*" + holder.textViewName_featured.text)
            ssbuilder1.setSpan(is1, 0, 1, 0)
            holder.textViewName_featured.text = ssbuilder1
        }
    }

    /**
     * Appends "_listing" to the five known screen names and passes any other value through
     * unchanged. For example, "my_sites" gives "my_sites_listing" and "search" stays "search".
     */
    private fun getStringName(screenName1: String): String {
        return if (screenName1 == "recent_sites") {
            "recent_sites_listing"
        } else if (screenName1 == "my_sites") {
            "my_sites_listing"
        } else if (screenName1 == "featured_sites") {
            "featured_sites_listing"
        } else if (screenName1 == "popular_sites") {
            "popular_sites_listing"
        } else if (screenName1 == "site_category") {
            "site_category_listing"
        } else {
            screenName1
        }
    }

    /**
     * True only in featured mode when the list exceeds min(6, 8) on a tablet or min(4, 8)
     * otherwise. On a phone, 5 sites give true and 4 give false.
     */
    private val shouldDistributeDataInMultiline: Boolean
        private get() {
            if (isFeatured) {
                if (MyUtility.isTablet()) {
                    if (siteList.size > Math.min(6, maxTilesAllowedInRow)) {
                        return true
                    }
                } else {
                    if (siteList.size > Math.min(4, maxTilesAllowedInRow)) {
                        return true
                    }
                }
            }
            return false
        }

    /**
     * Hides both site panels and shows only the show-more frame. In paired mode the caller
     * re-shows the top panel afterwards.
     */
    private fun showMoreLayout(holder: SiteGridAdapter.SiteCellHolder) {
        holder.textViewNameShowMore.setTextColor(SharedPreferencesManager.getBrandColor())
        val layoutParams = holder.imageTitleMainShowMore.layoutParams
        holder.main_layoutShowMore.visibility = View.VISIBLE
        holder.main_layout_featured.visibility = View.GONE
        holder.main_layout.visibility = View.GONE
        layoutParams.width = MyUtility.dpToPx(calculateCellSize(context))
        // The show-more image is square at the cell size, without the extra 75 dp that site images
        // get.
        layoutParams.height = MyUtility.dpToPx(calculateCellSize(context))
        holder.imageTitleMainShowMore.layoutParams = layoutParams
        holder.main_layoutShowMore.setOnClickListener {
            navigationOnClick.showAllClick(listType, screenNameList)
        }
    }

    /**
     * In paired mode this is the site count halved and rounded up: 7 sites give 4 cells, the last
     * holding one site. Because it never exceeds siteList.size, siteList[position] below stays in
     * range.
     */
    override fun getItemCount(): Int {
        return if (shouldDistributeDataInMultiline) (siteList.size + 1) / 2 else siteList.size
    }

    override fun getItemViewType(position: Int): Int {
        return ITEM_VIEW_TYPE_BASIC
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val viewType = holder.itemViewType
        if (viewType == ITEM_VIEW_TYPE_BASIC) {
            MyUtility.darkModeImagePlaceholderGrey(context, R.drawable.site_icon_without_border)
            // Marking the holder non-recyclable keeps RecyclerView from returning it to the pool,
            // so the panel visibilities set here stay with this holder.
            holder.setIsRecyclable(false)
            val uiData = siteList[position]
            if (holder is SiteCellHolder) {
                if (shouldDistributeDataInMultiline) {
                    val latest = Latest()
                    // Each cell shows two sites: the top one at position * 2, the bottom one right after it
                    val j = position * 2
                    if (j < siteList.size) {
                        val latestSite = siteList[j]
                        fillSiteData(holder, latestSite)
                        // For an odd-sized list the last cell has no second site, so its bottom
                        // and show-more panels are left as inflated.
                        val k = j + 1
                        if (k < siteList.size) {
                            val latest1 = siteList[k]
                            val itemType = latest1.itemType
                            // A "showMore" marker in the second slot turns the bottom half into
                            // the show-more panel. showMoreLayout hides main_layout, so the next
                            // line restores the top site.
                            if (itemType != null && itemType == "showMore") {
                                showMoreLayout(holder)
                                holder.main_layout.visibility = View.VISIBLE
                            } else {
                                holder.main_layoutShowMore.visibility = View.GONE
                                fillSiteDataBottom(holder, latest1)
                            }
                        }
                    }
                } else {
                    // In single mode a "showMore" item shows only the show-more frame and returns
                    // before any site data is filled.
                    if (holder is SiteCellHolder) {
                        val itemType = uiData.itemType
                        if (itemType != null && itemType == "showMore") {
                            showMoreLayout(holder)
                            return
                        }
                    }
                    if (holder is SiteCellHolder) {
                        // The show-more frame is hidden after filling so a normal site cell shows
                        // just its site panel.
                        fillSiteData(holder, uiData)
                        holder.main_layoutShowMore.visibility = View.GONE
                    }
                }
            }
        } else if (viewType == ITEM_VIEW_TYPE_SHOWMORE) {
            holder.setIsRecyclable(false)
            if (holder is SiteShowMoreHolder) {
                holder.textViewName.setTextColor(SharedPreferencesManager.getBrandColor())
                val paramsContainer = holder.imageTitleMain.layoutParams
                paramsContainer.width = MyUtility.dpToPx(calculateCellSize(context))
                paramsContainer.height = MyUtility.dpToPx(calculateCellSize(context))
                holder.imageTitleMain.layoutParams = paramsContainer
                holder.main_layout.setOnClickListener {
                    navigationOnClick.showAllClick(
                        listType,
                        screenNameList
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Choose the layout type
        if (viewType == ITEM_VIEW_TYPE_BASIC) {
            // site_grid_item holds all three panels, and each bind toggles their visibility.
            val v = LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.site_grid_item,
                    parent, false
                )
            return SiteCellHolder(v)
        } else if (viewType == ITEM_VIEW_TYPE_SHOWMORE) {
            val view = LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.site_grid_item_showmore,
                    parent, false
                )
            return SiteShowMoreHolder(view)
        }
        val view = LayoutInflater.from(parent.context)
            .inflate(
                R.layout.site_grid_item_showmore,
                parent, false
            )
        return SiteShowMoreHolder(view)
    }

    /**
     * One holder spans the top site panel, the bottom (_featured) panel and the show-more frame of
     * a single site_grid_item view.
     */
    inner class SiteCellHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var main_layout: LinearLayout = itemView.findViewById(R.id.main_layout)
        var imageTitleMain: ImageView
        var textViewName: TextView
        var textViewNoOfPeople: TextView
        var main_layout_featured: LinearLayout
        var imageViewNoOfpeople: ImageView
        var imageTitleMain_featured: ImageView
        var textViewName_featured: TextView
        var textViewNoOfPeople_featured: TextView
        var imageTitleMainShowMore: ImageView
        var textViewNameShowMore: TextView
        var main_layoutShowMore: FrameLayout

        init {
            imageTitleMain = itemView.findViewById(R.id.imageTitleMain)
            textViewName = itemView.findViewById(R.id.textViewName)
            textViewNoOfPeople = itemView.findViewById(R.id.textViewNoOfPeople)
            main_layout_featured = itemView.findViewById(R.id.main_layout_featured)
            imageViewNoOfpeople = itemView.findViewById(R.id.imageViewNoOfpeople)
            imageTitleMain_featured = itemView.findViewById(R.id.imageTitleMain_featured)
            textViewName_featured = itemView.findViewById(R.id.textViewName_featured)
            textViewNoOfPeople_featured = itemView.findViewById(R.id.textViewNoOfPeople_featured)
            imageTitleMainShowMore = itemView.findViewById(R.id.imageTitleMainShowMore)
            textViewNameShowMore = itemView.findViewById(R.id.textViewNameShowMore)
            // The show-more frame is looked up by the id showMoreLayout.
            main_layoutShowMore = itemView.findViewById(R.id.showMoreLayout)
        }
    }

    /**
     * Holds the icon, the label and the clickable frame of a site_grid_item_showmore view.
     */
    inner class SiteShowMoreHolder(itemViewShowMore: View) :
        RecyclerView.ViewHolder(itemViewShowMore) {
        var imageTitleMain: ImageView
        var textViewName: TextView
        var main_layout: FrameLayout

        init {
            imageTitleMain = itemViewShowMore.findViewById(R.id.imageTitleMain)
            textViewName = itemViewShowMore.findViewById(R.id.textViewName)
            main_layout = itemViewShowMore.findViewById(R.id.main_layout)
        }
    }

}
