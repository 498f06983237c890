/*
 * onCreateView picks the profile id, wires the view models and event buses, and calls loadProfile.
 * The merged answer reaches showProfile, which stores user info, endorsements, org chart and
 * content in fields and redraws every section from them. Follow and favourite answers come back
 * through followFavoriteChanged, which flips the stored state and redraws. Photo and cover edits
 * start from balloons, return through onActivityResult and go to uploadViewModel, whose answers
 * reach photoUploaded and ContentVersionObserver. Bus subscriptions and cover compression live in
 * compositeDisposable and end in onDestroy, along with this fragment's Picasso.
 */
package com.oblalin.aurora.Navigationdrawer.profile

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.oblalin.aurora.Application.simpplr
import com.oblalin.aurora.Model.orgchart.OrgChart
import com.oblalin.aurora.Navigationdrawer.A_Home.DetailActivity_All
import com.oblalin.aurora.Navigationdrawer.A_Home.NavigationDrawerActivity
import com.oblalin.aurora.Navigationdrawer.orgchart.OrgChartFragment
import com.oblalin.aurora.R
import com.oblalin.aurora.bus.event.FavoriteEvent
import com.oblalin.aurora.bus.eventbus.AlertEventBus
import com.oblalin.aurora.bus.eventbus.EndorseEventBus
import com.oblalin.aurora.bus.eventbus.favorite_unfavorite.PeopleFavoriteEventBus
import com.oblalin.aurora.bus.eventbus.other.ActivityResultEventBus
import com.oblalin.aurora.modelnew.home.MergedUserInfoResult
import com.oblalin.aurora.modelnew.home.contentListing.ContentListing
import com.oblalin.aurora.modelnew.home.contentListing.Latest
import com.oblalin.aurora.modelnew.home.profileRedesign.UserInfo
import com.oblalin.aurora.modelnew.home.profileRedesign.endorsement.Result
import com.oblalin.aurora.network.APICallType
import com.oblalin.aurora.network.APISuccessResponse
import com.oblalin.aurora.network.NetworkResponse
import com.oblalin.aurora.utils.BalloonUtils
import com.oblalin.aurora.utils.BaseFragment
import com.oblalin.aurora.utils.MyUtility
import com.oblalin.aurora.utils.manager.SharedPreferencesManager
import com.oblalin.aurora.viewmodels.BaseViewModelFactory
import com.oblalin.aurora.viewmodels.ProfileRedesign.ProfileImageUploadViewModel
import com.oblalin.aurora.viewmodels.ProfileRedesign.ProfileRedesignFollowFavoriteViewModel
import com.oblalin.aurora.viewmodels.ProfileRedesign.ProfileRedesignViewModel
import com.oblalin.aurora.viewmodels.eventViewModel.EventStandardViewModel
import com.oblalin.aurora.views.pullrefreshlayout.PullRefreshLayout
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.FileOutputStream
import java.util.WeakHashMap

/**
 * A person's profile (the signed-in user's own when the id is empty): photo and cover, name,
 * title and location, follow and favourite, contact actions, about (editable on one's own
 * profile), custom fields, expertise with endorsements, manager and direct reports with the org
 * chart, and the first published content with links to all of it and to the blogs. On one's own
 * profile the photo and the cover can be replaced (camera or gallery; the photo is cropped first).
 */
class ProfileFragmentNew : BaseFragment() {

    /**
     * The cover picture file. A camera result is read from it, so it has to name the capture file
     * before the camera returns. A gallery pick is copied into it, or into a new cache file when
     * it is null.
     */
    var fileCover: File? = null
    var fileCoverUri: Uri? = null
    /**
     * Request code that onActivityResult matches to a camera capture for the cover.
     */
    val CAMERA_REQUEST = 1888
    /**
     * Content version id of the cover picture; empty means no cover was loaded.
     */
    var contentVersionID: String = ""
    /**
     * Set in onCreateView; the !! uses in loads and click handlers rely on that.
     */
    var profileId: String? = null
    var profileCoverImageView: ImageView? = null
    /** The compressed cover picture being sent; ContentVersionObserver deletes it afterwards. */
    var destinationPath: String = ""
    var publishedContentRecyclerView: RecyclerView? = null

