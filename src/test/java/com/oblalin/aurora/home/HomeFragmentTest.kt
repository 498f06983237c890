/*
 * Exercises HomeFragment inside NavigationDrawerActivity against a local StubServer. The tests
 * cover the carousel, paging of latest content, pull to refresh, the offline list, the site
 * header's favourite, follow and membership actions, card taps, read and seen events, the tablet
 * layout and an unknown site. open() adds a fresh fragment, and loaded() idles until the
 * HomeViewModel holds a Latest row and has stopped loading. row() scrolls so a holder exists
 * before it is inspected. Expected values are fixed strings or answers fetched from the server
 * directly through feed().
 */
package com.oblalin.aurora.home

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.oblalin.aurora.Model.Sites.SiteDashBoard.SiteAbout.SiteResultData
import com.oblalin.aurora.Navigationdrawer.A_Home.DetailActivity_All
import com.oblalin.aurora.Navigationdrawer.A_Home.NavigationDrawerActivity
import com.oblalin.aurora.Navigationdrawer.SocialCampaign.ShareCampaignActivity
import com.oblalin.aurora.R
import com.oblalin.aurora.bus.event.ReadUnreadEvent
import com.oblalin.aurora.bus.eventbus.appconfig_updates.ContentSeenEventBus
import com.oblalin.aurora.bus.eventbus.mustRead.ContentReadUnreadEventBus
import com.oblalin.aurora.home.adapter.HomeAdapter
import com.oblalin.aurora.home.fragment.HomeFragment
import com.oblalin.aurora.home.viewmodel.HomeViewModel
import com.oblalin.aurora.modelnew.home.CarousalResultStandard
import com.oblalin.aurora.modelnew.home.contentListing.Latest
import com.oblalin.aurora.views.pullrefreshlayout.PullRefreshLayout
import com.oblalin.aurora.stubserver.StubServer
import com.oblalin.aurora.utils.Slider.ShowcaseRecyclerAdapter
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The home tab (HomeFragment) in the app's drawer activity, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {

    private lateinit var server: StubServer
    /**
     * Set again by every open(), so tests that open twice inspect the latest activity's started
     * intents.
     */
    private lateinit var activity: NavigationDrawerActivity

    @Before
    fun setUp() {
        server = HomeStandIn.start()
        // Both carousels are switched on in the preferences before any screen reads them; some
        // tests add further switches the same way.
        HomeStandIn.prefs("isHomeCarousalOn" to true, "isSiteCarousalOn" to true)
    }

    @After
    fun tearDown() = server.stop()

    private fun open(siteId: String): HomeFragment {
        activity = Robolectric.buildActivity(NavigationDrawerActivity::class.java).setup().get()
        val fragment = HomeFragment.newInstance(siteId) as HomeFragment
        // commitNow runs the transaction synchronously, so the fragment's view exists when open()
        // returns.
        activity.supportFragmentManager.beginTransaction().add(R.id.container_layout, fragment).commitNow()
        return fragment
    }

    /**
     * Uses the fragment as the ViewModel owner, so repeated calls return the instance already
     * stored under that owner rather than a new one.
     */
    private fun HomeFragment.model() = ViewModelProvider(this).get(HomeViewModel::class.java)

    private fun HomeFragment.list(): RecyclerView = requireView().findViewById(R.id.recycler_view)

    private fun HomeFragment.loaded(): HomeViewModel {
        val model = model()
        // A Latest row alone is not enough; isLoading must also be false, or later rows may still
        // be arriving.
        HomeStandIn.waitFor("the latest list") { model.contentList.any { it is Latest } && !model.isLoading }
        return model
    }

    private fun HomeFragment.row(position: Int): RecyclerView.ViewHolder {
        // RecyclerView binds holders only for laid-out positions, and layout runs on the looper,
        // so the scroll is followed by a wait.
        list().scrollToPosition(position)
        HomeStandIn.waitFor("row $position") { list().findViewHolderForAdapterPosition(position) != null }
        return list().findViewHolderForAdapterPosition(position)!!
    }

    private fun titles(model: HomeViewModel) = model.contentList.filterIsInstance<Latest>().map { it.title }

    /**
     * Posts straight to the server's feed endpoint, bypassing the app, and returns the result
     * object used as the expected value.
     */
    private fun feed(body: String) = HomeStandIn.post(server, "dashboard/feed", body).getJSONObject("result")

    private fun siteDetail(siteId: String) = feed("{\"siteId\":\"$siteId\"}").getJSONObject("siteDetail")

    @Test
    fun homeShowsTheCarouselAndTheFirstPageOfLatestContent() {
        val fragment = open("")
        val model = fragment.loaded()

        // On a phone, row 0 of the content list is the carousel with layout type Mobile; the
        // tablet test expects another type.
        val carousel = model.contentList[0] as CarousalResultStandard
        assertEquals("Mobile", carousel.layoutType)
        // the pending page of the stand-in's home carousel is left out
        assertEquals(listOf("Welcome to the new intranet", "Android developer at Lumen & Birch", "Spring relay race",
                "Benefits portal", "All-hands meeting"), carousel.carousalData.map { it.title_ })
        val slider = fragment.row(0) as HomeAdapter.SliderViewHolderShowcase
        // The slider's adapter holds the same five slides as the model's carousel.
        assertEquals(5, slider.showcaseSlider.adapter!!.itemCount)

        // The server's first page of size 16 is the reference; its titles must equal the model's
        // Latest titles in the same order.
        val page = feed("{\"filter\":\"latest\",\"siteId\":\"\",\"size\":\"16\"}").getJSONArray("latest")
        assertEquals((0 until page.length()).map { page.getJSONObject(it).getString("title") }, titles(model))
        // 16 matches the requested page size; once the last page has come, the scrolling test
        // expects -1.
        assertEquals(16, model.homeLoadMoreCount)
        // Row 1 is the first Latest card, because row 0 is the carousel.
        val first = fragment.row(1) as HomeAdapter.ActivityLatestViewHolder
        assertEquals("Welcome to the new intranet", first.textViewTitleMain.text.toString())
    }

    @Test
    fun scrollingToTheEndLoadsTheNextPage() {
        val fragment = open("")
        val model = fragment.loaded()
        assertEquals(16, titles(model).size)

        // Scrolling to the last row makes the fragment ask for the next page.
        fragment.list().scrollToPosition(model.contentList.size - 1)
        // 17 titles means the second page added one item, after which homeLoadMoreCount becomes
        // -1.
        HomeStandIn.waitFor("the second page") { titles(model).size == 17 && !model.isLoading }

        assertEquals("Design tokens", (model.contentList.last() as Latest).title)
        assertEquals(-1, model.homeLoadMoreCount)
    }

    @Test
    fun pullToRefreshReloadsWhatTheServerHoldsNow() {
        val fragment = open("")
        val model = fragment.loaded()
        val welcome = fragment.row(1) as HomeAdapter.ActivityLatestViewHolder
        // Before the reload c01 is unread, so its must-read button shows.
        assertEquals(View.VISIBLE, welcome.buttonMustread.visibility)

        // confirmed on another screen meanwhile
        HomeStandIn.post(server, "content/mustread/mark", "{\"contentId\":\"c01\"}")
        // The list is still at its top, so the drag is taken as a refresh.
        pull(fragment.requireView().findViewById(R.id.activity_main_swipe_refresh_layout))
        // Only a reload can bring the new hasRead value of row 1, so waiting on it proves the
        // refresh reached the server.
        HomeStandIn.waitFor("the reload") { (model.contentList[1] as? Latest)?.hasRead == true && !model.isLoading }

        assertEquals(View.GONE, (fragment.row(1) as HomeAdapter.ActivityLatestViewHolder).buttonMustread.visibility)
        // The refresh indicator's LiveData is false again once the reload has finished.
        assertFalse(model.isPullToRefresh.value!!)
    }

    private fun pull(layout: PullRefreshLayout) {
        // All three events share one down time and event time; only the action and y change.
        val t = SystemClock.uptimeMillis()
        // Down at y 10, a move to y 900 (an 890-pixel drag at x 100), then release.
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 900f, MotionEvent.ACTION_UP to 900f)) {
            val event = MotionEvent.obtain(t, t, action, 100f, y, 0)
            layout.onTouchEvent(event)
            // MotionEvent.obtain takes events from a shared pool, so each is returned after use.
            event.recycle()
        }
    }

    @Test
    fun theCachedListShowsWhenTheServerIsGone() {
        // The first open lets the app load the list from the server; only after that is the server
        // stopped.
        titles(open("").loaded())
        server.stop()

        // With the server gone, this second open can only pass loaded() from the stored list,
        // carousel first and all 16 Latest rows.
        val model = open("").loaded()

        assertTrue(model.contentList[0] is CarousalResultStandard)
        assertEquals(16, titles(model).size)
    }

    @Test
    fun siteHeaderFavouriteAndFollowChangeWhatTheServerHolds() {
        // The header's follow controls are tested with this member and follower switch on.
        HomeStandIn.prefs("isSiteMemberFollowersEnabled" to true)
        val fragment = open("s7")
        val model = fragment.loaded()
        // The header row's position is looked up by type, since it depends on the rows placed
        // before it.
        val header = fragment.row(model.contentList.indexOfFirst { it is SiteResultData }) as HomeAdapter.LatestTagViewHolder
        assertEquals("Follow", header.btnFollow.text.toString())

        header.rlayoutimagefavouriteIcon.performClick()
        // Success is judged on the server's copy of site s7, not on the screen.
        HomeStandIn.waitFor("the favourite") { siteDetail("s7").getBoolean("isFavorited") }

        header.btnFollow.performClick()
        // Follow opens a bottom sheet; ShadowDialog returns the most recently shown dialog, which
        // is that sheet.
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        sheet.findViewById<TextView>(R.id.followButton)!!.performClick()
        HomeStandIn.waitFor("the follow") { siteDetail("s7").getBoolean("isFollower") }
        // The label reads Following once the follow has reached the server.
        assertEquals("Following", header.btnFollow.text.toString())
    }

    @Test
    fun siteHeaderJoinsAndLeavesSites() {
        // With isSysAdmin also on, the sheet for site s7 offers "Become member".
        HomeStandIn.prefs("isSiteMemberFollowersEnabled" to true, "isSysAdmin" to true)
        val joining = open("s7")
        val site = joining.loaded().contentList.indexOfFirst { it is SiteResultData }
        (joining.row(site) as HomeAdapter.LatestTagViewHolder).btnFollow.performClick()
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        assertEquals("Become member", sheet.findViewById<TextView>(R.id.requestMembershipButton)!!.text.toString())
        // The click goes to the button's layout, not to its TextView.
        sheet.findViewById<View>(R.id.requestMembershipButtonLayout)!!.performClick()
        HomeStandIn.waitFor("the membership") { siteDetail("s7").getBoolean("isMember") }

        // A second fragment in a new activity opens s6, where the user is already a member, as the
        // Member label shows.
        val leaving = open("s6")
        val header = leaving.row(leaving.loaded().contentList.indexOfFirst { it is SiteResultData }) as HomeAdapter.LatestTagViewHolder
        assertEquals("Member", header.btnFollow.text.toString())
        header.btnFollow.performClick()
        (ShadowDialog.getLatestDialog() as BottomSheetDialog).findViewById<TextView>(R.id.followButton)!!.performClick()
        // On a member's sheet the followButton leaves the site, which turns the server's isMember
        // false.
        HomeStandIn.waitFor("the leave") { !siteDetail("s6").getBoolean("isMember") }
    }

    @Test
    fun tappingACardOpensItsDetailOrTheShareScreen() {
        val fragment = open("")
        fragment.loaded()

        (fragment.row(1) as HomeAdapter.ActivityLatestViewHolder).lmainLayout.performClick()
        // nextStartedActivity returns the oldest intent not yet read from the activity's shadow,
        // so each check reads one intent in turn.
        val detail = shadowOf(activity).nextStartedActivity
        assertEquals(DetailActivity_All::class.java.name, detail.component!!.className)
        assertEquals("PageDetail", detail.getStringExtra("contentType"))
        assertEquals("c01", detail.getStringExtra("contentId"))
        // The screen name is spelled exactly as the app sends it.
        assertEquals("home_dashbaord", detail.getStringExtra("screenName"))

        val slides = (fragment.row(0) as HomeAdapter.SliderViewHolderShowcase).showcaseSlider
        // The slider is its own RecyclerView, so its second slide needs its own wait before it can
        // be clicked.
        HomeStandIn.waitFor("the slides") { slides.findViewHolderForAdapterPosition(1) != null }
        slides.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.sliderShare).performClick()
        val share = shadowOf(activity).nextStartedActivity
        assertEquals(ShareCampaignActivity::class.java.name, share.component!!.className)
        // sharedData carries a JSON string, and the campaign id is read from it.
        assertEquals("k1", JSONObject(share.getStringExtra("sharedData")!!).getString("campaignId"))
    }

    @Test
    fun readAndSeenMarksUpdateTheirRow() {
        val fragment = open("")
        fragment.loaded()

        // The read event should hide c01's must-read button and the seen event should change its
        // background; both go through the app's event buses, not the server.
        ContentReadUnreadEventBus.getBusInstance().sendEvent(ReadUnreadEvent().apply { id = "c01"; isRead = true })
        ContentSeenEventBus.getBusInstance().sendEvent(ReadUnreadEvent().apply { id = "c01" })

        val welcome = fragment.row(1) as HomeAdapter.ActivityLatestViewHolder
        assertEquals(View.GONE, welcome.buttonMustread.visibility)
        // The background must be a plain ColorDrawable in systemgrey6 for this cast and check to
        // pass.
        assertEquals(activity.getColor(R.color.systemgrey6), (welcome.lmainLayout.background as android.graphics.drawable.ColorDrawable).color)
    }

    @Test
    @Config(qualifiers = "sw600dp-w800dp-h1280dp")
    fun aTabletShowsTheCarouselInTheLayoutTheSiteChose() {
        val fragment = open("s1")
        val model = fragment.loaded()

        // On a tablet, site s1's own choice, Showcase, is used instead of Mobile.
        assertEquals("Showcase", (model.contentList[0] as CarousalResultStandard).layoutType)
        val slider = fragment.row(0) as HomeAdapter.SliderViewHolderShowcase
        assertTrue(slider.showcaseSlider.adapter is ShowcaseRecyclerAdapter)
        // Site s1 has three slides, against five on the phone home page.
        assertEquals(3, slider.showcaseSlider.adapter!!.itemCount)
    }

    @Test
    fun anUnknownSiteShowsNotFound() {
        val fragment = open("s404")
        val model = fragment.model()
        // loaded() is not used, since no Latest rows come; the wait is on the error LiveData
        // instead.
        HomeStandIn.waitFor("the error") { model.errroUIMessage.value != null }

        assertEquals(View.VISIBLE, fragment.requireView().findViewById<View>(R.id.rLayoutNodataAvailable).visibility)
        assertEquals("This content is not available",
                fragment.requireView().findViewById<TextView>(R.id.noresultstextviewText).text.toString())
    }
}
