/*
 * Drives the follow and membership button on site list and site detail screens, and draws the
 * overlapping follower and member avatar strips. The five-argument siteRequestMethod is the entry
 * point: it builds fresh button drawables, then picks the label and style from the site's owner,
 * manager, mandatory, member, follower and access fields and the role flags in
 * SharedPreferencesManager. Off the site list it also attaches the click handler. The button's
 * text doubles as its state, because every click handler compares it with string resources to
 * choose an action. Server calls go through the repository on the io scheduler, report back on the
 * ui scheduler and are registered with addToDisposable; several SiteResultData flags change before
 * the reply, and some are rolled back on error.
 */
package com.oblalin.aurora.home.viewmodel

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Html
import android.text.Spanned
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import com.oblalin.aurora.Application.simpplr
import com.oblalin.aurora.BackendOperations.SyncServerOperations
import com.oblalin.aurora.Model.Profile.Follow_User.Follow
import com.oblalin.aurora.Model.Sites.SiteDashBoard.SiteAbout.SiteResultData
import com.oblalin.aurora.Navigationdrawer.Sites.SitesDashBoard.SiteDashboardBaseFragment
import com.oblalin.aurora.NetworkActivity
import com.oblalin.aurora.R
import com.oblalin.aurora.bus.event.SiteDetailMemberEvent
import com.oblalin.aurora.bus.eventbus.follow_unfollow.SiteDetailMemberEventBus
import com.oblalin.aurora.helper.BaseSchedulerProvider
import com.oblalin.aurora.modelnew.home.peopleListing.ListOfItem
import com.oblalin.aurora.site.sitelisting.views.SiteListingFragment
import com.oblalin.aurora.utils.Analytics.MixPanelEvents
import com.oblalin.aurora.utils.Analytics.MixpanelManager
import com.oblalin.aurora.utils.DialogUtil
import com.oblalin.aurora.utils.Firebase.RemoteConfig.BugFenderUtil
import com.oblalin.aurora.utils.MyUtility
import com.oblalin.aurora.utils.MyUtility.convertDpToPixel
import com.oblalin.aurora.utils.MyUtility.convertDpToPixelFloat
import com.oblalin.aurora.utils.manager.SharedPreferencesManager
import com.oblalin.aurora.utils.manager.SharedPreferencesManager.getBrandColor
import com.oblalin.aurora.viewmodels.BaseViewModel
import com.oblalin.aurora.views.CircleImageView

import font.typeface.cache.TypefaceCache

import io.reactivex.functions.Consumer

import java.util.WeakHashMap

import org.json.JSONArray
import org.json.JSONObject

/**
 * The repository is handed to BaseViewModel and also called directly for join, leave and request
 * calls; scheduler supplies the io thread for those calls and the ui thread for their callbacks.
 */
