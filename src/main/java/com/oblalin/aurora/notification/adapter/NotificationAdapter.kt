/*
 * Shows a mixed list of notification rows, section headers and a trailing loading row in a
 * RecyclerView, and picks each row's layout from the runtime type of its item. For a notification
 * row, isImageTitleVisible builds the headline text and the avatar choice. The bind step then
 * applies read or unread styling, the time and the approval stamp, and sets a click action.
 * applyActionOnNotification routes that click by the notification's type to an activity, a
 * fragment, the browser or a NavigationOnClick callback. NavigationOnClick is also asked to mark
 * the row read and to refresh after actionable items. All image loads go through one lazily built
 * Picasso instance held in the companion object.
 */
package com.oblalin.aurora.notification.adapter

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import com.oblalin.aurora.Application.simpplr
import com.oblalin.aurora.Model.Notifications.User
import com.oblalin.aurora.Navigationdrawer.A_Home.DetailActivity_All
import com.oblalin.aurora.Navigationdrawer.A_Home.FeedBaseActivity
import com.oblalin.aurora.Navigationdrawer.A_Home.SiteDetailBase_Activity
import com.oblalin.aurora.R
import com.oblalin.aurora.album.view.AlbumViewerActivity
import com.oblalin.aurora.mustread.view.MustReadFragment
import com.oblalin.aurora.notification.handlers.NavigationOnClick
import com.oblalin.aurora.notification.model.NotificationBaseModel
import com.oblalin.aurora.notification.model.NotificationHeaderModel
import com.oblalin.aurora.utils.Firebase.Analytics.FireBaseAnalytics
import com.oblalin.aurora.utils.MyUtility
import com.oblalin.aurora.utils.manager.SharedPreferencesManager
import com.oblalin.aurora.views.CustomTypefaceSpan
import com.oblalin.aurora.views.ProgressViewHolder

import font.typeface.cache.TypefaceCache

/**
 * notificationList is typed Any. Each item's class decides its view type, so a
 * NotificationBaseModel or NotificationHeaderModel gets its own layout and every other value
 * becomes the progress footer. The list is read on every count, type and bind call, so whoever
 * changes it must also notify the adapter.
 */
