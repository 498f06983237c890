/*
 * Shows a RecyclerView of sites from a mutable list of Latest items, with a progress footer row
 * for entries whose itemType is "progress". Each site row loads a thumbnail through one shared
 * Picasso instance, puts a lock or mandatory icon before the title, and shows a role label and a
 * category. On tablets, except in list type 7, it also wires a follow or membership button whose
 * current label decides which action a tap runs. Some taps open a balloon tooltip through
 * siteMemberRequestActionForList, which changes both the list entry and a SiteResultData snapshot,
 * passes the entry to the recent-visited-sites store and redraws the row. The adapter and all of
 * its click listeners share siteList, so a position captured at bind time is used later to index
 * into that list.
 */
package com.oblalin.aurora.site.sitelisting.adapter

import android.content.Context
import android.content.Intent
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.skydoves.balloon.ArrowOrientation
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import com.oblalin.aurora.Application.simpplr
import com.oblalin.aurora.BackendOperations.SyncServerOperations
import com.oblalin.aurora.BackendOperations.database_room.DB.DatabaseManager_room
import com.oblalin.aurora.Model.Sites.SiteDashBoard.SiteAbout.Category as CategoryAbout
import com.oblalin.aurora.Model.Sites.SiteDashBoard.SiteAbout.SiteResultData
import com.oblalin.aurora.Navigationdrawer.A_Home.SiteDetailBase_Activity
import com.oblalin.aurora.Navigationdrawer.Sites.SitesDashBoard.SiteDashboardBaseFragment
import com.oblalin.aurora.NetworkActivity
import com.oblalin.aurora.R
import com.oblalin.aurora.bus.event.SiteDetailMemberEvent
import com.oblalin.aurora.bus.eventbus.follow_unfollow.SiteDetailMemberEventBus
import com.oblalin.aurora.favourites.FavouriteListener
import com.oblalin.aurora.home.viewmodel.SiteFollowMemberViewmodel
import com.oblalin.aurora.modelnew.home.siteListing.Latest
import com.oblalin.aurora.site.sitelisting.handlers.OnClickListenerSite
import com.oblalin.aurora.site.sitelisting.views.SiteListingFragment
import com.oblalin.aurora.utils.Analytics.MixPanelEvents
import com.oblalin.aurora.utils.Analytics.MixpanelManager
import com.oblalin.aurora.utils.BalloonUtils
import com.oblalin.aurora.utils.DialogUtil
import com.oblalin.aurora.utils.Firebase.RemoteConfig.BugFenderUtil
import com.oblalin.aurora.utils.MyUtility
import com.oblalin.aurora.utils.manager.SharedPreferencesManager
import com.oblalin.aurora.views.ProgressViewHolder

import java.util.ArrayList
import java.util.WeakHashMap

import org.json.JSONObject

/**
 * layoutManager is used to find and scroll neighbouring rows before a tooltip opens. listtype
 * changes the row layout: 6 shows the favourite control and places the follow block below it, and
 * 7 leaves the follow block unwired. screenName is sent as the source in analytics events, in view
 * model calls and in the detail intent.
 */
