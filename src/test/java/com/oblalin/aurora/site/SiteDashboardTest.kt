/*
 * Opens sites in SiteDetailBase_Activity against a StubServer, acting as p04 unless a test signs
 * in someone else. open() passes string extras that pick the site, the screen to land on and the
 * request kind. find() waits for a fragment of the wanted type that has a view, searching the
 * activity's fragments and their direct children. texts() lays a RecyclerView out and reads one
 * TextView from each visible row, using a blank entry for a hidden view. siteDetail() and
 * sitePeople() read the server's state back after a click: site detail by GET and member lists by
 * POST. The assertions therefore check what the server now holds, not only what the screen shows.
 */
package com.oblalin.aurora.site

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import androidx.viewpager.widget.ViewPager
import com.oblalin.aurora.BackendOperations.database_room.DB.DatabaseManager_room
import com.oblalin.aurora.Navigationdrawer.A_Home.NavigationDrawerActivity
import com.oblalin.aurora.Navigationdrawer.A_Home.SiteDetailBase_Activity
import com.oblalin.aurora.Navigationdrawer.Sites.SitesDashBoard.SiteDashboardBaseFragment
import com.oblalin.aurora.Navigationdrawer.Sites.SitesDashBoard.SitesDashBoardAbout.SiteMembersFragment
import com.oblalin.aurora.Navigationdrawer.Sites.SitesDashBoard.SitesDashBoardAbout.SitesDashBoardAboutFragment
import com.oblalin.aurora.Navigationdrawer.Sites.SitesDashBoard.SitesDashBoardEvents.Sites_DashBoard_Event_Listing_Fragment
import com.oblalin.aurora.Navigationdrawer.Sites.SitesDashBoard.SitesDashBoardPages.Pages.Sites_DashBoard_Pages_PageDetail_Activity
import com.oblalin.aurora.Navigationdrawer.Sites.SitesRequestApproveReject.SiteDashBoard_Request_Activity
import com.oblalin.aurora.R
import com.oblalin.aurora.home.HomeStandIn
import com.oblalin.aurora.stubserver.StubServer
import com.oblalin.aurora.utils.manager.ConfigManager
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A site opened in SiteDetailBase_Activity against the server stand-in (signed in as Ada, p04). */
@RunWith(RobolectricTestRunner::class)
class SiteDashboardTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = HomeStandIn.start()
        // The follow, join and approval checks below look for p04 or other ids in the server's
        // member and follower lists.
        ConfigManager.peopleId = "p04"
    }

    @After
    fun tearDown() = server.stop()

    private fun open(vararg extras: Pair<String, String>): SiteDetailBase_Activity {
        val intent = Intent(RuntimeEnvironment.getApplication(), SiteDetailBase_Activity::class.java)
        // Every extra is put as a String, including landTo, so the activity reads them as strings.
        for ((key, value) in extras) intent.putExtra(key, value)
        return Robolectric.buildActivity(SiteDetailBase_Activity::class.java, intent).setup().get()
    }

    /**
     * Inline with a reified type so T is known at run time, both for the wait label and for
     * filterIsInstance.
     */
    private inline fun <reified T : Fragment> SiteDetailBase_Activity.find(): T {
        var found: T? = null
        HomeStandIn.waitFor(T::class.java.simpleName) {
            // Only added fragments are searched for children, because a fragment that is not
            // attached throws when asked for its childFragmentManager.
            val all = supportFragmentManager.fragments.flatMap { listOf(it) + if (it.isAdded) it.childFragmentManager.fragments else emptyList() }
            // Requiring a view means callers can use requireView() on the result straight away.
            found = all.filterIsInstance<T>().firstOrNull { it.view != null }
            found != null
        }
        return found!!
    }

    private fun RecyclerView.texts(id: Int): List<String> {
        // measure(0, 0) measures with an unspecified size, and laying out to 1000 by 4000 binds
        // enough rows for childCount to cover the short lists used here.
        measure(0, 0); layout(0, 0, 1000, 4000)
        // Only rows currently laid out are read, in screen order.
        return (0 until childCount).map { getChildAt(it).findViewById<TextView>(id) }
            .map { if (it.visibility == View.VISIBLE) it.text.toString() else "" }
    }

    /**
     * GET site/detail through a plain OkHttpClient; use closes the response after its body has
     * been read.
     */
    private fun siteDetail(siteId: String) = OkHttpClient().newCall(Request.Builder().url(server.url() + "site/detail?siteId=$siteId").build()).execute()
        .use { JSONObject(it.body()!!.string()) }.getJSONObject("result")

    private fun sitePeople(siteId: String, type: String) =
        HomeStandIn.post(server, "site/members", "{\"siteId\":\"$siteId\",\"type\":\"$type\"}").getJSONObject("result").getJSONArray("listOfItems")

    @Test
    fun aSiteOpensOnItsDashboardAndIsKeptAsRecentlyVisited() {
        val activity = open("contentType" to "SiteRequest", "siteId" to "s1", "title" to "Engineering", "landTo" to "1")
        val dashboard = activity.find<SiteDashboardBaseFragment>()
        // landTo "1" makes the dashboard open on page index 1 of its ViewPager.
        assertEquals(1, dashboard.requireView().findViewById<ViewPager>(R.id.viewpager).currentItem)
        // titlehere is static, so it holds the title extra of the most recently opened site.
        assertEquals("Engineering", SiteDashboardBaseFragment.titlehere)
        // Opening the site records it first in the recently visited sites kept in the Room
        // database.
        assertEquals("s1", DatabaseManager_room.getInstance().recentlyVisitedSitesOffline[0].siteId)
    }

    @Test
    fun aboutListsTheOwnerAndManagersAndFollowingChangesWhatTheServerHolds() {
        val activity = open("contentType" to "SiteRequest", "siteId" to "s2", "title" to "People & Culture")
        val about = activity.find<SitesDashBoardAboutFragment>()
        // Waiting for the reply for this site id keeps the checks from reading an earlier or empty
        // result.
        HomeStandIn.waitFor("the about reply") { about.resultData.siteId == "s2" }
        val managers = about.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(listOf("Sofia Lund", "Tomas Virtanen"), managers.texts(R.id.textViewPeopleTitle))
        // Only the owner row shows its tag; the manager row's tag view is hidden, so texts() gives
        // a blank for it.
        assertEquals(listOf("Owner", ""), managers.texts(R.id.textViewPeopleTag))

        // Ada follows People & Culture
        about.requireView().findViewById<View>(R.id.btnFollow).performClick()
        // The follower list is fetched again on each pass of the wait, so the check passes as soon
        // as the server lists p04.
        HomeStandIn.waitFor("the follow") { (0 until sitePeople("s2", "follower").length()).any { sitePeople("s2", "follower").getJSONObject(it).getString("peopleId") == "p04" } }
    }

    @Test
    fun showAllListsEveryMemberWithTheOwnerAndManagersTagged() {
        val activity = open("contentType" to "SiteRequest", "siteId" to "s1", "title" to "Engineering")
        val about = activity.find<SitesDashBoardAboutFragment>()
        HomeStandIn.waitFor("the about reply") { about.resultData.siteId == "s1" }
        about.requireView().findViewById<View>(R.id.showallTextViewMember).performClick()
        val members = activity.find<SiteMembersFragment>().requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // The wait is for all 7 members to reach the adapter before any rows are read.
        HomeStandIn.waitFor("the members") { members.adapter!!.itemCount == 7 }
        val names = members.texts(R.id.textViewPeopleTitle)
        val tags = members.texts(R.id.textViewPeopleTag)
        assertEquals("Owner", tags[names.indexOf("Jonas Berg")])
        assertEquals("Manager", tags[names.indexOf("Ada Lindqvist")])
        // Of 7 members, one is tagged owner and one manager, so the other 5 have blank tags.
        assertEquals(5, tags.count { it.isEmpty() })
    }

    @Test
    fun theEventsTabListsTheSitesComingEventsByPeriod() {
        val activity = open("contentType" to "SiteRequest", "siteId" to "s1", "title" to "Engineering", "landTo" to "2")
        val expected = HomeStandIn.post(server, "events", "{\"siteId\":\"s1\",\"filter\":\"future\"}").getJSONObject("result")
        // Counts the server's future events across the three periods; the check that this is above
        // zero stops the screen check below from passing on an empty site.
        val count = listOf("listOfThisWeekEvents", "listOfThisMonthEvents", "listOfLaterEvents").sumOf { expected.getJSONArray(it).length() }
        assertTrue(count > 0)
        val pages = ArrayList<Sites_DashBoard_Event_Listing_Fragment>()
        HomeStandIn.waitFor("the three periods") {
            pages.clear()
            // The period pages sit two levels below the activity's fragments: activity fragment,
            // then its child, then that child's children.
            activity.supportFragmentManager.fragments.forEach { f -> f.childFragmentManager.fragments.forEach { c ->
                if (c.isAdded) pages += c.childFragmentManager.fragments.filterIsInstance<Sites_DashBoard_Event_Listing_Fragment>() } }
            // All three pages must exist with views before their RecyclerViews are read.
            pages.size == 3 && pages.all { it.view != null }
        }
        HomeStandIn.waitFor("the events") {
            // Passes once any period shows at least one event; exact counts are not compared.
            pages.sumOf { p -> p.requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount } > 0
        }
    }

    @Test
    fun aPrivateSiteOutsideOpensItsRequestPageAndAskingToJoinReachesTheServer() {
        val activity = open("contentType" to "SiteRequest", "siteId" to "s5", "title" to "Platform Migration")
        // find() accepts only Fragment types, so this request page is a Fragment despite its name.
        val page = activity.find<SiteDashBoard_Request_Activity>().requireView()
        page.findViewById<View>(R.id.requestMembershipButton).performClick()
        HomeStandIn.waitFor("the request") { page.findViewById<View>(R.id.membershipRequested).visibility == View.VISIBLE }
        // The server's isAccessRequested flag confirms the click reached it, beyond the label
        // becoming visible.
        assertTrue(siteDetail("s5").getBoolean("isAccessRequested"))
    }

    @Test
    fun askingToJoinAPublicSiteIsKept() {
        // With this preference on, Follow on the site opens a dialog, and the test taps its
        // request button next.
        HomeStandIn.prefs("isSiteMemberFollowersEnabled" to true)
        val about = open("contentType" to "SiteRequest", "siteId" to "s2", "title" to "People & Culture").find<SitesDashBoardAboutFragment>()
        HomeStandIn.waitFor("the about reply") { about.resultData.siteId == "s2" }
        about.requireView().findViewById<View>(R.id.btnFollow).performClick()
        // getLatestDialog returns the dialog shown most recently, which is the one Follow just
        // opened.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.requestMembershipButtonLayout).performClick()
        HomeStandIn.waitFor("the request") { siteDetail("s2").getBoolean("isAccessRequested") }
        // reopened, the site shows the request still waiting
        val again = open("contentType" to "SiteRequest", "siteId" to "s2", "title" to "People & Culture").find<SitesDashBoardAboutFragment>()
        HomeStandIn.waitFor("the about reply") { again.resultData.siteId == "s2" }
        assertEquals(View.VISIBLE, again.requireView().findViewById<View>(R.id.membershipRequested).visibility)
    }

    @Test
    fun aSystemAdminBecomesAMemberOfAPublicSiteAtOnce() {
        // Signs in a different account before opening the site; the member check below then looks
        // for p08.
        HomeStandIn.signIn("ines.carvalho@lumenbirch.example")
        val activity = open("contentType" to "SiteRequest", "siteId" to "s7", "title" to "Book Circle")
        val about = activity.find<SitesDashBoardAboutFragment>()
        HomeStandIn.waitFor("the about reply") { about.resultData.siteId == "s7" }
        about.requireView().findViewById<View>(R.id.btnFollow).performClick()
        val sheet = ShadowDialog.getLatestDialog()
        // For this account the dialog offers to become a member rather than to request membership.
        assertEquals(activity.getString(R.string.site_user_role_become_member), sheet.findViewById<TextView>(R.id.requestMembershipButton).text.toString())
        sheet.findViewById<View>(R.id.requestMembershipButtonLayout).performClick()
        HomeStandIn.waitFor("the membership") { (0 until sitePeople("s7", "member").length()).any { sitePeople("s7", "member").getJSONObject(it).getString("peopleId") == "p08" } }
    }

    @Test
    fun anOwnerApprovesARequestToJoin() {
        // SiteApprovReject opens the page that handles a join request, given the request id r1 and
        // the requesting user p09.
        val activity = open("contentType" to "SiteApprovReject", "siteId" to "s4", "privatesiterequestid" to "r1", "userid" to "p09")
        val page = activity.find<SiteDashBoard_Request_Activity>().requireView()
        page.findViewById<View>(R.id.approveButton).performClick()
        // The approve and reject buttons disappear once the approval has completed.
        HomeStandIn.waitFor("the approval") { page.findViewById<View>(R.id.approveRejectLayout).visibility == View.GONE }
        // p09 in the site's member list confirms that approving reached the server.
        assertTrue((0 until sitePeople("s4", "member").length()).any { sitePeople("s4", "member").getJSONObject(it).getString("peopleId") == "p09" })
    }

    @Test
    fun aPageCategoryListsTheSitesPagesOfThatCategory() {
        val activity = Robolectric.buildActivity(NavigationDrawerActivity::class.java).setup().get()
        // newInstance returns a fragment despite the Activity suffix, so it is added into the
        // drawer activity's container.
        val pages = Sites_DashBoard_Pages_PageDetail_Activity.newInstance("s1", "pc1", "Engineering")
        activity.supportFragmentManager.beginTransaction().add(R.id.container_layout, pages).commitNow()
        val list = pages.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        HomeStandIn.waitFor("the pages") { list.adapter!!.itemCount > 0 }
        assertEquals(listOf("Engineering onboarding guide"), list.texts(R.id.textViewTitle))
        // The first row is the only page listed, and tapping it starts the screen for content c02.
        list.getChildAt(0).performClick()
        assertEquals("c02", shadowOf(activity).nextStartedActivity.getStringExtra("contentId"))
    }
}