class NotificationAdapter(
    private var notificationList: ArrayList<Any>,
    val context: Context,
    private val navigationOnClick: NavigationOnClick
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * onCreateViewHolder compares these three view-type values, so they must stay distinct from
     * each other.
     */
    private val ITEM_VIEW_TYPE_HEADER = 1
    private var ITEM_VIEW_TYPE_BASIC = 0
    private val ITEM_VIEW_TYPE_FOOTER = 2
    /**
     * Each adapter uses the one companion instance, so image loading shares a single Picasso and
     * its downloader across adapters.
     */
    private val picasso: Picasso = sharedPicasso

    companion object {
        /**
         * Built on first access from the instance returned by the imported getInstance() call, not
         * from the adapter's context. Its downloader wraps the OkHttp client from
         * MyUtility.imageClient().
         */
        private val sharedPicasso: Picasso by lazy {
            Picasso.Builder(simpplr.getInstance()).downloader(OkHttp3Downloader(MyUtility.imageClient())).build()
        }
    }


    /**
     * Result of isImageTitleVisible. isImageTitleVisible holds a View visibility constant (GONE by
     * default) for the avatar area. nameLetter is a placeholder drawable, textViewName is the
     * headline, imageTitleMain is the image string, and isNameVisible is true only when a name
     * placeholder was replaced in the text.
     */
    data class NameProfile(
        val isImageTitleVisible: Int = View.GONE,
        val nameLetter: Drawable? = null,
        val textViewName: Spanned? = null,
        val imageTitleMain: String? = null,
        val isNameVisible: Boolean
    )

    /**
     * Builds the headline in one of three ways. With a user list, each numbered placeholder is
     * replaced by a bold name and the text is parsed as HTML. With no list and no name, the whole
     * text is set in Roboto-Medium. With a single name, {{fullName}} is bolded. Avatar visibility
     * is then chosen with this priority: image, then name, then user list, else GONE.
     */
    private fun isImageTitleVisible(
        img: String?,
        textF: String?,
        name: String?,
        imgProfiles: List<User>?
    ): NameProfile {
        var textView: Spanned? = null
        var isAdmin = false
        /**
         * The counter moves on for every user, even one whose placeholder is missing, so user n
         * always fills {{fullName n}}. For example, "{{fullName1}} and {{fullName2}} liked this"
         * with users A and B gives "<b>A</b> and <b>B</b> liked this", with isAdmin true.
         */
        if (imgProfiles != null && imgProfiles.isNotEmpty()) {
            var count = 0
            var struct = textF
            // Each numbered placeholder is replaced by the matching user's name in bold
            imgProfiles.forEach { user ->
                count += 1
                if (struct?.contains("{{fullName$count}}") == true) {
                    struct = struct?.replace("{{fullName$count}}", "<b>${user.name}</b>")
                    isAdmin = true
                }
            }
            textView = Html.fromHtml(struct.toString())
        } else {
            if(name.isNullOrEmpty()) {
                if (!textF.isNullOrEmpty()) {
                    // The typeface comes from the cache by file name, and the span covers the text
                    // from index 0 to its full length.
                    val font = TypefaceCache.getInstance(context).getTypeface("Roboto-Medium.ttf")
                    val ss1 = SpannableString("" + textF)
                    ss1.setSpan(CustomTypefaceSpan("", font), 0,
                        textF.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    textView = ss1
                }
            }else{
                // Without the {{fullName}} placeholder, the text is kept plain and isAdmin stays
                // false, even though a name exists.
                if(textF!=null && textF.contains("{{fullName}}")){
                    isAdmin = true
                    textView = Html.fromHtml(textF.replace("{{fullName}}","<b>$name</b>"))
                }else{
                    textView = SpannableString(textF.toString())
                }
            }
        }
        /**
         * A non-empty img wins and is passed on as imageTitleMain. A name alone gets the
         * placeholder drawable, and a non-empty user list alone only makes the area visible.
         */
        if (!img.isNullOrEmpty()) {
            return NameProfile(isImageTitleVisible = View.VISIBLE, imageTitleMain = img, textViewName = textView, isNameVisible = isAdmin)
        } else if (!name.isNullOrEmpty()) {
            return NameProfile(
                isImageTitleVisible = View.VISIBLE,
                nameLetter = context.getDrawable(R.drawable.profile_redesign_placeholder), textViewName = textView, isNameVisible = isAdmin
            )
        }else if (imgProfiles!=null && imgProfiles.isNotEmpty()){
            return NameProfile(isImageTitleVisible = View.VISIBLE, textViewName = textView
                ,isNameVisible = isAdmin)
        }
        return NameProfile(textViewName = textView, isNameVisible = isAdmin)
    }

    override fun getItemCount(): Int = notificationList.size

    /**
     * Any item that is neither model class, null included, maps to the footer type.
     */
    override fun getItemViewType(position: Int): Int {
        return when (notificationList[position]) {
            is NotificationBaseModel -> ITEM_VIEW_TYPE_BASIC
            is NotificationHeaderModel -> ITEM_VIEW_TYPE_HEADER
            else -> ITEM_VIEW_TYPE_FOOTER
        }
    }


    /**
     * Casts with as? so a mismatched item leaves the holder as it is. ProgressViewHolder matches
     * no branch, so nothing is bound for the footer.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val temp = notificationList[position]
        when (holder) {
            is NotificationCellHolder -> {
                val model = temp as? NotificationBaseModel
                if (model != null) {
                    // Falls back to the first listed user's image when the notification's user has none
                    var img: String? = model.user?.img
                    if (img == null) {
                        model.listOfUser?.let {
                            if (it.isNotEmpty()) {
                                it[0]?.img?.let { safeValue ->
                                    img = safeValue
                                }
                            }
                        }
                    }

                    // The fallback img, not model.user?.img, is what decides the image branch
                    // inside isImageTitleVisible.
                    val returnedObject =
                        isImageTitleVisible(img, model.text, model.user?.name,
                            model.listOfUser
                        )
                    holder.profilePicImageLayout.visibility =
                        returnedObject.isImageTitleVisible
                    // Every branch calls setProfilePlaceHolder, passing either the fixed URL or
                    // img. Because imageTitleMain equals img whenever img is non-empty, the fixed
                    // URL is used here only when profileImg and img are both empty. In the else
                    // branch, an empty profileImg alone selects the fixed URL, even when a
                    // fallback img was found.
                    if (returnedObject.isNameVisible) {
                        if (model.user?.profileImg.isNullOrEmpty()) {
                            if (returnedObject.imageTitleMain.isNullOrEmpty()) {
                                MyUtility.setProfilePlaceHolder(
                                    "https://company.example", context,
                                    holder.imageTitleMain, picasso
                                )
                            } else {
                                MyUtility.setProfilePlaceHolder(
                                    img, context,
                                    holder.imageTitleMain, picasso
                                )
                            }
                        } else {
                            MyUtility.setProfilePlaceHolder(
                                img, context,
                                holder.imageTitleMain, picasso
                            )
                        }
                    } else {
                        if (model.user?.profileImg.isNullOrEmpty()) {
                            MyUtility.setProfilePlaceHolder(
                                "https://company.example", context,
                                holder.imageTitleMain, picasso
                            )
                        } else {
                            MyUtility.setProfilePlaceHolder(
                                img, context,
                                holder.imageTitleMain, picasso
                            )
                        }
                    }

                    // isNullOrEmpty works on the Spanned as a CharSequence, so an empty headline
                    // hides the TextView instead of showing a blank line.
                    if (!returnedObject.textViewName.isNullOrEmpty()) {
                        holder.textViewName.visibility = View.VISIBLE
                        holder.textViewName.text = returnedObject.textViewName
                    } else {
                        holder.textViewName.visibility = View.GONE
                    }

                    if (!model.isRead) {
                        // Read rows clear this background below. A recycled holder may therefore
                        // reach an unread bind with no background, so the inflated one is restored.
                        if (holder.imageViewUnreadIndicator.background == null) {
                            holder.imageViewUnreadIndicator.background = holder.unreadIndicatorBackground
                        }
                        // Tints the indicator drawable with the brand colour from
                        // SharedPreferencesManager. SRC_IN keeps the drawable's shape and replaces
                        // its colour.
                        if (holder.imageViewUnreadIndicator.background != null) {
                            holder.imageViewUnreadIndicator.background?.setColorFilter(
                                SharedPreferencesManager.getBrandColor(),
                                PorterDuff.Mode.SRC_IN
                            )
                        }
                        holder.card_view.setBackgroundColor(
                            ContextCompat.getColor(
                                context,
                                R.color.white
                            )
                        )
                        // Every visibility and background set here is undone in the read branch,
                        // and the reverse holds too, so both branches must keep setting the same
                        // set of properties for holder reuse to work.
                        holder.imageViewUnreadIndicator.visibility = View.VISIBLE
                        holder.imageViewUnreadIndicator.contentDescription =
                            context.getString(R.string.accessibility_notification_unread)
                    } else {
                        // Read rows keep the indicator VISIBLE but remove its background with
                        // resource 0, so it takes up space yet draws nothing.
                        holder.card_view.setBackgroundColor(
                            ContextCompat.getColor(
                                context,
                                R.color.systemgrey6
                            )
                        )
                        holder.imageViewUnreadIndicator.visibility = View.VISIBLE
                        holder.imageViewUnreadIndicator.setBackgroundResource(0)
                    }

                    // MyUtility.formatTime output is inserted into the notification_time_ago
                    // string resource. A null or empty createdAt hides the field.
                    if (!model.createdAt.isNullOrEmpty()) {
                        holder.textViewDateTime.visibility = View.VISIBLE
                        holder.textViewDateTime.text = context.getString(R.string.notification_time_ago, MyUtility.formatTime(model.createdAt))
                    } else {
                        holder.textViewDateTime.visibility = View.GONE
                    }

                    // A stamp shows only on actionable rows that have a non-empty stamp. All other
                    // rows hide the button.
                    if (model.isActionable) {
                        if (!model.stamp.isNullOrEmpty()) {
                            holder.buttonApprovalStatus.visibility = View.VISIBLE
                            holder.buttonApprovalStatus.text = model.stamp
                        } else {
                            holder.buttonApprovalStatus.visibility = View.GONE
                        }
                    } else {
                        holder.buttonApprovalStatus.visibility = View.GONE
                    }

                    // The row is painted as read and its indicator hidden before navigation,
                    // without waiting for the server. The read call runs only if the model was
                    // unread at click time, and it passes the position captured at bind time.
                    holder.card_view.setOnClickListener {
                        holder.card_view.setBackgroundColor(
                            context.resources.getColor(
                                R.color.systemgrey6,
                                null
                            )
                        )
                        holder.imageViewUnreadIndicator.visibility = View.GONE
                        applyActionOnNotification(model)
                        if (!model.isRead) {
                            navigationOnClick.makeActivityNotificatiosAsRead(model.id, position)
                        }
                    }
                }
            }
            is NotificationHeaderHolder -> {
                val model = temp as? NotificationHeaderModel
                if (model != null) {
                    holder.txtHeader.text = model.title

                    // Only the header at position 0 loses its top margin and can show the unread
                    // badge. Every other header always hides the badge.
                    if (position == 0) {
                        (holder.card_view.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = 0
                        // A badgeNumber of 0 or less hides the badge. For example, 3 shows "3" and
                        // is announced through the accessibility_unread_count string.
                        if (model.badgeNumber > 0) {
                            holder.imgBadge.visibility = View.VISIBLE
                            holder.imgBadge.text = model.badgeNumber.toString()
                            holder.imgBadge.contentDescription =
                                context.getString(R.string.accessibility_unread_count, model.badgeNumber.toString())
                        } else {
                            holder.imgBadge.visibility = View.GONE
                        }
                    } else {
                        holder.imgBadge.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Routes a tapped notification. Types are compared case-insensitively, and a type that matches
     * no branch does nothing. With a null type, only the "External" category acts, opening
     * model.url in the browser when MyUtility accepts it. setPullToRefresh(true) runs first for
     * every actionable item, whatever its type.
     */
    private fun applyActionOnNotification(model: NotificationBaseModel) {
        if (model.isActionable) {
            navigationOnClick.setPullToRefresh(true)
        }
        if (model.type != null) {

            // A null campaignId makes a social_campaign tap do nothing.
            if (model.type != null && model.type.equals("social_campaign", true)) {
                model.campaignId?.let {
                    navigationOnClick.navigateToShareSocialCamapaign(it)
                }

            } else if (model.type.equals("site", true)) {
                // Actionable site notifications open the approve/reject screen with the request
                // and user ids. Other site notifications open the site-request view, with several
                // extras left empty.
                if (model.isActionable) {
                    context.startActivity(Intent(context, SiteDetailBase_Activity::class.java)
                        .putExtra("contentType", "SiteApprovReject").putExtra("id", model.id)
                        .putExtra("siteId", model.siteId).putExtra("privatesiterequestid", model.privateSiteRequestId)
                        .putExtra("site_source", "inapp_notification").putExtra("userid", model.user?.id))
                } else {
                    context.startActivity(Intent(context, SiteDetailBase_Activity::class.java)
                        .putExtra("contentType", "SiteRequest").putExtra("categoryId", "")
                        .putExtra("categoryName", "").putExtra("siteId", model.siteId)
                        .putExtra("title", model.siteId).putExtra("isAccessRequested", "")
                        .putExtra("site_source", "inapp_notification").putExtra("isFeatured", ""))
                }
            } else if (model.type.equals("content_feed", true) ||
                model.type.equals("home_feed", true)
            ) {
                // Content feed and home feed share one feed screen, which gets both the feed id
                // and the comment id to focus.
                context.startActivity(Intent(context, FeedBaseActivity::class.java)
                    .putExtra("contentType", model.contentType).putExtra("feedId", model.feedId)
                    .putExtra("siteId", model.siteId).putExtra("commingFrom", model.feedId)
                    .putExtra("feedCommentId", model.feedCommentId).putExtra("comingFromNotification", true)
                    .putExtra("id", model.id))
            } else if (model.type.equals("album_media", true)) {
                // Album media opens the viewer at position 0, with the approve/reject controls
                // off.
                val intent = Intent(context, AlbumViewerActivity::class.java)
                intent.putExtra("contentId", model.contentId)
                intent.putExtra("mediaid", model.fileId)
                intent.putExtra("myjsons", "")
                intent.putExtra("comingFrom", "notification")
                intent.putExtra("toShowApproveReject", false)
                intent.putExtra("positions", 0)
                context.startActivity(intent)
            } else if (model.type.equals("follow", true)) {
                context.startActivity(Intent(context, DetailActivity_All::class.java)
                    .putExtra("peopleId", model.user?.id).putExtra("contentType", "OtherProfile"))
            } else if (model.type.equals("endorse", true)) {
                context.startActivity(Intent(context, DetailActivity_All::class.java)
                    .putExtra("contentType", "SelfProfile"))
            } else if (model.type.equals("mustRead", true)) {
                // Must-read notifications start the must-read fragment through MyUtility instead
                // of an activity.
                MyUtility.startFragment(context, false, MustReadFragment.newInstance(0), "", "")
            } else if (model.type.equals("content", true)) {
                // The approve/reject controls are offered only for content that is actionable and
                // not must-read.
                var showApproveReject = false
                if (model.isActionable && !model.isMustRead) {
                    showApproveReject = true
                }
                // A usable contentType first logs a referral event. The when below then matches
                // exact strings, so any other type, or a different letter case, logs the event but
                // opens nothing. For example, an actionable, non-must-read "Event" opens
                // EventDetail with showApprovreject true.
                if (model.contentType != null && !model.contentType.equals("INVALID", true)) {
                    FireBaseAnalytics.getInstance().setEvent_content_referral(model.contentId, model.contentType,
                        "in_app_notification", "")
                    when (model.contentType) {
                        "BlogPost", "blog_post" -> {
                            context.startActivity(Intent(context, DetailActivity_All::class.java)
                                .putExtra("contentType", "BlogDetail").putExtra("title", model.text)
                                .putExtra("fromInApp", true).putExtra("contentId", model.contentId)
                                .putExtra("screenName", "inapp_notification"))
                        }

                        "Page" -> {
                            context.startActivity(Intent(context, DetailActivity_All::class.java)
                                .putExtra("contentType", "PageDetail").putExtra("fromInApp", true)
                                .putExtra("showApprovreject", showApproveReject).putExtra("title", model.text)
                                .putExtra("contentId", model.contentId).putExtra("screenName", "inapp_notification"))
                        }
                        "Event" -> {
                            context.startActivity(Intent(context, DetailActivity_All::class.java)
                                .putExtra("contentType", "EventDetail").putExtra("showApprovreject", showApproveReject)
                                .putExtra("title", model.text).putExtra("fromInApp", true).putExtra("contentId", model.contentId)
                                .putExtra("screenName", "inapp_notification"))
                        }
                        "Album" -> {
                            context.startActivity(Intent(context, DetailActivity_All::class.java)
                                .putExtra("contentType", "AlbumDetail").putExtra("showApprovreject", showApproveReject)
                                .putExtra("fromInApp", true).putExtra("title", model.text).putExtra("mediaId", "")
                                .putExtra("contentId", model.contentId).putExtra("screenName", "inapp_notification"))
                        }
                    }
                } else {
                    // With a null or INVALID contentType, the type is resolved through
                    // getContentTypeApi. The flag is sent as the string "true" or "false" in the
                    // map.
                    val mapEvent = mapOf(
                        "contentId" to model.contentId,
                        "ItemText" to model.text,
                        "showApprovreject" to showApproveReject.toString()
                    )
                    navigationOnClick.getContentTypeApi(mapEvent)
                }
            }
        } else if (model.category.equals("External", true)) {
            if (MyUtility.isValidString(model.url)) {
                MyUtility.sendToBroswer(model.url, context)
            }
        }
    }

    /**
     * A view type that is neither basic nor header inflates the progress row, which matches the
     * fallback in getItemViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ITEM_VIEW_TYPE_BASIC) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.notification_row, parent, false)

            NotificationCellHolder(view)
        } else if (viewType == ITEM_VIEW_TYPE_HEADER) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.notification_header, parent, false)
            NotificationHeaderHolder(view)
        } else {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_progress_bar, parent, false)
            ProgressViewHolder(view)

        }
    }


    /**
     * Looks up its views once per inflated row, and the bind step rewrites them on every reuse.
     */
    class NotificationCellHolder internal constructor(view: View) : RecyclerView.ViewHolder(view) {
        var textViewName: TextView = view.findViewById(R.id.textViewName)
        var textViewDateTime: TextView = view.findViewById(R.id.textViewDateTime)
        var buttonApprovalStatus: TextView = view.findViewById(R.id.buttonApprovalStatus)
        var imageTitleMain: ImageView = view.findViewById(R.id.imageTitleMain)
        var imageViewUnreadIndicator: ImageView = view.findViewById(R.id.imageViewUnreadIndicator)
        /**
         * Captured at construction, before any bind, so it still holds the layout's original
         * indicator drawable after a read row clears the view's background.
         */
        val unreadIndicatorBackground: Drawable? = imageViewUnreadIndicator.background
        var card_view: RelativeLayout = view.findViewById(R.id.card_view)


        var profilePicImageLayout: RelativeLayout = view.findViewById(R.id.profilePicImageLayout)
    }

    /**
     * Header rows need only the title, the badge and the card, whose top margin is changed when
     * the header sits at position 0.
     */
    class NotificationHeaderHolder internal constructor(view: View) : RecyclerView.ViewHolder(view) {
        var txtHeader: TextView = view.findViewById(R.id.txtHeader)
        var imgBadge: TextView = view.findViewById(R.id.imgBadge)
        var card_view: RelativeLayout = view.findViewById(R.id.card_view)

    }
}