class SiteListingAdapter(var layoutManager: LinearLayoutManager, var fragment: SiteListingFragment, var siteFollowMemberViewModel: SiteFollowMemberViewmodel, private var siteList: ArrayList<Latest>, val context: Context,
                         private val navigationOnClick: OnClickListenerSite, private val screenName: String, val favouriteListener: FavouriteListener, val listtype: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Site rows use view type 0 and the footer uses 5; onCreateViewHolder gives any other value
     * the progress layout.
     */
    private var ITEM_VIEW_TYPE_BASIC: Int = 0
    private val ITEM_VIEW_TYPE_FOOTER: Int = 5
    /**
     * A shared Picasso instance that downloads through the app's image OkHttp client, so
     * thumbnail requests go through that client's configuration rather than Picasso's default
     * downloader.
     */
    private val picasso: Picasso = sharedPicasso

    companion object {
        /**
         * Built lazily with the application instance on first access, so every adapter instance
         * reuses one Picasso and its memory cache.
         */
        private val sharedPicasso: Picasso by lazy {
            Picasso.Builder(simpplr.getInstance())
                    .downloader(OkHttp3Downloader(MyUtility.imageClient()))
                    .build()
        }
    }

    override fun getItemCount(): Int {
        return siteList.size
    }

    /**
     * A row is a footer only when itemType passes MyUtility.isValidString and equals "progress"
     * exactly, case included; "Progress" therefore binds as a site row.
     */
    override fun getItemViewType(position: Int): Int {
        val item = siteList[position]
        return if (MyUtility.isValidString(item.itemType) && siteList[position].itemType.equals("progress")) {
            ITEM_VIEW_TYPE_FOOTER
        } else {
            ITEM_VIEW_TYPE_BASIC
        }
    }

    /**
     * Called from outside the adapter. A true flag adds one to the first matching site's
     * memberCount, and false removes one with a floor of zero. Only when a matching site is found
     * does it redraw, and notifyDataSetChanged then rebinds every visible row.
     */
    fun handleSiteFollowUnfollow(isMemberClicked: Boolean, siteId: String) {
        val update: Boolean = isSiteDisplayedDisplayed(siteId, isMemberClicked)
        if (update)
            notifyDataSetChanged()
    }

    /**
     * Stops at the first entry whose siteId matches, so a later duplicate entry keeps its count.
     * An empty list or no match returns false and changes nothing.
     */
    private fun isSiteDisplayedDisplayed(siteId: String, follow: Boolean): Boolean {
        if (siteList.size > 0) {
            for (data in siteList) {
                if (siteId == data.siteId) {
                    data.memberCount = getCount(data.memberCount, follow)
                    return true
                }
            }
        }
        return false
    }

    /**
     * Sends site_name, action and action_source. If a put throws, the error is logged and the
     * event is still sent with whatever keys were already added.
     */
    private fun sendMixPanelEvent(events: MixPanelEvents, title: String, action: String, screeName: String) {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("site_name", title)
            jsonObject.put("action", action)
            jsonObject.put("action_source", screeName)
        } catch (e: Exception) {
            e.printStackTrace()
            BugFenderUtil.logErrorModule(e)
        }
        MixpanelManager.getMixpanelManager().sendEventFor(events, jsonObject)
    }

    /**
     * Branches on the holder's view type, which onCreateViewHolder fixed, so the holder casts in
     * each branch line up with the inflated layout.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            ITEM_VIEW_TYPE_BASIC -> {
                val item = siteList[position]
                if (holder is SiteCellHolder && item != null) {
                    val holder = holder as SiteCellHolder
                    var ImgToUse = item.img

                    MyUtility.darkModeImagePlaceholderGrey(context, R.drawable.site_icon_without_border)

                    // The thumbnail URL is picked in order. First comes imgFile.id, with a version
                    // taken from thumbnailImg. Next, contentDocumentId is used with no version
                    // when imgUrl is present. Last, the base URL is prefixed to the relative img
                    // path. Example: with imgFile null, imgUrl set and contentDocumentId "d1", the
                    // call is thumbnailImageUrl("d1", null).
                    if (item.imgFile != null && item.imgFile.id != null) {
                        val IdToUse: String = item.imgFile.id
                        ImgToUse = MyUtility.thumbnailImageUrl(IdToUse, MyUtility.extractImageVersionId(item.imgFile.thumbnailImg))
                    } else if (item.imgUrl != null && item.contentDocumentId != null) {
                        val IdToUse: String = item.contentDocumentId
                        ImgToUse = MyUtility.thumbnailImageUrl(IdToUse, null)
                    } else if (item.img != null)
                        ImgToUse = SharedPreferencesManager.getBaseUrl() + item.img

                    // fit() waits until the image view has been measured, and centerCrop fills it.
                    // The placeholder shows while the image loads, and the !! throws if the
                    // drawable cannot be resolved.
                    picasso.load(ImgToUse)
                            .fit()
                            .centerCrop()
                            .placeholder(ContextCompat.getDrawable(context, R.drawable.site_icon_without_border)!!)
                            .into(holder.imageTitleMain)

                    if (item.isFeatured)
                        holder.featuredTag.visibility = View.VISIBLE
                    else
                        holder.featuredTag.visibility = View.GONE

                    // Only list type 6 shows the favourite control, but the favourite state is
                    // still set on the hidden view below.
                    if (listtype == 6) {
                        holder.rLayoutFavorite.visibility = View.VISIBLE
                    } else {
                        holder.rLayoutFavorite.visibility = View.GONE
                    }
                    // The "enabled"/"disabled" tag is the state the favourite click listener reads
                    // back, so the tag and the background are set together from item.isFavorited.
                    if (item.isFavorited) {
                        holder.imageViewFavourite.tag = "enabled"
                        holder.imageViewFavourite.setBackgroundResource(R.drawable.favourite_colour_28)
                    } else {
                        holder.imageViewFavourite.tag = "disabled"
                        MyUtility.darkModeImagePlaceholderDarkGrey(context, R.drawable.favourites_profile_unselected)
                        holder.imageViewFavourite.setBackgroundResource(R.drawable.favourites_profile_unselected)
                    }

                    if (MyUtility.isValidString(item.name)) {
                        holder.textViewTitle.text = item.name
                    }

                    MyUtility.darkModeImagePlaceholderBlack60(context, R.drawable.user)
                    // Private or unlisted access takes precedence over mandatory. The title first
                    // gets a leading space, then a "*" in front whose single character is covered
                    // by a centred ImageSpan. Example: "Sales" becomes "* Sales" and is drawn as
                    // the lock icon followed by " Sales".
                    if (item.access.equals("private", ignoreCase = true) || item.access.equals("unlisted", ignoreCase = true)) {
                        MyUtility.darkModeImagePlaceholder(context, R.drawable.lock)
                        holder.textViewTitle.text = " " + holder.textViewTitle.text
                        val imageSpan = ImageSpan(context, R.drawable.lock, ImageSpan.ALIGN_CENTER)
                        val spStr = SpannableString("*" + holder.textViewTitle.text)
                        spStr.setSpan(imageSpan, 0, 1, 0)
                        holder.textViewTitle.text = spStr
                    } else if (item.isInMandatorySubscription || item.isMandatory) {
                        MyUtility.darkModeImagePlaceholder(context, R.drawable.mandatory)
                        holder.textViewTitle.text = " " + holder.textViewTitle.text
                        val imageSpan = ImageSpan(context, R.drawable.mandatory, ImageSpan.ALIGN_CENTER)
                        val spStr = SpannableString("*" + holder.textViewTitle.text)
                        spStr.setSpan(imageSpan, 0, 1, 0)
                        holder.textViewTitle.text = spStr
                    }

                    // The people count adds members and followers together; for example, 12
                    // members and 3 followers show 15.
                    holder.textViewNoOfPeople.text = (item.memberCount + item.followerCount).toString()

                    // A name on the category object wins over the flat categoryName field. Both
                    // are shown after a bullet character.
                    var category = item.categoryName
                    if (item.category != null && item.category.name != null) {
                        category = item.category?.name ?: null
                    }
                    holder.textViewCategoryName.text = "\u2022 $category"

                    // Only one role is shown, picked in the order owner, manager, content manager.
                    // A row with none of these roles hides the label.
                    holder.textViewDesignation.visibility = View.VISIBLE
                    if (item.isOwner) {
                        holder.textViewDesignation.text = context.getString(R.string.site_owner)
                    } else if (item.isManager) {
                        holder.textViewDesignation.text = context.getString(R.string.site_manager)
                    } else if (item.isContentManager) {
                        holder.textViewDesignation.text = context.getString(R.string.site_content_manager)
                    } else {
                        holder.textViewDesignation.visibility = View.GONE
                    }
                    // Opens the site detail screen with the site id, its name, this screen as
                    // site_source, and landTo "0".
                    holder.parentLayout.setOnClickListener {
                        context.startActivity(Intent(context, SiteDetailBase_Activity::class.java)
                                .putExtra("contentType", "SiteRequest")
                                .putExtra("siteId", item.siteId)
                                .putExtra("title", item.name)
                                .putExtra("site_source", screenName)
                                .putExtra("landTo", "0")
                        )
                    }

                    // The follow block is made visible and wired only here. On phones, or in list
                    // type 7, its visibility is not set by this method.
                    if (MyUtility.isTablet() && listtype != 7) {
                        holder.followSiteLayout.visibility = View.VISIBLE
                        val params = holder.followSiteLayout.layoutParams as RelativeLayout.LayoutParams
                        // In list type 6 the follow block loses its vertical centring and is
                        // placed below the favourite control, offset by a dimension resource. Any
                        // other type centres it vertically. The layout params are changed in place
                        // and then assigned back.
                        if (listtype == 6) {
                            params.removeRule(RelativeLayout.CENTER_VERTICAL)
                            params.addRule(RelativeLayout.BELOW, R.id.rLayoutFavorite)
                            params.topMargin = context.resources.getDimension(R.dimen.margin_site_listing_fav).toInt()
                        } else {
                            params.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE)
                        }

                        holder.followSiteLayout.layoutParams = params

                        // A fresh snapshot is built on every bind and captured by the listeners
                        // below. If either mandatory source flag is true, both isMandatory and
                        // inMandatorySubscription are set.
                        val sitedata = SiteResultData()

                        sitedata.isMember = item.isMember
                        sitedata.follower = item.isFollower
                        sitedata.isAccessRequested = item.isAccessRequested
                        sitedata.isOwner = item.isOwner
                        sitedata.isManager = item.isManager
                        sitedata.isMandatory = false
                        if (item.isInMandatorySubscription || item.isMandatory) {
                            sitedata.isMandatory = true
                            sitedata.inMandatorySubscription = true
                        }
                        sitedata.isFeatured = item.isFeatured
                        sitedata.name = item.name
                        sitedata.members = item.memberCount
                        sitedata.followerCount = item.followerCount
                        sitedata.title = item.name
                        sitedata.access = item.access
                        sitedata.siteId = item.siteId
                        // A category is attached only if the item has a category object, or a
                        // valid categoryName with an optional categoryId. Otherwise the snapshot's
                        // category is left untouched.
                        val category = CategoryAbout()
                        if (item.category != null) {
                            category.id = item.category.categoryId
                            category.name = item.category.name
                            sitedata.category = category
                        } else if (MyUtility.isValidString(item.categoryName)) {
                            if (item.categoryId != null) {
                                category.id = item.categoryId
                            }
                            category.name = item.categoryName
                            sitedata.category = category
                        }
                        // The view model receives the row's views and the snapshot to set up the
                        // button. The label it leaves on btnFollow is what the click listener
                        // below compares against.
                        siteFollowMemberViewModel.siteRequestMethod(holder.containerView, position, layoutManager, fragment, holder.membershipRequested, holder.btnFollow, context, sitedata, true, screenName)
                        // The action is chosen only by comparing the button's current text with
                        // localized strings, ignoring case. Any change to those strings or to the
                        // label-setting code changes which branch runs.
                        holder.btnFollow.setOnClickListener {
                            if (MyUtility.isConnected()) {
                                // With site member/follower mode enabled, a "become member" label
                                // joins the site directly and a "request membership" label sends a
                                // request. Any other label opens the tooltip menu.
                                if (SharedPreferencesManager.getIsSiteMemberFollowersEnabled()) {
                                    if (holder.btnFollow.text.toString().equals(context.getString(R.string.site_user_role_become_member), ignoreCase = true)) {
                                        // The analytics site_name comes from
                                        // SiteDashboardBaseFragment.titlehere, and the action
                                        // comes from the branch taken.
                                        sendMixPanelEvent(MixPanelEvents.siteActions, SiteDashboardBaseFragment.titlehere, "become_member", screenName)
                                        siteFollowMemberViewModel.becomeMember(holder.btnFollow, holder.membershipRequested, holder.btnFollow, sitedata, context, screenName)
                                    } else if (holder.btnFollow.text.toString().equals(context.getString(R.string.site_user_role_request_membership), ignoreCase = true)) {
                                        sendMixPanelEvent(MixPanelEvents.siteActions, SiteDashboardBaseFragment.titlehere, "request_membership", screenName)
                                        siteFollowMemberViewModel.requestMembershipPrivateSiteApi(holder.btnFollow, holder.membershipRequested, holder.btnFollow, sitedata, context)
                                    } else {
                                        siteMemberRequestActionForList(position, fragment, holder.membershipRequested, holder.btnFollow, context, sitedata)
                                    }
                                } else {

                                    // Without member/follower mode the button is a plain follow
                                    // toggle. The label and the row's isMember flag flip before
                                    // the server call, and neither branch changes any count.
                                    var dataMap: WeakHashMap<String, Any?>? = WeakHashMap()
                                    if (holder.btnFollow.text.toString().equals(context.getString(R.string.site_follow), ignoreCase = true)) {
                                        dataMap!!["siteId"] = sitedata.siteId
                                        dataMap["action"] = "followSite"
                                        holder.btnFollow.text = context.getString(R.string.site_unfollow)
                                        // In this mode siteRequestMethod draws the label from
                                        // isMember, so the row keeps it in step for a rebind.
                                        item.isMember = true
                                        holder.btnFollow.setTextColor(SharedPreferencesManager.getBrandColor())
                                        sendMixPanelEvent(MixPanelEvents.siteActions, SiteDashboardBaseFragment.titlehere, "follow", screenName)
                                        SyncServerOperations.getInstance().followUnFollow_Site(context, dataMap, true, sitedata)
                                    } else if (holder.btnFollow.text.toString().equals(context.getString(R.string.site_unfollow), ignoreCase = true)) {
                                        dataMap!!["siteId"] = sitedata.siteId
                                        dataMap["action"] = "unFollowSite"
                                        // Unfollowing also clears isMember on the snapshot before
                                        // it is sent, so the server call sees the updated state.
                                        holder.btnFollow.text = context.getString(R.string.site_follow)
                                        item.isMember = false
                                        holder.btnFollow.setTextColor(SharedPreferencesManager.getBrandColor())
                                        sitedata.isMember = false
                                        // This action string is sent to analytics as written.
                                        sendMixPanelEvent(MixPanelEvents.siteActions, SiteDashboardBaseFragment.titlehere, "unfollw", screenName)
                                        SyncServerOperations.getInstance().followUnFollow_Site(context, dataMap, false, sitedata)
                                    }
                                }
                            } else if (context is NetworkActivity) {
                                (context as NetworkActivity).showNetworkFailError(Throwable("ERROR_INTERNETCONNECTION"))
                            }
                        }
                    }

                    // The tag is flipped first, then the listener is told the site, the action
                    // ("removefavorite" or "addfavorite") and the new state. The heart background
                    // is not changed here; it follows item.isFavorited on the next bind.
                    holder.rLayoutFavorite.setOnClickListener {
                        if (MyUtility.isConnected()) {
                            val favOptions: String
                            var isEnable = false
                            if (holder.imageViewFavourite.tag == "enabled") {
                                holder.imageViewFavourite.tag = "disabled"
                                favOptions = "removefavorite"
                            } else {
                                holder.imageViewFavourite.tag = "enabled"
                                favOptions = "addfavorite"
                                isEnable = true
                            }

                            favouriteListener.handleFavouriteClick(item.siteId, favOptions, isEnable)
                        } else if (context is NetworkActivity) {
                            (context as NetworkActivity).showNetworkFailError(Throwable("ERROR_INTERNETCONNECTION"))
                        }
                    }
                }
            }
            // The footer spinner is shown and made indeterminate while connected, and hidden when
            // offline.
            ITEM_VIEW_TYPE_FOOTER -> {
                if (MyUtility.isConnected()) {
                    val itemProgressHolder = holder as ProgressViewHolder
                    itemProgressHolder.progressBar.visibility = View.VISIBLE
                    itemProgressHolder.progressBar.isIndeterminate = true
                } else {
                    (holder as ProgressViewHolder).progressBar.visibility = View.GONE
                }
            }
            else -> {
                (holder as ProgressViewHolder).progressBar.visibility = View.GONE
            }
        }
    }

    /**
     * Layouts are inflated with attachToRoot false, so they take the parent's layout params
     * without being added to it. Any view type other than 0 gets the progress layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder

        if (viewType == ITEM_VIEW_TYPE_BASIC) {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.site_listing_item, parent, false)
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

    /**
     * An inner class, so each holder keeps a reference to its adapter. All child views are looked
     * up once when the holder is created and reused on every bind.
     */
    inner class SiteCellHolder(var containerView: View) : RecyclerView.ViewHolder(containerView) {

        var imageTitleMain: ImageView = containerView.findViewById(R.id.imageTitleMain)
        var featuredTag: TextView = containerView.findViewById(R.id.featuredTag)
        var textViewTitle: TextView = containerView.findViewById(R.id.textViewTitle)
        var textViewNoOfPeople: TextView = containerView.findViewById(R.id.textViewNoOfPeople)
        var textViewCategoryName: TextView = containerView.findViewById(R.id.textViewCategoryName)
        var parentLayout: RelativeLayout = containerView.findViewById(R.id.parentLayout)
        var textViewDesignation: TextView = containerView.findViewById(R.id.textViewDesignation)
        var imageViewNoOfpeople: ImageView = containerView.findViewById(R.id.imageViewNoOfpeople)
        var followSiteLayout: RelativeLayout = containerView.findViewById(R.id.follow_site)
        var btnFollow: TextView = containerView.findViewById(R.id.btnFollow)
        var membershipRequested: TextView = containerView.findViewById(R.id.membershipRequested)
        var rLayoutFavorite: RelativeLayout = containerView.findViewById(R.id.rLayoutFavorite)
        var imageViewFavourite: ImageView = containerView.findViewById(R.id.imageViewFavourite)
    }


    /**
     * Builds and shows a balloon menu next to btnFollow. Its choices (follow, unfollow, leave,
     * request or become member) come from btnFollow's current label and from resultData. A null
     * context does nothing. The menu is shown only when the label matched one of the three known
     * follow labels.
     */
    fun siteMemberRequestActionForList(position: Int, fragment: SiteListingFragment, membershipRequested: TextView, btnFollow: TextView, context: Context?, resultData: SiteResultData) {
        var siteMember: Boolean
        var followerLocal: Boolean
        var accessReq: Boolean
        if (context != null) {
            // The default balloon has a right-pointing arrow at ratio .5; it is replaced below for
            // the last row.
            var memberTooltipListener = BalloonUtils().getSiteMembership(.5f, context, fragment, ArrowOrientation.RIGHT)

            // If the next row is only partly visible, or this row is the last fully visible one
            // and not the last item, the list scrolls to bring the next row into view. For the
            // last item, for example position 9 of 10, a bottom-arrow balloon at 0.85 is used
            // instead.
            val firstVisibleItem: View? = layoutManager.findViewByPosition(position + 1)
            if (firstVisibleItem != null && layoutManager.isViewPartiallyVisible(firstVisibleItem, false, true)) {
                layoutManager.scrollToPosition(position + 1)
            } else if (position != itemCount - 1 && layoutManager.findLastCompletelyVisibleItemPosition() == position) {
                layoutManager.scrollToPosition(position + 1)
            } else if (position == itemCount - 1) {
                memberTooltipListener = BalloonUtils().getSiteMembership(0.85f, context, fragment, ArrowOrientation.BOTTOM)
            }

            // The balloon's content view is restyled here with the tooltip background, elevation
            // and text colour, and its bottom line and cancel action are hidden.
            val customLayout = memberTooltipListener.getContentView()
            val siteName = customLayout.findViewById<TextView>(R.id.siteName)

            val parentlayout = customLayout.findViewById<LinearLayout>(R.id.parentLayout)
            parentlayout.background = ContextCompat.getDrawable(context, R.drawable.bg_tooltip)
            parentlayout.elevation = 10F
            siteName.setTextColor(context.getColor(R.color.black_60))
            val bottomLine = customLayout.findViewById<View>(R.id.bottom_line)
            bottomLine.visibility = View.GONE

            val cancel = customLayout.findViewById<TextView>(R.id.cancelAction)
            val follow = customLayout.findViewById<TextView>(R.id.followButton)
            val btnRequestAccess = customLayout.findViewById<TextView>(R.id.requestMembershipButton)
            val requestAccess = customLayout.findViewById<LinearLayout>(R.id.requestMembershipButtonLayout)
            cancel.setOnClickListener {
                memberTooltipListener.dismiss()
            }
            cancel.visibility = View.GONE
            siteName.text = resultData.title
            // The current label is mapped to a menu action: "follow" offers follow, "following"
            // offers unfollow, and "member" offers leave site and hides the request row. Any other
            // label sets followerLocal false, so no menu is shown.
            if (btnFollow.text.toString().equals(context.getString(R.string.profile_follow), ignoreCase = true)) {
                follow.text = context.getString(R.string.site_follow)
                follow.setTextColor(context.getColor(R.color.bluecolor))
                followerLocal = true
            } else if (btnFollow.text.toString().equals(context.getString(R.string.sites_following), ignoreCase = true)) {
                follow.text = context.getString(R.string.site_unfollow)
                follow.setTextColor(context.getColor(R.color.warning3))
                followerLocal = true
            } else if (btnFollow.text.toString().equals(context.getString(R.string.site_user_role_member), ignoreCase = true)) {
                requestAccess.visibility = View.GONE
                follow.text = context.getString(R.string.site_user_role_leave_site)
                follow.setTextColor(context.getColor((R.color.warning3)))
                followerLocal = true
            } else {
                followerLocal = false
            }
            // Both locals take resultData.isMember. For a non-member, a pending request shows
            // "requested" on the row and hides the request option; otherwise the option is shown.
            accessReq = resultData.isMember
            siteMember = accessReq

            if (!siteMember) {
                if (resultData.isAccessRequested) {
                    membershipRequested.visibility = View.VISIBLE
                    requestAccess.visibility = View.GONE
                } else if (!resultData.isMember) {
                    membershipRequested.visibility = View.GONE
                    requestAccess.visibility = View.VISIBLE
                }
            }

            // System admins and app managers see "become member", and everyone else sees "request
            // membership". The requestAccess listener checks the same roles again to choose what
            // to do.
            if (SharedPreferencesManager.getisSysAdmin() || SharedPreferencesManager.getIsAppManager()) {
                btnRequestAccess.text = context.getString(R.string.site_user_role_become_member)
            } else {
                btnRequestAccess.text = context.getString(R.string.site_user_role_request_membership)
            }
            val finalFollowerLocal: Boolean = followerLocal
            // Does nothing when offline. Otherwise it dismisses the menu and acts on the menu
            // item's label, not on btnFollow's label.
            follow.setOnClickListener {
                if (MyUtility.isConnected()) {
                    memberTooltipListener.dismiss()

                    val dataMap = WeakHashMap<String, Any?>()
                    if (follow.text.toString().equals(context.getString(R.string.site_follow), ignoreCase = true)) {
                        dataMap["siteId"] = resultData.siteId
                        dataMap["action"] = "followSite"
                        // Following updates both the list entry and the snapshot, and sets the
                        // entry's followerCount to the snapshot count plus one, for example 4 to
                        // 5. notifyItemChanged then rebinds the row, which builds a new snapshot
                        // from the entry, and the entry is passed to the recent-sites store.
                        siteList[position].isFollower = true
                        resultData.follower = true
                        SyncServerOperations.getInstance().followUnFollow_Site(context, dataMap, true, resultData)
                        btnFollow.text = context.getString(R.string.sites_following)
                        siteList[position].followerCount = resultData.followerCount + 1
                        resultData.followerCount++
                        notifyItemChanged(position)
                        DatabaseManager_room.getInstance().insertOrUpdateRecentVisitedSites(siteList[position])
                    } else if (follow.text.toString().equals(context.getString(R.string.site_unfollow), ignoreCase = true)) {
                        dataMap["siteId"] = resultData.siteId
                        dataMap["action"] = "unFollowSite"
                        // Unfollowing mirrors follow with the count minus one. buttonFollowUi
                        // restyles the button only in member/follower mode, and the server call
                        // runs before the row is redrawn.
                        siteList[position].isFollower = false
                        resultData.follower = false
                        btnFollow.text = context.getString(R.string.profile_follow)
                        if (SharedPreferencesManager.getIsSiteMemberFollowersEnabled()) {
                            siteFollowMemberViewModel.buttonFollowUi(btnFollow, context, screenName)
                        }
                        siteList[position].followerCount = resultData.followerCount - 1
                        resultData.followerCount--
                        SyncServerOperations.getInstance().followUnFollow_Site(context, dataMap, false, resultData)
                        notifyItemChanged(position)
                        DatabaseManager_room.getInstance().insertOrUpdateRecentVisitedSites(siteList[position])
                    } else if (follow.text.toString().equals(context.getString(R.string.site_user_role_leave_site), ignoreCase = true)) {
                        // Leaving sends siteId and sfUserId. The member count drops by one on the
                        // entry and the snapshot, for example 8 to 7, and both the member and
                        // follower flags are cleared before the row is redrawn.
                        val map: WeakHashMap<String, Any> = WeakHashMap()
                        map["siteId"] = resultData.siteId
                        map["sfUserId"] = SharedPreferencesManager.getsfUserId()

                        siteList[position].isMember = false
                        resultData.isMember = false
                        resultData.follower = false
                        siteList[position].memberCount = resultData.members - 1
                        resultData.members--
                        DatabaseManager_room.getInstance().insertOrUpdateRecentVisitedSites(siteList[position])
                        siteFollowMemberViewModel.buttonFollowUi(btnFollow, context, screenName)
                        notifyItemChanged(position)
                        // An unlisted site is removed from the list after leaving. An
                        // "unlistedSite" event is sent first, and notifyDataSetChanged rebinds
                        // every row so the listeners capture the shifted positions.
                        if (resultData.access.equals("unlisted", ignoreCase = true)) {
                            val eventBusModal = SiteDetailMemberEvent()
                            eventBusModal.id = resultData.siteId
                            eventBusModal.type = "unlistedSite"
                            SiteDetailMemberEventBus.getBusInstance().sendEvent(eventBusModal)
                            siteList.removeAt(position)
                            notifyDataSetChanged()
                        }
                        // The leave call and the "leavesite" event run for every site left,
                        // including unlisted ones already removed from the list, using the
                        // captured snapshot.
                        siteFollowMemberViewModel.leaveSiteApi(resultData, map, membershipRequested, btnFollow, context, screenName)
                        val eventBusModal = SiteDetailMemberEvent()
                        eventBusModal.id = resultData.siteId
                        eventBusModal.type = "leavesite"
                        SiteDetailMemberEventBus.getBusInstance().sendEvent(eventBusModal)
                    }
                }
            }

            // Admins join at once: the request row is hidden, the member count goes up by one, and
            // the row is redrawn. Everyone else sees the "requested" label and an alert, the
            // request is sent, isAccessRequested is set, and a "requestmember" event is posted.
            // When offline the menu stays open.
            requestAccess.setOnClickListener {
                if (MyUtility.isConnected()) {
                    if (SharedPreferencesManager.getIsAppManager() || SharedPreferencesManager.getisSysAdmin()) {
                        requestAccess.visibility = View.GONE
                        siteFollowMemberViewModel.becomeMember(btnFollow, membershipRequested, btnRequestAccess, resultData, context, screenName)
                        siteList[position].isMember = true
                        resultData.isMember = true

                        siteList[position].memberCount = resultData.members + 1
                        resultData.members++
                        notifyItemChanged(position)
                        DatabaseManager_room.getInstance().insertOrUpdateRecentVisitedSites(siteList[position])
                    } else {
                        membershipRequested.visibility = View.VISIBLE
                        val dialogUtil = DialogUtil()
                        dialogUtil.memberShipRequest(context, R.string.site_membership_request_alert_title, R.string.site_membership_request_alert_description)
                        siteFollowMemberViewModel.siteMembershipRequestApi(resultData.siteId, membershipRequested)
                        siteList[position].isAccessRequested = true
                        resultData.isAccessRequested = true
                        val eventBusModal = SiteDetailMemberEvent()
                        eventBusModal.id = resultData.siteId
                        eventBusModal.type = "requestmember"
                        SiteDetailMemberEventBus.getBusInstance().sendEvent(eventBusModal)
                        DatabaseManager_room.getInstance().insertOrUpdateRecentVisitedSites(siteList[position])
                    }
                    memberTooltipListener.dismiss()
                }
            }
            // The last row shows the balloon above the button, and every other row shows it to the
            // left.
            if (finalFollowerLocal) {
                if (position == itemCount - 1) {
                    memberTooltipListener.showAlignTop(btnFollow)
                } else {
                    memberTooltipListener.showAlignLeft(btnFollow)
                }
            }
        }
    }

    /**
     * Follow adds one. Otherwise one is removed but never below zero, so 3 becomes 2 and 0 stays
     * 0.
     */
    private fun getCount(memberCount: Int, follow: Boolean): Int {
        return if (follow) memberCount + 1 else if (memberCount > 0) memberCount - 1 else 0
    }
}