    /**
     * Set in onCreateView before setUpEditing and the sections read it, so edit controls and
     * follow buttons depend on it.
     */
    private var isSelfProfile = false
    private var userInfo: UserInfo.Result? = null
    /**
     * Replaced both by a profile load and by EndorseEventBus events; showExpertise draws whichever
     * came last.
     */
    private var endorsements: ArrayList<Result> = ArrayList()
    private var orgChart: OrgChart? = null
    /**
     * Handed to ContentAdapter by reference, so the adapter reads this same list; a null entry
     * would be a progress row.
     */
    private var contents: ArrayList<Latest?> = ArrayList()
    /**
     * Page token passed to the full published-content screen so paging continues after these
     * items; 0 when the listing has none.
     */
    private var contentsNextPageToken = 0
    private var contentListing: ContentListing? = null
    private lateinit var rootView: View
    private lateinit var profileViewModel: ProfileRedesignViewModel
    private lateinit var followFavoriteViewModel: ProfileRedesignFollowFavoriteViewModel
    private lateinit var uploadViewModel: ProfileImageUploadViewModel
    private lateinit var eventStandardViewModel: EventStandardViewModel
    private var progressBar: ProgressBar? = null
    private var refreshLayout: PullRefreshLayout? = null
    private var profileImageView: ImageView? = null
    private val compositeDisposable = CompositeDisposable()
    /**
     * Picasso instance owned by this fragment, using the app image client and the application
     * context; onDestroy shuts it down.
     */
    private val picasso: Picasso = Picasso.Builder(simpplr.getInstance()).downloader(OkHttp3Downloader(MyUtility.imageClient())).build()

    companion object {
        // Request code that onActivityResult matches to a gallery pick for the cover.
        const val GALLERY_REQUEST = 1234

        // The id travels in the arguments bundle, which is kept when the fragment is recreated;
        // onCreateView reads it back.
        fun newInstance(peopleId: String): ProfileFragmentNew {
            val fragment = ProfileFragmentNew()
            val args = Bundle()
            args.putString("peopleId", peopleId)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        rootView = inflater.inflate(R.layout.profile_fragment_new, container, false)
        val peopleId = arguments?.getString("peopleId")
        // An empty or invalid id falls back to the signed-in user's id.
        profileId = if (MyUtility.isValidString(peopleId)) peopleId else SharedPreferencesManager.getPeopleId()
        // Compared ignoring case, so ids that differ only in letter case still count as one's own
        // profile.
        isSelfProfile = SharedPreferencesManager.getPeopleId().equals(profileId, ignoreCase = true)

        rootView.findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(SharedPreferencesManager.getBrandColor())
        rootView.findViewById<TextView>(R.id.textviewHeader).text = getString(R.string.profile_title)
        rootView.findViewById<View>(R.id.backbutton_action).setOnClickListener { activity?.onBackPressed() }
        progressBar = rootView.findViewById(R.id.progress_bar_top_detail)
        profileCoverImageView = rootView.findViewById(R.id.profileCoverImageView)
        profileImageView = rootView.findViewById(R.id.profileImageView)
        publishedContentRecyclerView = rootView.findViewById(R.id.publishedContentRecyclerView)
        publishedContentRecyclerView!!.layoutManager = LinearLayoutManager(context)
        refreshLayout = rootView.findViewById(R.id.activity_main_swipe_refresh_layout)
        // Pulling reloads the whole profile; showProfile ends the refresh animation whatever the
        // outcome.
        refreshLayout!!.setOnRefreshListener(object : PullRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                loadProfile()
            }

            override fun onRefreshDistance(distance: Int, fraction: Float) {
            }
        })

        // View models are scoped to this fragment, so they outlive a configuration change of the
        // view.
        eventStandardViewModel = ViewModelProviders.of(this).get(EventStandardViewModel::class.java)
        profileViewModel = ViewModelProvider(this, BaseViewModelFactory("profileRedesignRepository")).get(ProfileRedesignViewModel::class.java)
        followFavoriteViewModel = ViewModelProvider(this, BaseViewModelFactory("profileFollowFavoriteRepository")).get(ProfileRedesignFollowFavoriteViewModel::class.java)
        uploadViewModel = ViewModelProvider(this, BaseViewModelFactory("profileImageUploadRepository")).get(ProfileImageUploadViewModel::class.java)