class SiteFollowMemberViewmodel constructor(private val siteMembershipRepository: SiteFollowMemberRepository,
                                            val scheduler: BaseSchedulerProvider) : BaseViewModel(siteMembershipRepository) {

    /**
     * Switches between site-list and site-detail behaviour. On the list, private sites offer
     * request buttons in place and no click handler is attached here; off the list, leaving a
     * private site sends a redirectToRequestPage event instead. Set by the ten-argument
     * siteRequestMethod.
     */
    var isComingFromSiteList = false
    /**
     * Outlined brand-colour drawable with no fill colour, used for the member, following, follow
     * and unfollow states. It is recreated on every siteRequestMethod call and is lateinit, so
     * reading it before that call throws UninitializedPropertyAccessException.
     */
    private lateinit var d_btnBollow: GradientDrawable
    /**
     * Filled brand-colour drawable. becomeMemberUi, requestAccess, requestAccessed,
     * requestMembershipUi, siteRequest and buttonFollowUi each restyle this one instance instead
     * of creating their own. Like d_btnBollow, it is only created by siteRequestMethod.
     */
    private lateinit var gradientFollow: GradientDrawable
    lateinit var view: View
    var position: Int = 0
    var dialogUtil = DialogUtil()
    /**
     * Set to the brand colour on every siteRequestMethod call.
     */
    var brandColorTextview = MutableLiveData<Int>()
    var parentFragment:SiteListingFragment = SiteListingFragment()
    lateinit var layoutManager: LinearLayoutManager
    /**
     * Member total posted by updateMembers; memberHeadingTextView holds the matching heading.
     * followerListObserver and followerHeadingTextView do the same for followers through
     * updateFollowers. The counts come from data.members and data.followerCount, not from list
     * length, so they may differ from the number of avatars drawn.
     */
    var memberListObserver:MutableLiveData<Int> = MutableLiveData<Int>()
    var memberHeadingTextView:MutableLiveData<Spanned> = MutableLiveData<Spanned>()
    var followerListObserver:MutableLiveData<Int> = MutableLiveData<Int>()
    var followerHeadingTextView:MutableLiveData<Spanned> = MutableLiveData<Spanned>()
    /**
     * Separate image loader for the avatar strips that downloads through OkHttp3Downloader over
     * MyUtility.imageClient(). onCleared shuts it down, so it must not be used after the ViewModel
     * is cleared.
     */
    var picasso: Picasso? = Picasso.Builder(simpplr.getInstance())
        .downloader(OkHttp3Downloader(MyUtility.imageClient()))
        .build()

    /**
     * Shuts down the Picasso instance built above, then defers to BaseViewModel.
     */
    override fun onCleared() {
        picasso?.shutdown()
        super.onCleared()
    }


    /**
     * Filled brand-colour "become member" button with white text and no arrow. siteRequest picks
     * it for system admins and site managers on private or unlisted sites they have not joined.
     * Its label is the text becomeMember and the detail-screen click handler match against.
     */
    private fun becomeMemberUi(view: TextView, context: Context,screenName: String) {
        gradientFollow.setGradientType(0)
        gradientFollow.setStroke(convertDpToPixel(1.0f, context), getBrandColor())
        gradientFollow.setColor(getBrandColor())
        gradientFollow.cornerRadius = convertDpToPixelFloat(4.0f)
        gradientFollow.shape = GradientDrawable.RECTANGLE
        view.setBackground(gradientFollow)
        view.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            null,
            null
        )
        view.setText(context.getString(R.string.site_user_role_become_member))
        view.setTextColor(Color.WHITE)
        view.setVisibility(View.VISIBLE)
        setFollowPadding(context, view, true,screenName)
    }

    /**
     * Same filled style as becomeMemberUi but labelled as an access request. siteRequest picks it
     * on the site list when no request is pending and the member/follower setting reads as off.
     */
    private fun requestAccess(view: TextView, context: Context,screenName: String) {
        gradientFollow.setGradientType(0)
        gradientFollow.setStroke(convertDpToPixel(1.0f, context), getBrandColor())
        gradientFollow.setColor(getBrandColor())
        gradientFollow.cornerRadius = convertDpToPixelFloat(4.0f)
        gradientFollow.shape = GradientDrawable.RECTANGLE
        view.setBackground(gradientFollow)
        view.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            null,
            null
        )
        view.text = context.getString(R.string.site_private_access_request)
        view.setTextColor(Color.WHITE)
        view.visibility = View.VISIBLE
        setFollowPadding(context, view, true,screenName)
    }
    /**
     * Pending-request look: white fill, grey stroke and dimmed black_40 text. siteRequest picks it
     * on the site list when isAccessRequested is set and the member/follower setting reads as off.
     */
    private fun requestAccessed(view: TextView, context: Context,screenName: String) {
        gradientFollow.setGradientType(0)
        gradientFollow.setStroke(
            convertDpToPixel(1.0f, context),
            context.resources.getColor(R.color.systemgrey5)
        )
        gradientFollow.setColor(Color.WHITE)
        gradientFollow.cornerRadius = convertDpToPixelFloat(4.0f)
        gradientFollow.shape = GradientDrawable.RECTANGLE
        view.setBackground(gradientFollow)
        view.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            null,
            null
        )
        view.text = context.getString(R.string.site_private_access_requested)
        view.setTextColor(context.resources.getColor(R.color.black_40))
        view.visibility = View.VISIBLE
        setFollowPadding(context, view, true,screenName)

    }

    /**
     * Renders the button as a *request membership* action.
     */
     fun requestMembershipUi(view: TextView, context: Context,screenName: String) {
        // Called from siteRequest and from both leave-site success handlers, each time only when
        // isComingFromSiteList is true.
        gradientFollow.setGradientType(0)
        gradientFollow.setStroke(convertDpToPixel(1.0f, context), getBrandColor())
        gradientFollow.setColor(getBrandColor())
        gradientFollow.cornerRadius = convertDpToPixelFloat(4.0f)
        gradientFollow.shape = GradientDrawable.RECTANGLE
        view.setBackground(gradientFollow)
        view.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            null,
            null
        )
        view.text = context.getString(R.string.site_user_role_request_membership)
        view.setTextColor(Color.WHITE)
        view.visibility = View.VISIBLE
        setFollowPadding(context, view, true,screenName)
    }

    /**
     * Builds the analytics payload with the keys site_name, action and action_source. A failure
     * while filling it is logged through BugFenderUtil, and the event is still sent with whatever
     * keys were added. Callers pass SiteDashboardBaseFragment.titlehere as the site name and
     * screenName as action_source.
     */
    internal fun sendMixPanelEvent(
        event: MixPanelEvents,
        siteName: String,
        action: String, action_source:String
    ) {
        val eventProperties = JSONObject()
        try {
            eventProperties.put("site_name", siteName)
            eventProperties.put("action", action)
            eventProperties.put("action_source", action_source)
        } catch (exception: Exception) {
            exception.printStackTrace()
            BugFenderUtil.logErrorModule(exception)
        }
        MixpanelManager.getMixpanelManager()
            .sendEventFor(event,  eventProperties)
    }
    /**
     * Does nothing for the screens named "site_dashbaord" and "site_about", where the view keeps
     * its existing padding. Elsewhere, isWithPadding true applies the margin_end_follow and
     * margin_top_follow dimensions, and false zeroes all four sides for the plain role labels.
     */
    private fun setFollowPadding(context: Context, view: TextView, isWithPadding: Boolean,screenName: String) {
        if (!screenName.equals("site_dashbaord") && !screenName.equals("site_about")) {
            // getDimension returns pixels as a float, and toInt truncates, so 12.75 px becomes 12.
            val leftRightPadding =
                context.resources.getDimension(R.dimen.margin_end_follow).toInt()
            val topBottomPadding =
                context.resources.getDimension(R.dimen.margin_top_follow).toInt()

            if (isWithPadding) {
                view.setPadding(
                    leftRightPadding,
                    topBottomPadding,
                    leftRightPadding,
                    topBottomPadding
                )
            } else {
                view.setPadding(0, 0, 0, 0)
            }
        }
    }

    /**
     * Chooses the button for member/follower mode; siteRequestMethod calls it only when
     * getIsSiteMemberFollowersEnabled() is true. Members and followers get the outlined
     * d_btnBollow with the brand arrow. Everyone else gets a filled call to action or no button,
     * depending on access level, admin or manager role and isComingFromSiteList.
     */
    private fun siteRequest(membershipRequested: TextView, btnFollow: TextView,
                            context: Context, data: SiteResultData,screenName: String) {
        // The pending label is shown first; the isMember branches below hide it again, and the
        // unlisted branch for ordinary users hides it too.
        if (SharedPreferencesManager.getIsSiteMemberFollowersEnabled() &&
            data.getIsAccessRequested()) {
            membershipRequested.setVisibility(View.VISIBLE)
        }
        // gradientFollow is styled here but only attached to the button by the helper that the
        // chosen branch calls. The member and following branches use d_btnBollow instead.
        gradientFollow.setGradientType(0)
        gradientFollow.setStroke(convertDpToPixel(1.0f, context), getBrandColor())
        gradientFollow.setColor(getBrandColor())
        gradientFollow.setCornerRadius(convertDpToPixelFloat(4.0f))
        gradientFollow.setShape(GradientDrawable.RECTANGLE)
        btnFollow.setVisibility(View.VISIBLE)
        // The brand arrow set here stays for the member and following states. buttonFollowUi swaps
        // it for a white arrow, and the become-member and request helpers remove it.
        btnFollow.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            MyUtility().getBrandArrow(context),
            null
        )
        btnFollow.setCompoundDrawablePadding(convertDpToPixel(5.0f))
        // access is compared with the Kotlin library's nullable String equals, so a null access is
        // simply not "Public". It falls to the else branch, where the null check leads to the
        // hidden case.
        if (data.access.equals("Public", ignoreCase = true)) {
            if (data.isMember) {
                btnFollow.visibility = View.VISIBLE
                btnFollow.text = context.getString(R.string.site_user_role_member)
                btnFollow.background = d_btnBollow
                btnFollow.setTextColor(getBrandColor())
                membershipRequested.setVisibility(View.GONE)
                setFollowPadding(context, btnFollow, true,screenName)
            } else if (data.isFollower) {
                btnFollow.visibility = View.VISIBLE
                btnFollow.text = context.getString(R.string.sites_following)
                btnFollow.background = d_btnBollow
                btnFollow.setTextColor(getBrandColor())
                setFollowPadding(context, btnFollow, true,screenName)
            } else {
                buttonFollowUi(btnFollow, context,screenName)
            }
        } else {
            if (data.access != null && (data.access.equals(
                    "private",
                    ignoreCase = true
                ) || data.access.equals(
                    "Unlisted",
                    ignoreCase = true
                ))
            ) {
                if (data.isMember) {
                    btnFollow.setVisibility(View.VISIBLE)
                    btnFollow.text = context.getString(R.string.site_user_role_member)
                    btnFollow.background = d_btnBollow
                    btnFollow.setTextColor(getBrandColor())
                    membershipRequested.setVisibility(View.GONE)
                    setFollowPadding(context, btnFollow, true,screenName)
                } else if (data.isFollower) {
                    btnFollow.setVisibility(View.VISIBLE)
                    btnFollow.text = context.getString(R.string.sites_following)
                    btnFollow.background = d_btnBollow
                    btnFollow.setTextColor(getBrandColor())
                    setFollowPadding(context, btnFollow, true,screenName)

                } else {
                    // System admins and site managers can join directly
                    if (SharedPreferencesManager.getisSysAdmin() || data.isManager) {
                        becomeMemberUi(btnFollow, context,screenName)
                    } else {
                        // Other users
                        if (data.access.equals("Unlisted", ignoreCase = true)) {
                            // On unlisted sites, ordinary users get neither a button nor a pending
                            // label, whatever isAccessRequested says.
                            btnFollow.visibility = View.GONE
                            membershipRequested.visibility = View.GONE
                        } else if (isComingFromSiteList) {
                            // Only the site list offers a request in place. With the setting on, a
                            // pending request hides the button and shows the label. With it off,
                            // the button itself switches between the request-access and requested
                            // styles, and the label stays hidden. Off the list, the button is
                            // hidden.
                            if (SharedPreferencesManager.getIsSiteMemberFollowersEnabled()) {
                                if (data.isAccessRequested) {
                                    btnFollow.setVisibility(View.GONE)
                                    membershipRequested.setVisibility(View.VISIBLE)
                                } else {
                                    requestMembershipUi(btnFollow, context,screenName)
                                }
                            } else {
                                membershipRequested.setVisibility(View.GONE)
                                if (data.isAccessRequested) {
                                    requestAccessed(btnFollow, context,screenName)
                                } else {
                                    requestAccess(btnFollow, context,screenName)
                                }
                            }
                        } else {
                            btnFollow.visibility = View.GONE
                        }
                    }
                }
            } else {
                // Any other access value, including null, hides the button.
                btnFollow.visibility = View.GONE
            }
        }
    }

    /**
     * Joins the current user to the site, but only when requestMembershipButton reads
     * site_user_role_become_member. Callers pass the bottom-sheet button, or btnFollow itself from
     * the detail-screen handler. A follower is promoted with setPeoplePermission and permission
     * "member"; anyone else is added with addPeople and a userDetail array. Either way, isMember
     * turns true and a "becomemember" event goes out before the server replies.
     */
    fun becomeMember(btnFollow: TextView,
                     membershipRequested: TextView,
                     requestMembershipButton: TextView,
                     resultData: SiteResultData, context: Context,screenName: String) {
        if (requestMembershipButton.getText().toString().equals(
                context.getString(R.string.site_user_role_become_member),
                ignoreCase = true
            )) {
            val paramsMember = WeakHashMap<String, Any>()
            val extra_params = WeakHashMap<String, Any>()
            if (resultData.isFollower) {
                paramsMember["siteId"] = resultData.siteId
                paramsMember["sfUserId"] = SharedPreferencesManager.getsfUserId()
                paramsMember["action"] = "setPeoplePermission"
                extra_params["siteId"] = resultData.siteId
                extra_params["sfUserId"] = SharedPreferencesManager.getsfUserId()
                extra_params["permission"] = "member"
                extra_params["provider"] = ""

                // Local state is set before the request runs. A failure clears isMember again and
                // redraws the button.
                resultData.isMember = true

            } else {
                // addPeople carries the user inside extra_params as a JSONArray holding one
                // object, shaped like [{"sfUserId": current id, "membershipType": "member"}].
                paramsMember["siteId"] = resultData.siteId
                paramsMember["action"] = "addPeople"
                extra_params["siteId"] = resultData.siteId
                val infoData = WeakHashMap<String, Any>()
                infoData["sfUserId"] = SharedPreferencesManager.getsfUserId()
                infoData["membershipType"] = "member"
                val array = JSONArray()
                array.put(JSONObject(infoData))
                extra_params["userDetail"] = array

                resultData.isMember = true

            }

            // for add user
            addToDisposable(
                siteMembershipRepository.becomeMember(paramsMember, extra_params)
                    .subscribeOn(scheduler.io())
                    .observeOn(scheduler.ui())
                    .subscribe(Consumer<Follow> { }, Consumer<Throwable> {
                        // Rollback path: clears isMember and reruns the five-argument
                        // siteRequestMethod, which rebuilds both drawables and restyles btnFollow
                        // from resultData as it now stands. It runs on the ui scheduler, so
                        // touching the views here is allowed.
                        resultData.isMember = false
                        siteRequestMethod(membershipRequested, btnFollow, context, resultData, screenName)
                    })
            )
            // Sent right after subscribing rather than on success, so listeners hear
            // "becomemember" before the server answers. The failure path only redraws this button.
            val siteDetailMemberEvent = SiteDetailMemberEvent()
            siteDetailMemberEvent.id = resultData.siteId
            siteDetailMemberEvent.type = "becomemember"
            SiteDetailMemberEventBus.getBusInstance().sendEvent(siteDetailMemberEvent)
        }
        // These lines sit outside the guard above and run on every call: the button is drawn as
        // member, the pending label is hidden and the member alert dialog appears.
        btnFollow.visibility = View.VISIBLE
        btnFollow.text = context.getString(R.string.site_user_role_member)
        btnFollow.background = d_btnBollow
        buttonDefaultUi(btnFollow,context,screenName)
        btnFollow.setTextColor(getBrandColor())
        membershipRequested.visibility = View.GONE
        DialogUtil().memberShipRequest(
            context,
            0,
            R.string.site_user_role_member_alert_title
        )
        setFollowPadding(context,btnFollow,true,screenName)
    }

    /**
     * Restores the outlined look: brand stroke on d_btnBollow with no fill colour, brand arrow and
     * brand text colour. It leaves the label unchanged, so callers set the text themselves.
     */
    fun buttonDefaultUi(btnFollow: TextView,context: Context,screenName: String) {
        d_btnBollow.gradientType = 0
        d_btnBollow.setStroke(convertDpToPixel(1.0f, context), getBrandColor())
        d_btnBollow.cornerRadius = convertDpToPixelFloat(4.0f)
        d_btnBollow.shape = GradientDrawable.RECTANGLE
        btnFollow.setVisibility(View.VISIBLE)
        btnFollow.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            MyUtility().getBrandArrow(context),
            null
        )
        btnFollow.setCompoundDrawablePadding(convertDpToPixel(5.0f))
        btnFollow.setVisibility(View.VISIBLE)
        btnFollow.background = d_btnBollow
        btnFollow.setTextColor(getBrandColor())
        setFollowPadding(context, btnFollow, true,screenName)

    }

    /**
     * Filled brand "follow" call to action with white text and a white arrow. Its label,
     * profile_follow, is the text siteMemberRequestAction turns into a site_follow entry in the
     * sheet.
     */
    fun buttonFollowUi(btnFollow: TextView,context: Context,screenName: String) {
        gradientFollow.setGradientType(0)
        gradientFollow.setStroke(convertDpToPixel(1.0f, context), getBrandColor())
        gradientFollow.setColor(getBrandColor())
        gradientFollow.cornerRadius = convertDpToPixelFloat(4.0f)
        gradientFollow.shape = GradientDrawable.RECTANGLE
        btnFollow.visibility = View.VISIBLE
        btnFollow.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            MyUtility().getWhiteArrow(context),
            null
        )
        btnFollow.setCompoundDrawablePadding(convertDpToPixel(5.0f))
        btnFollow.visibility = View.VISIBLE
        btnFollow.text = context.getString(R.string.profile_follow)
        btnFollow.background = gradientFollow
        btnFollow.setTextColor(Color.WHITE)
        setFollowPadding(context, btnFollow, true,screenName)

    }


    /**
     * Leaves a site using caller-supplied params. On success it clears the pending label. For
     * users who are neither app manager nor system admin, on a private site, the list gets the
     * request-membership button back, while the detail screen is sent a "redirectToRequestPage"
     * event. Only "private" is checked here; the sheet's leave handler also covers "unlisted". On
     * error, only the label is hidden and resultData is left as it was.
     */
    fun leaveSiteApi(resultData: SiteResultData, hashMap: WeakHashMap<String, Any>,
                     membershipRequested: TextView,btnFollow: TextView,context: Context,screenName: String) {
        addToDisposable(
            siteMembershipRepository.leaveSite(hashMap)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.ui())
                .subscribe(Consumer<Follow> {
                    membershipRequested.setVisibility(View.GONE)
                    // Users other than admins and app managers must request membership again for a private site
                    if (!SharedPreferencesManager.getIsAppManager() && !SharedPreferencesManager.getisSysAdmin()) {
                        if (resultData.access.equals("private", ignoreCase = true)) {
                            if (isComingFromSiteList) {
                                requestMembershipUi(btnFollow,context,screenName)
                            } else {
                                val siteDetailMemberEvent = SiteDetailMemberEvent()
                                siteDetailMemberEvent.id = resultData.siteId
                                siteDetailMemberEvent.type = "redirectToRequestPage"
                                SiteDetailMemberEventBus.getBusInstance()
                                    .sendEvent(siteDetailMemberEvent)
                            }
                        }
                    } },
                    Consumer<Throwable> {
                        membershipRequested.setVisibility(View.GONE) }
                )
        )
    }

    /**
     * Sends a membership request for resultData.siteId under the key "data". The label is shown
     * and the button hidden before the call. Success keeps the label, failure hides it, and the
     * button stays hidden either way.
     */
    fun requestMembershipPrivateSiteApi(btnFollow:TextView,
        membershipRequested: TextView,
        btnFollow1: TextView,
        resultData: SiteResultData,
        context: Context){
        membershipRequested.setVisibility(View.VISIBLE)
        btnFollow.setVisibility(View.GONE)
        val params = WeakHashMap<String, Any>()
        params["data"] = resultData.siteId
        addToDisposable(
            siteMembershipRepository.requestSiteMembership(params)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.ui())
                .subscribe(
                    Consumer<Follow> { membershipRequested.setVisibility(View.VISIBLE) },
                    Consumer<Throwable> { membershipRequested.setVisibility(View.GONE) }
                ))
    }

    /**
     * Builds the bottom sheet opened from the detail-screen button in member/follower mode. The
     * sheet's follow row comes from btnFollow's current text: profile_follow offers site_follow,
     * sites_following offers site_unfollow, and site_user_role_member offers
     * site_user_role_leave_site with the request row hidden. Any other text leaves
     * isShowBottomsheet false, so the sheet is built and wired but never shown. A null context
     * returns before anything is built.
     */
    fun siteMemberRequestAction(
        membershipRequested: TextView,
        btnFollow: TextView,context: Context?,
        resultData: SiteResultData,screenName: String
    ) {
        var isShowBottomsheet = false
        if (context == null) {
            return
        }
        val dialogBox = BottomSheetDialog(context)
        val layoutInflater = LayoutInflater.from(context)
        // Inflated with a null root, so the layout attributes on the XML root are not applied; the
        // dialog supplies its own container in setContentView.
        val sheetView = layoutInflater.inflate(R.layout.site_membership_layout, null)
        val siteName = sheetView.findViewById<View>(R.id.siteName) as TextView
        val cancelAction = sheetView.findViewById<View>(R.id.cancelAction) as TextView
        val followButton = sheetView.findViewById<View>(R.id.followButton) as TextView
        val requestMembershipButton =
            sheetView.findViewById<View>(R.id.requestMembershipButton) as TextView
        val requestMembershipButtonLayout =
            sheetView.findViewById<View>(R.id.requestMembershipButtonLayout) as LinearLayout
        cancelAction.setOnClickListener { dialogBox.dismiss() }
        siteName.setText(resultData.title)
        if (btnFollow.getText().toString().equals(
                context.getString(R.string.profile_follow),
                ignoreCase = true
            )) {
            isShowBottomsheet = true
            followButton.setText(context.getString(R.string.site_follow))
            followButton.setTextColor(context.getColor(R.color.bluecolor))
        } else if (btnFollow.getText().toString().equals(
                context.getString(R.string.sites_following),
                ignoreCase = true
            )) {
            isShowBottomsheet = true
            followButton.setText(context.getString(R.string.site_unfollow))
            followButton.setTextColor(context.getColor(R.color.warning3))
        } else if (btnFollow.getText().toString().equals(
                context.getString(R.string.site_user_role_member),
                ignoreCase = true
            )) {
            isShowBottomsheet = true
            requestMembershipButtonLayout.setVisibility(View.GONE)
            followButton.setText(context.getString(R.string.site_user_role_leave_site))
            followButton.setTextColor(context.getColor(R.color.warning3))
        }
        // For non-members, the request row follows isAccessRequested. If a request is pending, the
        // main screen's membershipRequested label is shown and the row hidden; otherwise the label
        // is hidden and the row shown. For members, the row stays as the layout or the leave-site
        // branch left it.
        if (!resultData.isMember) {
            if (resultData.isAccessRequested) {
                membershipRequested.setVisibility(View.VISIBLE)
                requestMembershipButtonLayout.setVisibility(View.GONE)
            } else if (!resultData.isMember) {
                membershipRequested.setVisibility(View.GONE)
                requestMembershipButtonLayout.setVisibility(View.VISIBLE)
            }
        }

        // Admins and app managers see become-member; everyone else sees request-membership. The
        // row's click handler tests the same two flags, so for admins the text set here is what
        // lets becomeMember pass its guard.
        if (SharedPreferencesManager.getisSysAdmin() || SharedPreferencesManager.getIsAppManager()) {
            requestMembershipButton.setText(context.getString(R.string.site_user_role_become_member))
        } else {
            requestMembershipButton.setText(context.getString(R.string.site_user_role_request_membership))
        }
        followButton.setOnClickListener(View.OnClickListener {
           // Offline, the sheet stays open, nothing in resultData or the button changes, and
           // showNetworkFailError reports the error.
           if (MyUtility.isConnected()) {
               dialogBox.dismiss()
               val params = WeakHashMap<String, Any>()
               // The action comes from followButton's own text, which was set above from
               // btnFollow's text, so these three branches mirror the three cases there.
               if (followButton.getText().toString().equals(
                       context.getString(R.string.site_follow),
                       ignoreCase = true
                   )) {
                   //Follow
                   params["siteId"] = resultData.siteId
                   params["action"] = "followSite"
                   resultData.isFollower = true
                   sendMixPanelEvent(MixPanelEvents.siteActions, SiteDashboardBaseFragment.titlehere,"follow",screenName)
                   SyncServerOperations.getInstance()
                       .followUnFollow_Site(context, params, true, resultData)
                   // Only the text changes to sites_following here; nothing in this handler
                   // restyles the button, so it keeps its previous background until
                   // siteRequestMethod runs again.
                   btnFollow.setText(context.getString(R.string.sites_following))
               } else if (followButton.getText().toString().equals(
                       context.getString(R.string.site_unfollow),
                       ignoreCase = true
                   )) {
                   // UnFollow
                   params["siteId"] = resultData.siteId
                   params["action"] = "unFollowSite"
                   // Unfollow resets the label to profile_follow, so the next tap offers Follow
                   // again. The filled follow style is applied only when the member/follower
                   // setting is on.
                   resultData.isFollower = false
                   btnFollow.setText(context.getString(R.string.profile_follow))
                   if (SharedPreferencesManager.getIsSiteMemberFollowersEnabled()) {
                       buttonFollowUi(btnFollow, context,screenName)
                   }
                   sendMixPanelEvent(MixPanelEvents.siteActions, SiteDashboardBaseFragment.titlehere,"unfollw",screenName)
                   SyncServerOperations.getInstance()
                       .followUnFollow_Site(context, params, false, resultData)
               } else if (followButton.getText().toString().equals(
                       context.getString(R.string.site_user_role_leave_site),
                       ignoreCase = true
                   )) {
                   val paramsMember = WeakHashMap<String, Any>()
                   paramsMember["siteId"] = resultData.siteId
                   paramsMember["sfUserId"] = SharedPreferencesManager.getsfUserId()
                   // The flags are cleared and the button reset before the leave call, and restored
                   // if the call fails.
                   val wasFollower = resultData.isFollower
                   resultData.isMember = false
                   resultData.isFollower = false
                   // Drawn as follow straight away, because after leaving the user is neither
                   // member nor follower.
                   buttonFollowUi(btnFollow, context,screenName)
                   sendMixPanelEvent(MixPanelEvents.siteActions, SiteDashboardBaseFragment.titlehere,"leave_site",screenName)
                   addToDisposable(
                       siteMembershipRepository.leaveSite(paramsMember)
                           .subscribeOn(scheduler.io())
                           .observeOn(scheduler.ui())
                           .subscribe(Consumer<Follow> {
                               membershipRequested.setVisibility(View.GONE)
                               // Users other than admins and app managers must request membership again for a private or unlisted site
                               if (!SharedPreferencesManager.getIsAppManager() && !SharedPreferencesManager.getisSysAdmin()) {
                                   // Private and unlisted both count here, compared
                                   // case-insensitively. Public sites keep the follow button drawn
                                   // before the call.
                                   if (resultData.access.equals(
                                           "private",
                                           ignoreCase = true
                                       ) || resultData.access.equals("unlisted", ignoreCase = true)
                                   ) {
                                       if (isComingFromSiteList) {
                                           requestMembershipUi(
                                               btnFollow,
                                               context,screenName
                                           )
                                       } else {
                                           val siteDetailMemberEvent = SiteDetailMemberEvent()
                                           siteDetailMemberEvent.id = resultData.siteId
                                           siteDetailMemberEvent.type =
                                               "redirectToRequestPage"
                                           SiteDetailMemberEventBus.getBusInstance()
                                               .sendEvent(siteDetailMemberEvent)
                                       }
                                   }
                               }
                           },
                               Consumer<Throwable> {
                                   membershipRequested.setVisibility(
                                       View.GONE
                                   )
                                   // Puts back isMember and the saved follower flag, then redraws
                                   // from them, so a failed leave shows member again.
                                   resultData.isMember = true
                                   resultData.isFollower = wasFollower
                                   siteRequestMethod(membershipRequested, btnFollow, context, resultData, screenName)
                               })
                   )

                   // Like the become-member event, "leavesite" is sent as soon as the request is
                   // subscribed, without waiting for the reply.
                   val siteDetailMemberEvent = SiteDetailMemberEvent()
                   siteDetailMemberEvent.id = resultData.siteId
                   siteDetailMemberEvent.type = "leavesite"
                   SiteDetailMemberEventBus.getBusInstance().sendEvent(siteDetailMemberEvent)

               }
           } else {
               showNetworkFailError(context, Throwable("ERROR_INTERNETCONNECTION"))
           }
        })
        // Handles taps on the request row. Ordinary users get the pending label, an alert dialog,
        // a request call and a "requestmember" event. Admins and app managers hide the row and
        // join through becomeMember. Both paths dismiss the sheet; offline, the sheet stays open
        // and an error is shown.
        requestMembershipButtonLayout.setOnClickListener(View.OnClickListener {
            if (MyUtility.isConnected()) {
                if (!SharedPreferencesManager.getIsAppManager() && !SharedPreferencesManager.getisSysAdmin()) {
                    membershipRequested.setVisibility(View.VISIBLE)
                    DialogUtil().memberShipRequest(
                        context,
                        R.string.site_membership_request_alert_title,
                        R.string.site_membership_request_alert_description
                    )
                    val params = WeakHashMap<String, Any>()
                    params["data"] = resultData.siteId
                    sendMixPanelEvent(MixPanelEvents.siteActions, SiteDashboardBaseFragment.titlehere,"request_membership",screenName)
                    addToDisposable(
                        siteMembershipRepository.requestSiteMembership(params)
                            .subscribeOn(scheduler.io())
                            .observeOn(scheduler.ui())
                            .subscribe(
                                Consumer<Follow> {
                                    membershipRequested.setVisibility(
                                        View.VISIBLE
                                    )
                                }, Consumer<Throwable> { membershipRequested.setVisibility(View.GONE) })
                    )
                    // Set without waiting for the reply. The next siteMemberRequestAction reads it
                    // to hide the request row and show the pending label.
                    resultData.isAccessRequested = true
                    val siteDetailMemberEvent = SiteDetailMemberEvent()
                    siteDetailMemberEvent.id = resultData.siteId
                    siteDetailMemberEvent.type = "requestmember"
                    SiteDetailMemberEventBus.getBusInstance().sendEvent(siteDetailMemberEvent)
                } else { //become member
                    requestMembershipButtonLayout.setVisibility(View.GONE)
                    sendMixPanelEvent(MixPanelEvents.siteActions, SiteDashboardBaseFragment.titlehere,"become_member",screenName)
                    becomeMember(
                        btnFollow,
                        membershipRequested,
                        requestMembershipButton,
                        resultData,
                        context,screenName
                    )
                }
                dialogBox.dismiss()
            } else {
                showNetworkFailError(context, Throwable("ERROR_INTERNETCONNECTION"))
            }
        })
        // setContentView must come first, because sheetView has no parent until then and
        // BottomSheetBehavior.from needs that parent. In landscape, the peek height is set to the
        // sheet's measured height once the dialog shows, so the sheet opens at its full height.
        if (isShowBottomsheet) {
            dialogBox.setContentView(sheetView)
            if (MyUtility.isLandscapeMode(context)) {
                val mBehavior:BottomSheetBehavior<*>  = BottomSheetBehavior.from(sheetView.parent as View)
                dialogBox.setOnShowListener { dialog -> mBehavior.setPeekHeight(sheetView.height) }
            }
            dialogBox.show()
        }
    }

    /**
     * Same request as requestMembershipPrivateSiteApi, but it takes a bare siteId and changes no
     * view before the reply; only the pending label follows the result.
     */
    fun siteMembershipRequestApi(siteId: String, membershipRequested: TextView){
        val params = WeakHashMap<String, Any>()
        params["data"] = siteId
        addToDisposable(
            siteMembershipRepository.requestSiteMembership(params)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.ui())
                .subscribe(Consumer<Follow> { membershipRequested.setVisibility(View.VISIBLE) },
                    Consumer<Throwable> { membershipRequested.setVisibility(View.GONE) }))
    }


    /**
     * Overload for list rows. It stores the row's view, position, layout manager and fragment, and
     * sets isComingFromSiteList before delegating, because the five-argument version reads that
     * flag in most of its branches.
     */
    fun siteRequestMethod(
        view: View,
        position: Int,
        layoutManager: LinearLayoutManager,
        fragment: SiteListingFragment,
        membershipRequested: TextView,
        btnFollow: TextView,
        context: Context,
        resultData: SiteResultData,
        isComingFromSiteList: Boolean,
        screenName: String
    ) {

        this.position = position
        this.view = view
        this.isComingFromSiteList = isComingFromSiteList
        this.parentFragment = fragment
        this.layoutManager = layoutManager
        siteRequestMethod(membershipRequested, btnFollow, context, resultData,screenName)
    }
    /**
     * Fills listFollowerFrameLayout with up to eight overlapping avatars and posts the follower
     * count and heading. It returns early, leaving the LiveData and the layout untouched, when
     * data or its follower list is null. setValue must be called on the main thread, so this must
     * run on the UI thread.
     */
    fun updateFollowers(context: Context,
                        listFollowerFrameLayout: FrameLayout,
                        data: SiteResultData?){

        if (data == null) {
            return
        }
        val followersList: List<ListOfItem?>? = data.getFollowerList()

        if (followersList == null) {
            return
        }
        followerListObserver.setValue(data.followerCount)
        if(followersList.size > 0) {
            // The heading is only replaced for a non-empty list; an empty list keeps the previous
            // heading while the count is still posted. The heading is the site_about_followers
            // string followed by " (12)" in a font tag coloured by getColorBlack40.
            followerHeadingTextView.setValue(Html.fromHtml(context.getString(R.string.site_about_followers) + "<font color=" + MyUtility.getColorBlack40(context) + "> (" + data.followerCount + ")</font>"))
        }
        listFollowerFrameLayout.removeAllViews()
        var imageViewCount: Int
        // The strip shows at most eight avatars: 3 followers draw 3, and 12 draw 8. The null check
        // above covers these !! reads, because followerList and getFollowerList() are the same
        // getter.
        if(data.followerList?.size!! <= 8){
            imageViewCount = data.followerList?.size!!
        } else{
            imageViewCount = 8
        }

        // Walks the shown slice from last to first, decrementing the count first, so the item at
        // index i lands in slot i. With three items the order is index 2, 1, 0 into slots 2, 1, 0.
        // Each new view is added on top, so index 0 ends up leftmost and uppermost.
        for (listOfItem: ListOfItem in data.followerList?.subList(0, imageViewCount)!!.reversed()){
            imageViewCount--
            val profileCircularImageView = CircleImageView(context)
            MyUtility.setProfilePlaceHolder(listOfItem.profileImg,context, profileCircularImageView,picasso)
            val convertDpToPixel = convertDpToPixel(50.0f)
            val layoutParams = FrameLayout.LayoutParams(convertDpToPixel, convertDpToPixel)
            // Each slot sits 80% of an avatar width to the right of the one before, so neighbours
            // overlap by a fifth. If convertDpToPixel(50.0f) returns 150, the step is 150 - 30 =
            // 120, and slots 0, 1, 2 sit at 0, 120 and 240 px.
            layoutParams.setMargins((convertDpToPixel - convertDpToPixel / 5) * imageViewCount, 0, 0, 0)
            profileCircularImageView.setLayoutParams(layoutParams)
            profileCircularImageView.setBorderColor(context.resources.getColor(R.color.systemgrey6))
            profileCircularImageView.setBorderWidth(convertDpToPixel(4.0f))
            // A bordered backing circle with the profile_pic_border background is added beneath
            // each profile image at the same position, sharing its layout params.
            val backgroundCircleImageView = CircleImageView(context)
            backgroundCircleImageView.setLayoutParams(layoutParams)
            backgroundCircleImageView.setBorderColor(context.resources.getColor(R.color.systemgrey6))
            backgroundCircleImageView.setBorderWidth(
                convertDpToPixel(4.0f)

            )
            backgroundCircleImageView.setBackground(context.getDrawable(R.drawable.profile_pic_border))

            listFollowerFrameLayout.addView(backgroundCircleImageView)
            listFollowerFrameLayout.addView(profileCircularImageView)
            if(imageViewCount == 0) {
                break
            }
            // True only on the first pass when eight avatars are drawn, that is, when the list has
            // eight or more entries, exactly eight included. The more_attendies circle is added in
            // slot 7 after the eighth avatar, so it covers it. With 12 followers, slots 0 to 6
            // show people and slot 7 shows the indicator.
            if (imageViewCount == 7 && data.followerList!!.size >= 8) {
                val relativeLayout = RelativeLayout(context)
                val backgroundImage = ImageView(context)
                val convertDpToPixel = convertDpToPixel(50.0f)
                val params = FrameLayout.LayoutParams(convertDpToPixel,convertDpToPixel)
                params.setMargins((convertDpToPixel - convertDpToPixel / 5) * imageViewCount, 0, 0, 0)
                backgroundImage.setBackgroundResource(R.drawable.more_attendies)
                backgroundImage.setScaleType(ImageView.ScaleType.CENTER)
                relativeLayout.setGravity(Gravity.CENTER)
                relativeLayout.setLayoutParams(params)
                relativeLayout.setBackground(context.getDrawable(R.drawable.relativelayoutcircle))
                relativeLayout.addView(backgroundImage)
                LinearLayout(context).setLayoutParams(params)

                listFollowerFrameLayout.addView(relativeLayout)

            }

        }

    }

    /**
     * Works like updateFollowers, but for data.memberList, data.members and the site_about_members
     * heading.
     */
    fun updateMembers(context: Context,
                        listAttendingFrameLayout: FrameLayout,
                        data: SiteResultData?){

        if (data == null) {
            return
        }
        val membersList: List<ListOfItem?>? = data.getMemberList()

        if (membersList == null) {
            return
        }
        memberListObserver.setValue(data.members)
        if(membersList.size > 0) {
            memberHeadingTextView.setValue(Html.fromHtml(context.getString(R.string.site_about_members) + "<font color=" + MyUtility.getColorBlack40(context) + "> (" + data.members + ")</font>"))
        }

        listAttendingFrameLayout.removeAllViews()
        var imageViewCount: Int
        if(data.memberList?.size!! <= 8){
            imageViewCount = data.memberList?.size!!
        } else{
            imageViewCount = 8
        }

        for (listOfItem: ListOfItem in data.memberList?.subList(0, imageViewCount)!!.reversed()){
            imageViewCount--
            val profileCircularImageView = CircleImageView(context)
            MyUtility.setProfilePlaceHolder(listOfItem.profileImg,context, profileCircularImageView,picasso)
            val convertDpToPixel = convertDpToPixel(50.0f)
            val layoutParams = FrameLayout.LayoutParams(convertDpToPixel, convertDpToPixel)
            layoutParams.setMargins((convertDpToPixel - convertDpToPixel / 5) * imageViewCount, 0, 0, 0)
            profileCircularImageView.layoutParams = layoutParams
            // The member strip gives the profile image a white border, while its backing circle
            // keeps the systemgrey6 border used in the follower strip.
            profileCircularImageView.setBorderColor(context.resources.getColor(R.color.white))
            profileCircularImageView.setBorderWidth(convertDpToPixel(4.0f))
            val backgroundCircleImageView = CircleImageView(context)
            backgroundCircleImageView.layoutParams = layoutParams
            backgroundCircleImageView.setBorderColor(context.resources.getColor(R.color.systemgrey6))
            backgroundCircleImageView.setBorderWidth(
                convertDpToPixel(4.0f)

            )
            backgroundCircleImageView.background = context.getDrawable(R.drawable.profile_pic_border)

            listAttendingFrameLayout.addView(backgroundCircleImageView)
            listAttendingFrameLayout.addView(profileCircularImageView)
            if(imageViewCount == 0) {
                break
            }
            // Same indicator rule as the follower strip: placed over slot 7 whenever the member
            // list has eight or more entries.
            if (imageViewCount == 7 && data.memberList!!.size >= 8) {
                val relativeLayout = RelativeLayout(context)
                val backgroundImage = ImageView(context)
                val convertDpToPixel = convertDpToPixel(50.0f)
                val params = FrameLayout.LayoutParams(convertDpToPixel,convertDpToPixel)
                params.setMargins((convertDpToPixel - convertDpToPixel / 5) * imageViewCount, 0, 0, 0)
                backgroundImage.setBackgroundResource(R.drawable.more_attendies)
                backgroundImage.setScaleType(ImageView.ScaleType.CENTER)
                relativeLayout.setGravity(Gravity.CENTER)
                relativeLayout.setLayoutParams(params)
                relativeLayout.setBackground(context.getDrawable(R.drawable.relativelayoutcircle))
                relativeLayout.addView(backgroundImage)
                LinearLayout(context).setLayoutParams(params)

                listAttendingFrameLayout.addView(relativeLayout)

            }

        }

    }
    /**
     * Main styling entry point. It hides the pending label, posts the brand colour, rebuilds
     * gradientFollow and d_btnBollow, then sets btnFollow from the site and the user's role.
     * Owners and managers get a plain role label off the site list, and mandatory sites get a
     * plain mandatory label. Everyone else goes to siteRequest when the member/follower setting is
     * on, or to a follow/unfollow toggle when it is off.
     */
    fun siteRequestMethod(membershipRequested: TextView, btnFollow: TextView,
                          context: Context,
                          resultData: SiteResultData,screenName: String) {
        membershipRequested.setVisibility(View.GONE)
        brandColorTextview.setValue(getBrandColor())
        // Fresh drawables on each call, so views styled by an earlier call keep their own
        // instances. This also initialises the lateinit fields that the other styling helpers
        // read.
        gradientFollow = GradientDrawable()
        d_btnBollow = GradientDrawable()
        d_btnBollow.gradientType = 0
        d_btnBollow.setStroke(convertDpToPixel(1.0f, context), getBrandColor())
        d_btnBollow.cornerRadius = convertDpToPixelFloat(4.0f)
        d_btnBollow.setShape(GradientDrawable.RECTANGLE)
        btnFollow.setTextColor(getBrandColor())
        if (!resultData.isOwner) {
            if (resultData.isManager) {
                if (!isComingFromSiteList) {
                    // Plain role label: regular typeface, no background and no arrow.
                    // setFollowPadding with false zeroes the padding except on site_dashbaord and
                    // site_about. Visibility is not set in this branch.
                    btnFollow.setTypeface(TypefaceCache.getInstance(btnFollow.context).getTypeface("Roboto-Regular.ttf"))
                    btnFollow.setBackground(null)
                    btnFollow.setText(context.getString(R.string.site_manager))
                    btnFollow.setTextColor(context.getColor(R.color.black_60))
                    setFollowPadding(context, btnFollow, false,screenName)
                    btnFollow.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        null,
                        null
                    )
                } else if (isComingFromSiteList && resultData.isMandatory) {
                    btnFollow.setTypeface(TypefaceCache.getInstance(btnFollow.context).getTypeface("Roboto-Regular.ttf"))
                    btnFollow.setBackground(null)
                    btnFollow.setText(context.getString(R.string.site_mandatory))
                    btnFollow.setTextColor(context.getColor(R.color.black_60))
                    btnFollow.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        null,
                        null
                    )
                    setFollowPadding(context, btnFollow, false,screenName)
                } else {
                    // A manager on the site list whose site is not mandatory gets no button.
                    btnFollow.setVisibility(View.GONE)
                }
            } else if (resultData.isMandatory) {
                // For users who are neither owner nor manager, a mandatory site shows a fixed
                // label on every screen, with no follow or leave option.
                btnFollow.setVisibility(View.VISIBLE)
                btnFollow.setTypeface(TypefaceCache.getInstance(btnFollow.context).getTypeface("Roboto-Regular.ttf"))
                btnFollow.setBackground(null)
                setFollowPadding(context, btnFollow, false,screenName)
                btnFollow.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    null,
                    null
                )
                btnFollow.setText(context.getString(R.string.site_mandatory))
                btnFollow.setTextColor(context.getColor(R.color.black_60))
            } else {
                // With the setting off, system admins get site_unfollow when isMember is true and
                // site_follow otherwise, both in the outlined style, whatever the access level.
                if (SharedPreferencesManager.getisSysAdmin()) {
                    if (SharedPreferencesManager.getIsSiteMemberFollowersEnabled()) {
                        siteRequest(membershipRequested, btnFollow, context, resultData,screenName)
                    } else {
                        if (resultData.isMember) {
                            btnFollow.setVisibility(View.VISIBLE)
                            btnFollow.text = context.getString(R.string.site_unfollow)
                            btnFollow.background = d_btnBollow
                            btnFollow.setTextColor(getBrandColor())
                            setFollowPadding(context, btnFollow, true,screenName)

                        } else {
                            btnFollow.setVisibility(View.VISIBLE)
                            btnFollow.text = context.getString(R.string.site_follow)
                            btnFollow.background = d_btnBollow
                            btnFollow.setTextColor(getBrandColor())
                            setFollowPadding(context, btnFollow, true,screenName)
                        }
                    }
                } else {
                    if (SharedPreferencesManager.getIsSiteMemberFollowersEnabled()) {
                        siteRequest(membershipRequested, btnFollow, context, resultData,screenName)
                    } else {
                        if (resultData.isMember) {
                            btnFollow.setVisibility(View.VISIBLE)
                            btnFollow.text = context.getString(R.string.site_unfollow)
                            btnFollow.background = d_btnBollow
                            btnFollow.setTextColor(getBrandColor())
                            setFollowPadding(context, btnFollow, true,screenName)
                        } else if (resultData.access.equals("Public", ignoreCase = true)) {
                            btnFollow.setVisibility(View.VISIBLE)
                            btnFollow.text = context.getString(R.string.site_follow)
                            btnFollow.background = d_btnBollow
                            btnFollow.setTextColor(getBrandColor())
                            setFollowPadding(context, btnFollow, true,screenName)
                        } else if (resultData.access != null && resultData.access.equals(
                                "Unlisted",
                                ignoreCase = true
                            )
                        ) {
                            // When the user is not an unlisted manager, nothing here changes the
                            // button, so it keeps the text and visibility it had before this call;
                            // only the brand text colour set earlier applies.
                            if (SharedPreferencesManager.getIsUnlistedManager()) {
                                if (resultData.isMember) {
                                    btnFollow.setVisibility(View.VISIBLE)
                                    btnFollow.text = context.getString(R.string.site_unfollow)
                                    btnFollow.background = d_btnBollow
                                    btnFollow.setTextColor(getBrandColor())
                                    setFollowPadding(context, btnFollow, true,screenName)
                                } else {
                                    btnFollow.setVisibility(View.VISIBLE)
                                    btnFollow.text = context.getString(R.string.site_follow)
                                    btnFollow.background = d_btnBollow
                                    btnFollow.setTextColor(getBrandColor())
                                    setFollowPadding(context, btnFollow, true,screenName)
                                }
                            }
                        } else {
                            btnFollow.setVisibility(View.GONE)
                        }
                    }
                }
            }
        } else {
            // Mirrors the manager branch with the site_owner label: a role label off the list, a
            // mandatory label on the list for mandatory sites, and hidden otherwise.
            if (resultData.isOwner
            ) {
                if (!isComingFromSiteList) {
                    btnFollow.setTypeface(TypefaceCache.getInstance(btnFollow.context).getTypeface("Roboto-Regular.ttf"))
                    btnFollow.setBackground(null)
                    btnFollow.setText(context.getString(R.string.site_owner))
                    btnFollow.setTextColor(context.getColor(R.color.black_60))
                    setFollowPadding(context, btnFollow, false,screenName)
                    btnFollow.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        null,
                        null
                    )
                } else if (isComingFromSiteList && resultData.isMandatory) {
                    btnFollow.setTypeface(TypefaceCache.getInstance(btnFollow.context).getTypeface("Roboto-Regular.ttf"))
                    btnFollow.setBackground(null)
                    btnFollow.setText(context.getString(R.string.site_mandatory))
                    btnFollow.setTextColor(context.getColor(R.color.black_60))
                    setFollowPadding(context, btnFollow, false,screenName)
                    btnFollow.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        null,
                        null
                    )
                } else {
                    btnFollow.setVisibility(View.GONE)
                }
            }
        }

        // Only off the site list does this method attach a handler, and it replaces any earlier
        // one. The closure captures this call's resultData, btnFollow and context, and reads
        // btnFollow's text at tap time to decide what to do.
        if (!isComingFromSiteList) {
            btnFollow.setOnClickListener(View.OnClickListener {
                if (MyUtility.isConnected()) {
                    // Setting on: become-member text joins directly, with btnFollow passed as the
                    // button whose text becomeMember checks. Request-membership text sends a
                    // request. Any other label goes to siteMemberRequestAction; a role label such
                    // as site_owner matches none of its cases there, so nothing is shown.
                    if (SharedPreferencesManager.getIsSiteMemberFollowersEnabled()
                    ) {
                        if (btnFollow.getText().toString().equals(
                                context.getString(R.string.site_user_role_become_member),
                                ignoreCase = true
                            )
                        ) {
                            sendMixPanelEvent(MixPanelEvents.siteActions, SiteDashboardBaseFragment.titlehere,"become_member",screenName)
                            becomeMember(
                                btnFollow,
                                membershipRequested,
                                btnFollow,
                                resultData,
                                context, screenName
                            )

                        } else if (btnFollow.getText().toString().equals(
                                context.getString(R.string.site_user_role_request_membership),
                                ignoreCase = true
                            )
                        ) {
                            sendMixPanelEvent(MixPanelEvents.siteActions, SiteDashboardBaseFragment.titlehere,"request_membership",screenName)
                            requestMembershipPrivateSiteApi(
                                btnFollow,
                                membershipRequested, btnFollow, resultData, context
                            )

                        } else {
                            siteMemberRequestAction(
                                membershipRequested,
                                btnFollow,
                                context,
                                resultData,screenName
                            )
                        }
                    } else {
                        // Setting off: the label flips between site_follow and site_unfollow at
                        // once, and the server call follows. Unfollow also clears isMember,
                        // because in this mode siteRequestMethod draws the unfollow label from
                        // isMember. Any other label, such as the mandatory one, does nothing here.
                        val params = WeakHashMap<String, Any>()
                        if (btnFollow.getText().toString().equals(
                                context.getString(R.string.site_follow),
                                ignoreCase = true
                            )
                        ) {
                            //Follow
                            params["siteId"] = resultData.siteId
                            params["action"] = "followSite"
                            btnFollow.setText(context.getString(R.string.site_unfollow))
                            btnFollow.setTextColor(
                               getBrandColor()
                            )
                            sendMixPanelEvent(MixPanelEvents.siteActions, SiteDashboardBaseFragment.titlehere,"follow",screenName)
                            SyncServerOperations.getInstance().followUnFollow_Site(
                                context,
                                params,
                                true,
                                resultData
                            )
                        } else if (btnFollow.getText().toString().equals(
                                context.getString(R.string.site_unfollow),
                                ignoreCase = true
                            )
                        ) {
                            params["siteId"] = resultData.siteId
                            params["action"] = "unFollowSite"
                            btnFollow.setText(context.getString(R.string.site_follow))
                            btnFollow.setTextColor(
                               getBrandColor()
                            )
                            resultData.isMember = false
                            sendMixPanelEvent(MixPanelEvents.siteActions, SiteDashboardBaseFragment.titlehere,"unfollw",screenName)
                            SyncServerOperations.getInstance().followUnFollow_Site(
                                context,
                                params,
                                false,
                                resultData
                            )
                        }
                    }
                }
                else{
                    // Offline feedback depends on the context: only a NetworkActivity shows the
                    // error, and any other context gets none.
                    if (context is NetworkActivity)
                        (context as NetworkActivity).showNetworkFailError(Throwable("ERROR_INTERNETCONNECTION"))
                }
            })
        }
    }



}