        // The profile repository answers with a MergedUserInfoResult in place of a NetworkResponse.
        @Suppress("UNCHECKED_CAST")
        (profileViewModel.fetchValueFromRepository() as LiveData<Any?>).observe(viewLifecycleOwner, Observer<Any?> { result ->
            showProfile(result as? MergedUserInfoResult)
        })
        // These observers are tied to the view's lifecycle, so they stop with the view and a new
        // view registers its own.
        followFavoriteViewModel.fetchValueFromRepository().observe(viewLifecycleOwner, Observer { response -> followFavoriteChanged(response) })
        // Both observers get every upload answer, for the photo and the cover alike.
        val uploads = uploadViewModel.fetchValueFromRepository()
        uploads.observe(viewLifecycleOwner, ContentVersionObserver(this))
        uploads.observe(viewLifecycleOwner, Observer { response -> photoUploaded(response) })
        registerBuses()
        setUpEditing()
        loadProfile()
        return rootView
    }

    /**
     * The progress bar stays visible until showProfile runs.
     */
    private fun loadProfile() {
        progressBar?.visibility = View.VISIBLE
        profileViewModel.getProfileData(profileId!!)
    }

    private fun registerBuses() {
        // Endorsements are replaced by the list from the event, or emptied when it has none. The
        // section is redrawn only while attached, because the subscription lasts until onDestroy.
        compositeDisposable.add(EndorseEventBus.getBusInstance().toObservable().subscribe { event ->
            endorsements = event.endorseList ?: ArrayList()
            if (isAdded) showExpertise()
        })
        compositeDisposable.add(ActivityResultEventBus.getBusInstance().toObservable().subscribe { event ->
            if (event.requestCode == 121 && event.resultCode == 1221 && event.isAboutChanged) {
                // The new about text is kept in userInfo even while detached, so showAbout shows
                // it later. The next profile load replaces it with the server's text.
                userInfo?.about = event.aboutText
                if (isAdded) showAbout()
            }
        })
        // Errors from the alert bus go to RegisterAlertErrorConsumer. An updated alert shows the
        // snack bar only while attached and hosted by NavigationDrawerActivity.
        compositeDisposable.add(AlertEventBus.getBusInstance().toObservable().subscribe(Consumer { event ->
            if (isAdded && event.isAlertUpdated) {
                (activity as? NavigationDrawerActivity)?.showSnackBar()
            }
        }, RegisterAlertErrorConsumer))
    }

    private fun showProfile(result: MergedUserInfoResult?) {
        // Spinners are stopped first, so they end for every outcome, even when the fragment is no
        // longer added.
        progressBar?.visibility = View.GONE
        refreshLayout?.completeRefresh()
        if (!isAdded) return
        val noData = rootView.findViewById<View>(R.id.rLayoutNodataAvailable)
        val info = result?.userInfoResult?.result
        // result is null when the repository answered with anything but a MergedUserInfoResult.
        // That case, an error status, or a missing user record shows the not-available panel and
        // leaves the stored fields and sections as they were.
        if (result == null || result.status == "error" || info == null) {
            noData.visibility = View.VISIBLE
            rootView.findViewById<TextView>(R.id.noresultstextview).text = getString(R.string.profile_not_available)
            return
        }
        noData.visibility = View.GONE
        userInfo = info
        // Missing endorsement or content results become empty lists, so those sections hide
        // instead of keeping old data.
        endorsements = result.userEndrosementResult?.result ?: ArrayList()
        orgChart = result.orgChartResult
        // A content list that is not an ArrayList is treated as empty.
        @Suppress("UNCHECKED_CAST")
        contents = (result.contentResult?.result?.listOfItem as? ArrayList<Latest?>) ?: ArrayList()
        contentsNextPageToken = result.contentResult?.result?.blogNextPageToken ?: 0
        contentListing = result.contentResult

        rootView.findViewById<TextView>(R.id.textViewProfileName).text = info.name
        // For example, title "Engineer" and department "Sales" use the combined string resource,
        // and a title alone shows just the title. Otherwise the department is shown, and setText
        // hides the line when that is empty too.
        setText(R.id.textViewProfileDesignation, when {
            MyUtility.isValidString(info.title) && MyUtility.isValidString(info.department) ->
                getString(R.string.peopleListing_profileTitle_in_department, info.title, info.department)
            MyUtility.isValidString(info.title) -> info.title
            else -> info.department
        })
        setText(R.id.textViewProfileLocation, info.location)
        MyUtility.setProfilePlaceHolder(info.img, context, profileImageView!!, picasso)
        contentVersionID = info.coverImageContentVersionId ?: ""
        // Only a valid cover id loads the cover and makes it open full screen.
        if (MyUtility.isValidString(contentVersionID)) {
            picasso.load(MyUtility.sitethumbnailImageUrl(contentVersionID)).into(profileCoverImageView)
            profileCoverImageView!!.setOnClickListener {
                val intent = Intent(activity, ProfileImageFullScreenActivity::class.java)
                intent.putExtra("imageUrl", MyUtility.sitethumbnailImageUrl(contentVersionID))
                intent.putExtra("type", "cover")
                startActivity(intent)
            }
        }
        // Reads userInfo at tap time, so the latest load's photo is the one opened; nothing opens
        // without a valid image URL.
        profileImageView!!.setOnClickListener {
            if (MyUtility.isValidString(userInfo?.img)) {
                startActivity(Intent(activity, ProfileImageFullScreenActivity::class.java)
                        .putExtra("imageUrl", userInfo?.img).putExtra("type", "profile"))
            }
        }
        // Each section reads the fields set above, so these calls have to come after them.
        showFollowFavorite()
        showContacts()
        showAbout()
        showCustomFields()
        showExpertise()
        showOrgChart()
        showContents()
    }

    /**
     * Hides the view when the text is null or invalid, so empty profile fields leave no blank
     * line.
     */
    private fun setText(id: Int, text: String?) {
        val view = rootView.findViewById<TextView>(id)
        view.text = text
        view.visibility = if (MyUtility.isValidString(text)) View.VISIBLE else View.GONE
    }

    private fun showFollowFavorite() {
        val info = userInfo ?: return
        val follow = rootView.findViewById<TextView>(R.id.textViewFollow)
        val favourite = rootView.findViewById<ImageView>(R.id.imageViewFavourite)
        // Follow and favourite are hidden on one's own profile.
        follow.visibility = if (isSelfProfile) View.GONE else View.VISIBLE
        favourite.visibility = if (isSelfProfile) View.GONE else View.VISIBLE
        // The follower line uses a plural resource, so 1 and 12 followers get their own forms.
        follow.text = getString(if (info.isFollowing) R.string.profile_following else R.string.profile_follow)
        favourite.setImageResource(if (info.isFavorited) R.drawable.content_liked else R.drawable.content_like)
        favourite.contentDescription = getString(if (info.isFavorited) R.string.accessibility_unfavorite else R.string.accessibility_favorite)
        rootView.findViewById<TextView>(R.id.textViewFollowers).text =
                resources.getQuantityString(R.plurals.profile_followers, info.followerCount, info.followerCount)
        // The action is the opposite of the stored state at tap time; for example, following sends
        // "unfollow". Nothing is sent while offline.
        follow.setOnClickListener {
            if (MyUtility.isConnected()) {
                val map = WeakHashMap<String, String>()
                map["peopleId"] = profileId!!
                map["action"] = if (info.isFollowing) "unfollow" else "follow"
                followFavoriteViewModel.markFollowUnfollow(map)
            }
        }
        // Same for favourites: a favourited person sends "unFavoritePeople".
        favourite.setOnClickListener {
            if (MyUtility.isConnected()) {
                val map = WeakHashMap<String, String>()
                map["peopleId"] = profileId!!
                map["action"] = if (info.isFavorited) "unFavoritePeople" else "favoritePeople"
                followFavoriteViewModel.markFavorite(map)
            }
        }
    }

    /** A follow or favourite the server took flips the state shown. */
    private fun followFavoriteChanged(response: NetworkResponse<*>?) {
        // Only success answers change state, and the state is flipped rather than read from the
        // answer: 10 followers while not following becomes following with 11. A favourite change
        // is also posted on PeopleFavoriteEventBus with this person's id and new state.
        val info = userInfo
        if (response == null || info == null || response.networkResposnse !is APISuccessResponse<*>) return
        if (response.requestType == APICallType.ProfileAPI.PROFILE_FOLLOW) {
            info.isFollowing = !info.isFollowing
            info.followerCount = info.followerCount + if (info.isFollowing) 1 else -1
        } else if (response.requestType == APICallType.ProfileAPI.PROFILE_FAVORITE) {
            info.isFavorited = !info.isFavorited
            val event = FavoriteEvent()
            event.id = info.peopleId
            event.isMarkingFavorite = info.isFavorited
            PeopleFavoriteEventBus.getBusInstance().sendEvent(event)
        }
        // Redrawn only while attached; the stored state is updated either way.
        if (isAdded) showFollowFavorite()
    }

    private fun showContacts() {
        val info = userInfo ?: return
        val grayView = rootView.findViewById<View>(R.id.grayView)
        // Each entry is the view id, the action type passed to the balloon, and the value. The
        // video-call type is Zoom when the provider is zoom in any letter case, otherwise Skype.
        val contacts = arrayOf(Triple(R.id.textViewEmail, "Email", info.email), Triple(R.id.textViewPhone, "Landline", info.phone),
                Triple(R.id.textViewMobile, "Mobile", info.mobile),
                Triple(R.id.textViewVideoCall, if ("zoom".equals(info.videoCallProvider, ignoreCase = true)) "Zoom" else "Skype", info.videoCallUsername))
        for ((id, type, value) in contacts) {
            // Empty values hide their row. A tap opens the action balloon for that type with the
            // value, or an empty string when it is null.
            setText(id, value)
            rootView.findViewById<View>(id).setOnClickListener { anchor ->
                BalloonUtils().profileCallEmailPhoneSkypeActions(requireContext(), type, value ?: "", viewLifecycleOwner, anchor, grayView)
            }
        }
    }

    private fun showAbout() {
        val about = userInfo?.about
        val aboutView = rootView.findViewById<TextView>(R.id.textViewAbout)
        // A missing about shows the placeholder text.
        aboutView.text = if (MyUtility.isValidString(about)) about else getString(R.string.profile_about_empty)
        val edit = rootView.findViewById<TextView>(R.id.textViewEditAbout)
        edit.visibility = if (isSelfProfile) View.VISIBLE else View.GONE
        edit.setOnClickListener {
            // The about text goes into preferences as well as into the edit screen's arguments.
            SharedPreferencesManager.getInstance().saveUserAboutText(about)
            MyUtility.startFragment(activity, false, AboutDetail_Fragment.newInstance(about), null, "about")
        }
    }

    private fun showCustomFields() {
        val layout = rootView.findViewById<LinearLayout>(R.id.llCustomFields)
        // Cleared first, so a reload does not add the rows a second time.
        layout.removeAllViews()
        for (field in userInfo?.customFields ?: emptyList()) {
            val row = layoutInflater.inflate(R.layout.profile_custom_field_row, layout, false)
            row.findViewById<TextView>(R.id.textViewFieldLabel).text = field.label
            // Fields marked isHtml are rendered from HTML in legacy mode; the rest show their raw
            // text.
            row.findViewById<TextView>(R.id.textViewFieldValue).text = if (field.isHtml) Html.fromHtml(field.value, Html.FROM_HTML_MODE_LEGACY) else field.value
            layout.addView(row)
        }
    }

    /** "Kotlin 2 · Java 1": the expertise and how often each was endorsed; a tap lists them to endorse. */
    private fun showExpertise() {
        val section = rootView.findViewById<View>(R.id.llExpertise)
        // Hidden when there are no endorsements.
        section.visibility = if (endorsements.isEmpty()) View.GONE else View.VISIBLE
        val text = SpannableStringBuilder()
        for (endorsement in endorsements) {
            // The separator goes only between entries. Only the topic name carries the clickable
            // span, not its count, and a null count shows 0.
            if (text.isNotEmpty()) text.append(" · ")
            val start = text.length
            text.append(endorsement.topic?.name ?: "")
            text.setSpan(EndorseMentClickableSpan(), start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            text.append(" ").append((endorsement.count ?: 0).toString())
        }
        rootView.findViewById<TextView>(R.id.textViewExpertise).text = text
        // Opens the expertise screen with the current endorsements and the person's sfUserId, or
        // an empty string when there is none.
        section.setOnClickListener {
            MyUtility.startFragment(activity, false, ProfileExpertiseFragment.newInstance(userInfo?.sfUserId ?: "", endorsements), null, "expertise")
        }
    }

    private fun showOrgChart() {
        val chart = orgChart
        // The manager is the user of the chart's parent person; any missing step gives null and
        // hides the manager line.
        val manager = chart?.result?.parent?.person?.user
        val children = chart?.result?.childrenList ?: emptyList()
        // The org chart block is hidden only when there is no chart at all.
        rootView.findViewById<View>(R.id.llOrgChart).visibility = if (chart == null) View.GONE else View.VISIBLE
        setText(R.id.textViewManager, if (manager == null) null else getString(R.string.profile_manager_name, manager.name))
        rootView.findViewById<View>(R.id.textViewManager).setOnClickListener {
            if (manager != null) {
                startActivity(Intent(activity, DetailActivity_All::class.java).putExtra("contentType", "OtherProfile")
                        .putExtra("peopleId", manager.peopleId).putExtra("sfUserId", manager.sfUserId))
            }
        }
        // Pluralised count, for example 3 direct reports; none hides the line.
        setText(R.id.textViewDirectReports, if (children.isEmpty()) null
                else resources.getQuantityString(R.plurals.orgChart_direct_report_plurals, children.size, children.size))
        rootView.findViewById<View>(R.id.textViewDirectReports).setOnClickListener {
            MyUtility.startFragment(activity, false, ProfileDirectReportsFragment.newInstance(profileId!!, children), null, "directReports")
        }
        rootView.findViewById<View>(R.id.textViewOrgChart).setOnClickListener {
            if (chart != null) {
                MyUtility.startFragment(activity, false, OrgChartFragment.newInstance(profileId!!, chart), null, "orgChart")
            }
        }
    }

    /**
     * The block is hidden when there is no content. The adapter is rebuilt on every load with at
     * most 3 rows and no site id.
     */
    private fun showContents() {
        rootView.findViewById<View>(R.id.llPublishedContent).visibility = if (contents.isEmpty()) View.GONE else View.VISIBLE
        val adapter = ContentAdapter(eventStandardViewModel, publishedContentRecyclerView, contents, activity, "profile", null, 3, isSelfProfile)
        publishedContentRecyclerView!!.adapter = adapter
        // Without a content listing, the date observer and the see-all and blogs links are not set
        // up.
        val contentResult = contentListing ?: return
        // Removing earlier observers first leaves dateListing with one observer, bound to the
        // current adapter. Without this, each reload would add another observer holding an old
        // adapter.
        eventStandardViewModel.dateListing.removeObservers(viewLifecycleOwner)
        eventStandardViewModel.dateListing.observe(viewLifecycleOwner, ContentsDataObserver(this, contentResult, adapter))
        rootView.findViewById<View>(R.id.textViewSeeAllContent).setOnClickListener {
            // A copy of contents is passed, so the next screen's paging does not change this list.
            MyUtility.startFragment(activity, false, ProfilePublishedContent.newInstance(profileId!!, contentsNextPageToken, ArrayList(contents), isSelfProfile), null, "publishedContent")
        }
        rootView.findViewById<View>(R.id.textViewBlogs).setOnClickListener {
            MyUtility.startFragment(activity, false, Profile_UserBlogs_Activity.newInstance(profileId!!), null, "blogs")
        }
    }

    /** On one's own profile the photo and the cover can be replaced. */
    private fun setUpEditing() {
        val editPhoto = rootView.findViewById<View>(R.id.imageViewEditPhoto)
        val editCover = rootView.findViewById<View>(R.id.imageViewEditCover)
        // Relies on isSelfProfile, which onCreateView sets before calling this.
        editPhoto.visibility = if (isSelfProfile) View.VISIBLE else View.GONE
        editCover.visibility = if (isSelfProfile) View.VISIBLE else View.GONE
        editPhoto.setOnClickListener { anchor ->
            val balloon = editBalloon()
            // A new balloon is built on every tap and shown under the tapped icon; its take,
            // choose and cancel rows get the photo listeners.
            val content = balloon.getContentView()
            content.findViewById<View>(R.id.textViewTakePhoto).setOnClickListener(EditProfileCropTrueClickListener(balloon, requireContext(), this))
            content.findViewById<View>(R.id.textViewChoosePhoto).setOnClickListener(EditProfileCropFalseClickListener(balloon, requireContext(), this))
            content.findViewById<View>(R.id.textViewCancelPhoto).setOnClickListener(EditProfileBalloonDismissListener(balloon))
            balloon.showAlignBottom(anchor)
        }
        editCover.setOnClickListener { anchor ->
            val balloon = editBalloon()
            // The cover balloon gets its own camera, gallery and dismiss listeners.
            val content = balloon.getContentView()
            content.findViewById<View>(R.id.textViewTakePhoto).setOnClickListener(CoverImageCameraClickListener(balloon, requireContext(), this))
            content.findViewById<View>(R.id.textViewChoosePhoto).setOnClickListener(CoverImageGalleryClickListener(balloon, requireContext(), this))
            content.findViewById<View>(R.id.textViewCancelPhoto).setOnClickListener(CoverImageBalloonDismissListener(balloon))
            balloon.showAlignBottom(anchor)
        }
    }

    private fun editBalloon(): Balloon {
        // Bound to the view's lifecycle, with the arrow on top.
        return BalloonUtils().getEditProfile(requireContext(), viewLifecycleOwner, ArrowOrientation.TOP)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            com.oblalin.aurora.views.cropper.CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE -> {
                // With no result URI nothing happens. Otherwise the cropped photo shows at once
                // from the local file, then uploads as "photo", and photoUploaded hides the
                // progress bar.
                val path = data?.data?.path ?: return
                val photo = File(path)
                picasso.load(photo).into(profileImageView)
                progressBar?.visibility = View.VISIBLE
                uploadViewModel.uploadImage("photo", profileId!!, photo)
            }
            // The camera result is read from fileCover; when it is null nothing happens.
            CAMERA_REQUEST -> fileCover?.let { compressAndSendCover(it) }
            GALLERY_REQUEST -> {
                val picked = data?.data ?: return
                // The picked picture is copied into fileCover, or into a new cache file when there
                // is none, and fileCover keeps it. If the resolver gives no stream, nothing is
                // copied and the decode in compressAndSendCover fails.
                val target = fileCover ?: File(requireContext().externalCacheDir, System.currentTimeMillis().toString() + ".png")
                requireContext().contentResolver.openInputStream(picked)?.use { input ->
                    FileOutputStream(target).use { input.copyTo(it) }
                }
                fileCover = target
                compressAndSendCover(target)
            }
        }
    }

    /** Scales the cover down to at most 1280 px wide as a JPEG (at destinationPath), shows it and sends it. */
    private fun compressAndSendCover(source: File) {
        val output = File(requireContext().cacheDir, "cover_" + System.currentTimeMillis() + ".jpg")
        // Decoding, scaling and writing run on an io thread, and the result comes back on the main
        // thread. For example, 4000 by 3000 becomes 1280 by 960 by integer arithmetic, while 1000
        // wide is written unscaled; both are quality 85 JPEG. An undecodable file throws, and the
        // error goes to CompressionErrorConsumer.
        compositeDisposable.add(Single.fromCallable {
            val bitmap = BitmapFactory.decodeFile(source.absolutePath) ?: throw IllegalArgumentException("not a picture: $source")
            val scaled = if (bitmap.width > 1280) Bitmap.createScaledBitmap(bitmap, 1280, bitmap.height * 1280 / bitmap.width, true) else bitmap
            FileOutputStream(output).use { scaled.compress(Bitmap.CompressFormat.JPEG, 85, it) }
            output
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(Consumer { compressed ->
            destinationPath = compressed.absolutePath
            // destinationPath is set even when detached, but the preview and upload happen only
            // while attached. The preview shows the source file, not the compressed copy.
            if (isAdded) {
                picasso.load(source).into(profileCoverImageView)
                progressBar?.visibility = View.VISIBLE
                uploadViewModel.uploadImage("cover", profileId!!, compressed)
            }
        }, CompressionErrorConsumer))
    }

    private fun photoUploaded(response: NetworkResponse<*>?) {
        // Any answer, even null, hides the progress bar.
        progressBar?.visibility = View.GONE
        val extensions = (response?.networkResposnse as? APISuccessResponse<*>)?.responseExtensions ?: return
        // An answer with an img and no contentVersionId is the photo upload, so the photo is
        // redrawn from the server's URL. Cover answers that carry a contentVersionId are not
        // handled here.
        val img = extensions["img"] as String?
        if (extensions["contentVersionId"] == null && MyUtility.isValidString(img)) {
            if (isAdded) MyUtility.setProfilePlaceHolder(img, context, profileImageView!!, picasso)
        }
    }

    /**
     * The snack bar check runs before super.onResume, and only when hosted by
     * NavigationDrawerActivity.
     */
    override fun onResume() {
        (activity as? NavigationDrawerActivity)?.showSnackBar()
        super.onResume()
    }

    override fun onDestroy() {
        // Disposing ends the bus subscriptions and any cover compression still running. Shutting
        // down this fragment's own Picasso stops its loads.
        compositeDisposable.dispose()
        picasso.shutdown()
        super.onDestroy()
    }
}
